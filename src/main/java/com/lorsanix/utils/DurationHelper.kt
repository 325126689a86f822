package com.lorsanix.utils

import android.app.Activity

/**
 * Stop-duration text and picker for the stop editor; durations are in seconds.
 */
object DurationHelper {

    fun formatDuration(seconds: Long?): String = AppSettings.formatDuration(seconds)

    fun showDurationPicker(activity: Activity, title: String?, currentSeconds: Long?, onResult: (Long) -> Unit) =
        AppSettings.showDurationPicker(activity, title, currentSeconds, null, onResult)
}
