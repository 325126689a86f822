/*
 * Hands a CommonBean call failure on as one ApiResult, chosen by whether isNetworkException holds
 * for the throwable.
 */
package com.lorsanix.repository

import com.lorsanix.base.ApiResult
import com.lorsanix.model.CommonBean
import com.lorsanix.utils.isNetworkException
import retrofit2.Call

internal class CommonFailureCallback(private val callback: (ApiResult<CommonBean>) -> Unit) {
    fun onFailure(
        call: Call<CommonBean?>,
        t: Throwable
    ) {
        if (t.isNetworkException()) {
            // Failure keeps the original throwable, while Error keeps only its message text.
            callback(ApiResult.Failure(t, null))
        } else {
            callback(ApiResult.Error(t.message.orEmpty(), null, "", null))
        }
    }
}
