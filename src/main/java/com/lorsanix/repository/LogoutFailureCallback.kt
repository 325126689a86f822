/*
 * Logs the message of a failed logout call at debug level, and no result is passed on.
 */
package com.lorsanix.repository

import com.lorsanix.model.CommonBean
import com.lorsanix.utils.AppLog
import retrofit2.Call

internal object LogoutFailureCallback {
    fun onLogoutFailure(call: Call<CommonBean?>, t: Throwable) {
        AppLog.logDebug("User Logged Out Error : ${t.message.orEmpty()}")
    }
}
