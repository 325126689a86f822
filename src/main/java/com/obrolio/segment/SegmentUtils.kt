/*
 * Reads and writes the SDK's user id, distinct id, app version code and product checksum in one
 * private preferences file, and checks foreground state, connectivity and Wi-Fi. Callers get the
 * preferences from getPreferences and pass them to the getters and setters. Most of these accept
 * null and then read null or empty and write nothing; the version-code pair needs a real instance.
 */
package com.obrolio.segment

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.wifi.WifiManager

/**
 * Preferences and device checks of the analytics SDK. Its values live in their own preferences
 * file, apart from the app's.
 */
object SegmentUtils {

    private const val PREFERENCES_NAME = "segment_sdk_preferences"
    private const val KEY_USER_ID = "so_user_id"
    private const val KEY_DISTINCT_ID = "so_distinct_id"
    private const val KEY_APP_VERSION_CODE = "so_app_version_code"
    private const val KEY_PRODUCT_CHECKSUM = "so_product_checksum"

    /**
     * Now, in milliseconds since the epoch.
     */
    val currentTime: Long
        get() = System.currentTimeMillis()

    /**
     * A null context gives null, which makes the null-accepting helpers below do nothing.
     */
    fun getPreferences(context: Context?): SharedPreferences? =
        context?.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getUserId(preferences: SharedPreferences?): String? = preferences?.getString(KEY_USER_ID, null)

    fun saveUserId(preferences: SharedPreferences?, userId: String?) {
        // apply writes to disk in the background, but a read straight after it already sees the
        // new value in memory.
        preferences?.edit()?.putString(KEY_USER_ID, userId)?.apply()
    }

    fun clearUserId(preferences: SharedPreferences?) {
        preferences?.edit()?.remove(KEY_USER_ID)?.apply()
    }

    fun getDistinctId(preferences: SharedPreferences?): String? = preferences?.getString(KEY_DISTINCT_ID, null)

    fun saveDistinctId(preferences: SharedPreferences?, distinctId: String?) {
        preferences?.edit()?.putString(KEY_DISTINCT_ID, distinctId)?.apply()
    }

    /**
     * The app version code saved by the last version check, or null before the first one.
     */
    fun getAppVersionCode(preferences: SharedPreferences): Long? =
        if (preferences.contains(KEY_APP_VERSION_CODE)) preferences.getLong(KEY_APP_VERSION_CODE, 0L) else null

    fun saveAppVersionCode(preferences: SharedPreferences, versionCode: Long) {
        preferences.edit().putLong(KEY_APP_VERSION_CODE, versionCode).apply()
    }

    /**
     * The "appId_distinctId" key saved at the last start; empty before the first.
     */
    fun getProductChecksum(preferences: SharedPreferences?): String =
        preferences?.getString(KEY_PRODUCT_CHECKSUM, null) ?: ""

    fun saveProductChecksum(preferences: SharedPreferences?, checksum: String) {
        preferences?.edit()?.putString(KEY_PRODUCT_CHECKSUM, checksum)?.apply()
    }

    /**
     * Whether this process is the foreground one.
     */
    fun isAppInForeground(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        // A missing system service or process list counts as background.
        val processes = manager.runningAppProcesses ?: return false
        return processes.any {
            // Only this package's own process at foreground importance counts.
            it.processName == context.packageName &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }

    @JvmStatic
    fun isInternetConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // Reports only whether the active network says it is connected, not whether it reaches the
        // internet.
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun isWifiEnabled(context: Context?): Boolean {
        // Gets the Wi-Fi service through the application context.
        val manager = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return false
        return manager.isWifiEnabled
    }
}
