/*
 * Logs the outcome of a logout response at debug level and returns nothing to any caller.
 */
package com.lorsanix.repository

import com.lorsanix.model.CommonBean
import com.lorsanix.utils.AppLog
import com.lorsanix.utils.parseResponseMessage
import retrofit2.Call
import retrofit2.Response

internal object LogoutResponseCallback {
    fun onLogoutResponse(call: Call<CommonBean?>, response: Response<CommonBean?>) {
        if (response.isSuccessful) {
            AppLog.logDebug("User Logged Out Successfully.")
        } else {
            // On a non-2xx code the parsed error body text is appended to the log line.
            val parsedMsg = response.errorBody().parseResponseMessage()
            AppLog.logDebug("User Logged Out Error : $parsedMsg")
        }
    }
}
