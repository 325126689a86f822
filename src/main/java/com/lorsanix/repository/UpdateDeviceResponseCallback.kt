/*
 * Turns a device-update response into an ApiResult for the supplied callback, parsing failing
 * responses' bodies with Gson as CommonBean; invoke just calls handleResponse.
 */
package com.lorsanix.repository

import com.google.gson.Gson
import com.lorsanix.base.ApiResult
import com.lorsanix.base.ApiResult.Error
import com.lorsanix.base.ApiResult.Failure
import com.lorsanix.base.ApiResult.Success
import com.lorsanix.model.CommonBean
import com.lorsanix.model.updateDevice.UpdateDeviceResponseBean
import retrofit2.Call
import retrofit2.Response

internal class UpdateDeviceResponseCallback(
    private val callback: (ApiResult<UpdateDeviceResponseBean>) -> Unit,
) : (Call<UpdateDeviceResponseBean>, Response<UpdateDeviceResponseBean>) -> Unit {

    fun handleResponse(call: Call<UpdateDeviceResponseBean>, response: Response<UpdateDeviceResponseBean>) {
        // A 2xx status produces Success with body(), which may be null.
        if (response.isSuccessful) {
            callback(
                Success(response.body())
            )
        } else {
            // A 500 is reported as Failure with a new Exception, and its body is never read.
            val errorResult: ApiResult<UpdateDeviceResponseBean> = if (response.code() == 500) {
                Failure(Exception(), null)
            } else {
                try {
                    // The error body is consumed once by string() and parsed as CommonBean, whose
                    // message and code feed Error; with no error body, fromJson gets null and
                    // returns null, so both arrive as null.
                    val commonBean = Gson().fromJson(
                        response.errorBody()?.string(),
                        CommonBean::class.java
                    )
                    Error(commonBean?.message, commonBean?.code, "", null)
                } catch (e: Exception) {
                    // Malformed JSON or any other exception while reading or parsing falls back to
                    // the no-argument Error().
                    Error()
                }
            }
            callback(errorResult)
        }
    }

    override fun invoke(call: Call<UpdateDeviceResponseBean>, response: Response<UpdateDeviceResponseBean>) {
        handleResponse(call, response)
    }
}
