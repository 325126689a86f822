/*
 * Supplies SharedPreferences from the no-argument getSharedPreferences extension on the
 * RoutePlanner context, on every call.
 */
package com.lorsanix.repositories

import android.content.SharedPreferences
import com.lorsanix.RoutePlanner
import com.lorsanix.utils.getSharedPreferences

internal object PreferencesProvider : () -> SharedPreferences {
    override fun invoke() = RoutePlanner.context.getSharedPreferences()
}
