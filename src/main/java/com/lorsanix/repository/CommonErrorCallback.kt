/*
 * Turns a failed CommonBean call into one ApiResult for the wrapped callback, splitting network
 * faults from other throwables.
 */
package com.lorsanix.repository

import com.lorsanix.base.ApiResult
import com.lorsanix.model.CommonBean
import com.lorsanix.utils.isNetworkException
import retrofit2.Call

internal class CommonErrorCallback(private val callback: (ApiResult<CommonBean>) -> Unit) {
    fun onFailure(call: Call<CommonBean?>, t: Throwable) {
        if (t.isNetworkException()) {
            callback(ApiResult.Failure(t, null))
        } else {
            // A null message becomes an empty string.
            callback(ApiResult.Error(t.message.orEmpty(), null, "", null))
        }
    }
}
