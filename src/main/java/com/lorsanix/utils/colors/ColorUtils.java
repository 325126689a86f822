/*
 * Tests how dark a packed color int is by weighting its red, green and blue channels, and reads
 * colors from resources or from the context's current theme. isDarkWithDefault can replace the
 * caller's threshold with 0.5 before delegating to isDark.
 */
package com.lorsanix.utils.colors;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ColorUtils {
    public static final boolean isDark(int color, double threshold) {
        // Only the exact value 0, transparent black, short-circuits to false; opaque black
        // 0xFF000000 passes on and scores darkness 1.
        if (color == 0) {
            return false;
        }

        // Alpha is ignored. For opaque red 0xFFFF0000, 255*0.299/255 is 0.299, so darkness is
        // 0.701 and it counts as dark at threshold 0.5.
        double darkness = (1 - ((Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114) / 255));

        return darkness >= threshold;
    }

    // Uses a threshold of 0.5 when bit 0 of the mask is set.
    public static boolean isDarkWithDefault(int color, double threshold, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            threshold = 0.5D;
        }

        return isDark(color, threshold);
    }

    @ColorInt
    public static final int getColor(Context ctx, @ColorRes int colorId) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        return ContextCompat.getColor(ctx, colorId);
    }

    @ColorInt
    public static final int resolveThemeColor(Context ctx, @AttrRes int attrRes) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        TypedArray typedArray = ctx.getTheme().obtainStyledAttributes(new int[]{attrRes});
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.theme.obtainStyl\u2026utes(intArrayOf(attrRes))");

        TypedArray ta = typedArray;

        // Falls back to 0 when the attribute does not resolve to a color; the array is recycled
        // afterwards, so it must not be read again.
        int color = ta.getColor(0, 0);
        ta.recycle();
        return color;
    }
}
