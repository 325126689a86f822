package com.lorsanix.utils

/**
 * Stop-duration text for the stop details; durations are in seconds.
 */
object DurationUtils {

    fun formatDuration(seconds: Long?): String = AppSettings.formatDuration(seconds)
}
