package com.lorsanix.repository

import android.content.SharedPreferences
import com.lorsanix.RoutePlanner
import com.lorsanix.utils.getSharedPreferences

/**
 * Provides the application's [SharedPreferences], read from the application context
 * each time it is invoked.
 */
internal object SharedPreferencesProvider : () -> SharedPreferences {
    /**
     * Nothing is cached here; each call goes through the current application context.
     */
    override operator fun invoke() = RoutePlanner.getAppContext().getSharedPreferences()
}
