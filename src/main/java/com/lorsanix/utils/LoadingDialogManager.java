/*
 * Keeps at most one loading dialog in a static field shared by all callers. showLoading dismisses
 * the current one before building and showing a new one, and dismissLoading and isLoadingShowing
 * act on that same field. Failures while building, showing or dismissing are logged, not thrown.
 */
package com.lorsanix.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import upper.route.planner.navigation.routing.app.R;

/**
 * Centralizes loading dialog display and dismissal.
 */
public final class LoadingDialogManager {
    public static final LoadingDialogManager instance = new LoadingDialogManager();

    /**
     * Holds the most recently created dialog. Dismissing leaves the reference in place, and
     * isShowing then reports false.
     */
    private static AlertDialog loadingDialog;

    private LoadingDialogManager() {
    }

    public static void showLoadingDefaults(LoadingDialogManager loadingDialogManager, Activity activity, String message, boolean cancelable, int mask, Object marker) {
        // Bit 2 defaults the message to the default loading string from the application context,
        // and bit 4 makes the dialog non-cancelable. A null activity leaves the message null, and
        // showLoading then returns early.
        if ((mask & 2) != 0) {
            Context context = null;
            if (activity != null) {
                context = activity.getApplicationContext();
            }
            message = context == null ? null : context.getString(R.string.default_loading_message);
        }
        if ((mask & 4) != 0) {
            cancelable = false;
        }
        loadingDialogManager.showLoading(activity, message, cancelable);
    }

    public final void dismissLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                AlertDialog loadingDialog2 = loadingDialog;
                if (loadingDialog2 != null) {
                    loadingDialog2.dismiss();
                }
            }
        } catch (Exception ex) {
            AppLog.INSTANCE.logException(ex);
        }
    }

    public final boolean isLoadingShowing() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    public final void showLoading(Activity activity, String message, boolean cancelable) {
        if (activity == null) {
            return;
        }
        try {
            // Dismissing first keeps the field from overwriting a dialog that is still showing and
            // that could then never be dismissed through this manager.
            instance.dismissLoading();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = LayoutInflater.from(builder.getContext());
            View layoutInfo = inflater.inflate(R.layout.layout_loading_dialog, null);
            ((AppCompatTextView) layoutInfo.findViewById(R.id.txtLoaderTitle)).setText(message);
            builder.setView(layoutInfo);
            builder.setCancelable(cancelable);
            AlertDialog buildDialog = builder.create();
            loadingDialog = buildDialog;
            // The dialog is created and stored even for a finishing activity, but is only shown
            // for one that is not finishing.
            if (!activity.isFinishing() && loadingDialog != null) {
                AlertDialog loadingDialog3 = loadingDialog;
                loadingDialog3.show();
            }
        } catch (Exception ex) {
            AppLog.INSTANCE.logException(ex);
        }
    }
}
