/*
 * Logging facade whose four static methods write to android.util.Log under one tag. Each is gated
 * by a constant flag that is false, so every call currently logs nothing.
 */
package com.lorsanix.utils;

import android.util.Log;

public final class AppLog {

    private static final boolean debugEnabled = false;
    public static final AppLog INSTANCE = new AppLog();

    private AppLog() {
    }

    public static void logDebug(String string) {
        if (debugEnabled) Log.d("log_tag", string);
    }

    public static void logException(Exception ex) {
        // String.valueOf turns a null exception message into the text "null" before it reaches
        // Log.e.
        if (debugEnabled) Log.e("log_tag", String.valueOf(ex.getMessage()));
    }

    public static void logError(String string) {
        if (debugEnabled) Log.e("log_tag", string);
    }

    public static void logInfo(String string) {
        if (debugEnabled) Log.i("log_tag", string);
    }

    public final boolean isDebugEnabled() {
        return debugEnabled;
    }

}
