/*
 * Keeps one text value and one flag in static fields behind a singleton, so every caller shares
 * the same values.
 */
package com.lorsanix.utils.socket;

import kotlin.jvm.internal.Intrinsics;

public final class StateHolder {
    public static final StateHolder instance = new StateHolder();
    /**
     * Starts empty, and the setter rejects null, so getText returns a non-null string.
     */
    private static String text = "";

    private static boolean flag = false;

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        StateHolder.text = text;
    }

    public final void setFlag(boolean flag) {
        StateHolder.flag = flag;
    }


    private StateHolder() {
    }
}
