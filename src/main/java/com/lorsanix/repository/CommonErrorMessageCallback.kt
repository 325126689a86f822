/*
 * Reports a failed CommonBean call to the wrapped callback as exactly one ApiResult.
 */
package com.lorsanix.repository

import com.lorsanix.base.ApiResult
import com.lorsanix.model.CommonBean
import com.lorsanix.utils.isNetworkException
import retrofit2.Call

internal class CommonErrorMessageCallback(private val callback: (ApiResult<CommonBean>) -> Unit) {
    fun onFailure(call: Call<CommonBean?>, t: Throwable) {
        if (t.isNetworkException()) {
            callback(ApiResult.Failure(t, null))
        } else {
            // Any other throwable becomes an Error carrying its message, or an empty one when it
            // has none.
            callback(ApiResult.Error(t.message.orEmpty(), null, "", null))
        }
    }
}
