package com.lorsanix.utils

import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.lorsanix.model.DrivingPrefBean

/**
 * The user-settings screen's stop duration and driving preferences.
 */
object AppUtils {

    fun formatStopDuration(seconds: Long?): String = AppSettings.formatStopDuration(seconds)

    fun getDrivingPreferences(context: Context): ArrayList<DrivingPrefBean> = AppSettings.getDrivingPrefs(context)

    fun showStopDurationDialog(activity: Activity, title: String?, currentSeconds: Long?, textView: TextView?, onResult: (Long) -> Unit) =
        AppSettings.showDurationPicker(activity, title, currentSeconds, textView, onResult)
}
