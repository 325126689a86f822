/*
 * Supplies the app's shared preferences, which may be null, from the application context.
 */
package com.lorsanix.repository

import android.content.SharedPreferences
import com.lorsanix.RoutePlanner
import com.lorsanix.utils.getSharedPreferences

internal val PreferencesProvider: () -> SharedPreferences? = { RoutePlanner.appContext.getSharedPreferences() }
