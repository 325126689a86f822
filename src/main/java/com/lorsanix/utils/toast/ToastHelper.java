/*
 * Builds custom toasts by inflating a layout, filling its icon, message and type label, and
 * attaching it as the toast's view. Each public factory picks an icon drawable and background
 * color and hands them to makeToast. The toast is only returned; callers must show it themselves.
 * The colors and the tint switch are static, so they apply to every toast.
 */
package com.lorsanix.utils.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import upper.route.planner.navigation.routing.app.R;

public class ToastHelper {
    private static int textColor = Color.parseColor("#FFFFFF");
    private static int errorColor = Color.parseColor("#D50000");
    private static int infoColor = Color.parseColor("#3F51B5");
    private static int successColor = Color.parseColor("#61A117");
    private static int warningColor = Color.parseColor("#FFA900");
    private static int neutralColor = Color.parseColor("#353A3E");

    /**
     * When true, the icon is tinted with textColor before it is set; otherwise it is used as
     * given.
     */
    private static boolean tintIcons = true;

    @SuppressLint({"ShowToast"})
    private static Toast makeToast(Context context, CharSequence message, CharSequence type, Drawable icon, int backgroundColor, int duration, boolean withIcon, boolean colored) {
        // The empty text is only a placeholder, because the whole view is swapped for the inflated
        // layout further down.
        Toast toast = Toast.makeText(context, "", duration);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.lb_core_toast_layout, null);


        ImageView toastIcon = (ImageView) layout.findViewById(R.id.toast_icon);
        TextView toastText = (TextView) layout.findViewById(R.id.toast_text);
        TextView toastType = (TextView) layout.findViewById(R.id.toast_type);

        // With colored set, backgroundColor tints the frame; otherwise a fixed frame drawable is
        // used and backgroundColor has no effect.
        if (colored) ToastUtils.setBackground(layout, ToastUtils.tintedFrame(context, backgroundColor));
        else ToastUtils.setBackground(layout, ToastUtils.getDrawable(context, R.mipmap.lb_core_toast_frame));

        if (withIcon) {
            // withIcon true with a null icon throws, while withIcon false hides the icon view and
            // ignores any drawable passed in.
            if (icon == null)
                throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");

            // Set Icon
            ToastUtils.setBackground(toastIcon, tintIcons ? ToastUtils.tintIcon(icon, textColor) : icon);
        } else {
            toastIcon.setVisibility(View.GONE);
        }

        toastText.setText(message);
        toastText.setTextColor(textColor);

        // A null or empty type hides the label so no blank line is shown; otherwise it gets the
        // same textColor as the message.
        if (type != null && type.length() > 0) {
            toastType.setText(type);
            toastType.setTextColor(textColor);
            toastType.setVisibility(View.VISIBLE);

        } else {
            toastType.setVisibility(View.GONE);
        }

        toast.setView(layout);

        return toast;
    }

    /**
     * Resolves the string resource before building, and always passes the fixed "Error" label, the
     * error color and a colored frame.
     */
    public static Toast errorWithResource(Context context, @StringRes int message, int duration, boolean withIcon) {
        return makeToast(context, context.getString(message), "Error", ToastUtils.getDrawable(context, R.mipmap.lb_core_ic_clear_white), errorColor, duration, withIcon, true);
    }

    public static Toast error(Context context, CharSequence message, CharSequence type, int duration, boolean withIcon) {
        return makeToast(context, message, type, ToastUtils.getDrawable(context, R.mipmap.lb_core_ic_clear_white), errorColor, duration, withIcon, true);
    }

    /**
     * Same as error but with the check icon and successColor; a null or empty type leaves the
     * label hidden.
     */
    public static Toast success(Context context, CharSequence message, CharSequence type, int duration, boolean withIcon) {
        return makeToast(context, message, type, ToastUtils.getDrawable(context, R.mipmap.lb_core_ic_check_white), successColor, duration, withIcon, true);
    }
}
