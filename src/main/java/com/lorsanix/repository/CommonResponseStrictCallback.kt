/*
 * Builds one ApiResult from a CommonBean response and passes it to the callback once: 2xx gives
 * Success, 500 a Failure, and other failed codes an Error.
 */
package com.lorsanix.repository

import com.lorsanix.base.ApiResult
import com.lorsanix.model.CommonBean
import com.lorsanix.utils.parseResponseMessage
import retrofit2.Call
import retrofit2.Response

internal class CommonResponseStrictCallback(private val callback: (ApiResult<CommonBean>) -> Unit) {
    fun onResponse(call: Call<CommonBean?>, response: Response<CommonBean?>) {
        if (response.isSuccessful) {
            callback(ApiResult.Success(response.body()))
        } else{
            val result: ApiResult<CommonBean> = if (response.code() == 500) {
                // For 500 the error body is not read, and the Failure holds a message-less
                // Exception.
                ApiResult.Failure(Exception(), null)
            } else {
                val errorResult = response.errorBody().parseResponseMessage()
                if (errorResult.isNotEmpty()) {
                    ApiResult.Error(errorResult, null, "", null)
                } else {
                    ApiResult.Error()
                }
            }
            callback(result)
        }
    }
}
