/*
 * Maps a CommonBean response to one ApiResult with no special case for any status code: 2xx gives
 * Success, everything else an Error.
 */
package com.lorsanix.repository

import com.lorsanix.base.ApiResult
import com.lorsanix.model.CommonBean
import com.lorsanix.utils.parseResponseMessage
import retrofit2.Call
import retrofit2.Response

internal class CommonResponseSimpleCallback(private val callback: (ApiResult<CommonBean>) -> Unit) {
    fun onResponse(call: Call<CommonBean?>, response: Response<CommonBean?>) {
        if (response.isSuccessful) {
            callback(ApiResult.Success(response.body()))
        } else{
            val msg = response.errorBody().parseResponseMessage()
            // An empty parsed message falls back to Error with its default arguments.
            if (msg.isNotEmpty()) {
                callback(ApiResult.Error(msg, null, "", null))
            } else {
                callback(ApiResult.Error())
            }
        }
    }
}
