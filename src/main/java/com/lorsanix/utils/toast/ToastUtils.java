package com.lorsanix.utils.toast;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import upper.route.planner.navigation.routing.app.R;

/**
 * Drawable helpers for ToastHelper: the toast frame and icons, tinted per toast.
 */
final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * The drawable is mutated first, so the tint does not reach other users of the same resource.
     */
    static Drawable tintIcon(@NonNull Drawable drawable, @ColorInt int tintColor) {
        Drawable tinted = drawable.mutate();
        tinted.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        return tinted;
    }

    static Drawable tintedFrame(@NonNull Context context, @ColorInt int tintColor) {
        return tintIcon(getDrawable(context, R.mipmap.lb_core_toast_frame), tintColor);
    }

    static void setBackground(@NonNull View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    static Drawable getDrawable(@NonNull Context context, @DrawableRes int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
