/*
 * Turns a CommonBean HTTP response into one ApiResult: 2xx becomes Success with the body, 500 a
 * Failure, and any other code an Error.
 */
package com.lorsanix.repository

import com.lorsanix.base.ApiResult
import com.lorsanix.model.CommonBean
import com.lorsanix.utils.parseResponseMessage
import retrofit2.Call
import retrofit2.Response

internal class CommonResponseCallback(private val callback: (ApiResult<CommonBean>) -> Unit) {
    fun onResponse(
        call: Call<CommonBean?>,
        response: Response<CommonBean?>
    ) {
        callback(
            if (response.isSuccessful) {
                ApiResult.Success(response.body())
            } else {
                if (response.code() != 500) {
                    val msg = response.errorBody().parseResponseMessage()
                    // This branch invokes callback itself and returns from onResponse, so the
                    // enclosing callback call only runs for success and 500.
                    return if (msg.isNotEmpty()) {
                        callback(ApiResult.Error(msg, null, "", null))
                    } else {
                        callback(ApiResult.Error())
                    }
                } else {
                    // The raw error body text becomes the Throwable's message.
                    ApiResult.Failure(Throwable(response.errorBody()?.string()), null)
                }
            }
        )
    }
}
