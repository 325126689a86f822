/*
 * Stand-in, written for this project, for the UXCam session analytics SDK (com.uxcam), which no
 * registry serves. Nothing is recorded or sent; the calls are only logged.
 */
package com.uxcam;

import android.util.Log;
import android.view.View;

public final class UXCam {
    private static final String TAG = "UXCam";

    private UXCam() {
    }

    public static void setUserIdentity(String userIdentity) {
        Log.d(TAG, "setUserIdentity " + userIdentity);
    }

    public static void setUserProperty(String key, String value) {
        Log.d(TAG, "setUserProperty " + key + "=" + value);
    }

    /**
     * There is no recording to hide the view from.
     */
    public static void occludeSensitiveView(View view) {
        Log.d(TAG, "occludeSensitiveView " + view);
    }
}
