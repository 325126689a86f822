/*
 * Builds app dialogs with a transparent window background. createDialog turns any builder into a
 * non-cancelable dialog. showInfoDialog inflates a layout with title, message and okay views,
 * where the okay view dismisses the dialog.
 */
package com.lorsanix.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import upper.route.planner.navigation.routing.app.R;

/**
 * Reusable dialog builder utilities.
 */
public final class DialogUtilsKt {
    /**
     * Creates a non-cancelable dialog with a transparent background and shows it while the activity is alive.
     */
    public static final Dialog createDialog(AlertDialog.Builder builder, Activity activity) {
        // The builder is the receiver. The dialog is returned even when it is not shown, so
        // callers can show or dismiss it later.
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "this.create()");
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        Window window2 = window;
        if (window != null) {
            // Color 0 is fully transparent, so only the content view draws a background.
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setCanceledOnTouchOutside(false);
        // A null or finishing activity skips showing, but the dialog is still created and
        // returned.
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Shows a consistent info dialog used by the app.
     */
    public static void showInfoDialog(Activity activity, int titleRes, int messageRes, boolean cancelable, boolean cancelOnTouchOutside) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        // The click listener is built before the dialog exists, so it reads the dialog through
        // this holder, which is filled after create().
        final Ref.ObjectRef<AlertDialog> dialog = new Ref.ObjectRef<>();
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_info, null);
        TextView titleView = (TextView) view.findViewById(R.id.txtTitle);
        TextView textView = (TextView) view.findViewById(R.id.txtMessageLbl);
        TextView textView2 = (TextView) view.findViewById(R.id.txtOkay);
        titleView.setText(titleRes);
        textView.setText(messageRes);
        dialogBuilder.setView(view);
        textView2.setOnClickListener(clicked -> dismissDialog(dialog, clicked));
        dialog.element = dialogBuilder.create();
        dialog.element.setCancelable(cancelable);
        Window window = dialog.element.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.element.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.element.show();
    }

    public static void showInfoDialogDefaults(Activity activity, int titleRes, int messageRes, boolean cancelable, boolean cancelOnTouchOutside, int mask, Object marker) {
        // Bit 1 defaults the title to the app name. Bits 4 and 8 make the dialog non-cancelable
        // and stop outside taps from closing it. The message has no default.
        if ((mask & 1) != 0) {
            titleRes = R.string.app_name_upper;
        }
        if ((mask & 4) != 0) {
            cancelable = false;
        }
        if ((mask & 8) != 0) {
            cancelOnTouchOutside = false;
        }
        showInfoDialog(activity, titleRes, messageRes, cancelable, cancelOnTouchOutside);
    }

    /**
     * Dismisses whatever the holder contains, and a click before the holder is filled does
     * nothing.
     */
    private static final void dismissDialog(Ref.ObjectRef<AlertDialog> dialogRef, View view) {
        if (dialogRef.element != null) {
            Dialog dialog = dialogRef.element;
            if (dialog == null) {
                return;
            }
            dialog.dismiss();
        }
    }
}
