/*
 * Builds an ApiResult from a profile-update response and sends it to the wrapped callback; invoke
 * only delegates to handleResponse, so the object acts as a response function.
 */
package com.lorsanix.repository

import com.lorsanix.base.ApiResult
import com.lorsanix.base.ApiResult.Error
import com.lorsanix.base.ApiResult.Failure
import com.lorsanix.base.ApiResult.Success
import com.lorsanix.model.updateProfile.UpdateProfileResponse
import com.lorsanix.utils.parseResponseMessage
import retrofit2.Call
import retrofit2.Response

internal class UpdateProfileResponseCallback(
    private val callback: (ApiResult<UpdateProfileResponse>) -> Unit,
) : (Call<UpdateProfileResponse>, Response<UpdateProfileResponse>) -> Unit {

    fun handleResponse(call: Call<UpdateProfileResponse>, response: Response<UpdateProfileResponse>) {
        // Success is chosen for any 2xx status and wraps body() as returned, null included.
        if (response.isSuccessful) {
            callback(
                Success(response.body())
            )
        } else {
            // Status 500 short-circuits to Failure with a fresh, message-less Exception, leaving
            // the error body unread.
            val errorResult: ApiResult<UpdateProfileResponse> = if (response.code() == 500) {
                Failure(Exception(), null)
            } else {
                // For other failing codes, the nullable error body goes straight to
                // parseResponseMessage to pull out a message.
                val errorMessage = response.errorBody().parseResponseMessage()

                // A 400 whose body yields a message gives Error with that text; an empty result
                // falls back to Error() and its defaults.
                if (errorMessage.isNotEmpty()) {
                    Error(errorMessage, null, "", null)
                } else {
                    Error()
                }
            }
            callback(errorResult)
        }
    }

    override fun invoke(call: Call<UpdateProfileResponse>, response: Response<UpdateProfileResponse>) {
        handleResponse(call, response)
    }
}
