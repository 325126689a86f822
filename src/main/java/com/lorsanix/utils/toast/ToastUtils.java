package com.lorsanix.utils.toast;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import upper.route.planner.navigation.routing.app.R;

/** Drawable helpers for ToastHelper's custom toast. */
final class ToastUtils {

    private ToastUtils() {
    }

    static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    static Drawable getDrawable(Context context, @DrawableRes int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** The stock toast frame tinted with the toast's colour. */
    static Drawable tintedFrame(Context context, @ColorInt int color) {
        return tintIcon(getDrawable(context, R.mipmap.lb_core_toast_frame), color);
    }

    static Drawable tintIcon(Drawable drawable, @ColorInt int color) {
        drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }
}
