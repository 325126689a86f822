/*
 * Writes SDK messages to the Android log under the tag SOSegment, but only if debug logging was on
 * in SegmentSdk when this class loaded, since enabled is read once and never changed.
 */
package com.obrolio.segment.logging;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.obrolio.segment.SegmentSdk;

public final class SegmentLogger {
    private static boolean enabled = SegmentSdk.instance.isDebugLogging();

    public static final SegmentLogger instance = new SegmentLogger();

    private SegmentLogger() {
    }

    public final void logDebug(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        if (SegmentLogger.enabled) {
            Log.d("SOSegment", message);
        }
    }

    public final void logException(Exception ex) {
        Intrinsics.checkParameterIsNotNull(ex, "ex");
        if (enabled) {
            // String.valueOf logs a null exception message as the text null.
            Log.e("SOSegment", String.valueOf(ex.getMessage()));
        }
    }

    public final void logError(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        if (enabled) {
            Log.e("SOSegment", message);
        }
    }


    public final void logNotInitialized() {
        logError("SDK is not initialized.");
    }
}
