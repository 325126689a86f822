/*
 * Converts a density-independent size to whole pixels using the activity's display density.
 */
package com.lorsanix.utils;

import android.app.Activity;

import androidx.annotation.NonNull;

public final class DisplayUtils {

    public static int dpToPixels(@NonNull Activity activity, int dp) {
        return dpToPixelsImpl(activity, dp);
    }

    private static int dpToPixelsImpl(@NonNull Activity activity, int dp) {
        // The cast truncates, so 3 dp at density 1.5 gives 4.5 and returns 4.
        return (int) (activity.getResources().getDisplayMetrics().density * dp);
    }

}
