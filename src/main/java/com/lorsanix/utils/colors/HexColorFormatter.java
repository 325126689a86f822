/*
 * Formats a color int as an uppercase "#RRGGBB" string through one shared instance.
 */
package com.lorsanix.utils.colors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class HexColorFormatter {
    public static final HexColorFormatter instance = new HexColorFormatter();

    public final String toHexString(int color) {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // Masking with 0xFFFFFF drops alpha, and %06X zero-pads, so 0x800000FF becomes "#0000FF".
        String hex = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(color & 16777215)}, 1));
        Intrinsics.checkNotNullExpressionValue(hex, "format(format, *args)");
        return hex;
    }

    private HexColorFormatter() {
    }
}
