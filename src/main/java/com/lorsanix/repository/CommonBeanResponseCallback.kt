/*
 * Chooses Success, Failure or Error from a CommonBean response and passes the result to the
 * wrapped callback; invoke is only a pass-through to handleResponse.
 */
package com.lorsanix.repository

import com.lorsanix.base.ApiResult
import com.lorsanix.base.ApiResult.Error
import com.lorsanix.base.ApiResult.Failure
import com.lorsanix.base.ApiResult.Success
import com.lorsanix.model.CommonBean
import com.lorsanix.utils.parseResponseMessage
import retrofit2.Call
import retrofit2.Response

internal class CommonBeanResponseCallback(
    private val callback: (ApiResult<CommonBean>) -> Unit,
) : (Call<CommonBean>, Response<CommonBean>) -> Unit {

    fun handleResponse(call: Call<CommonBean>, response: Response<CommonBean>) {
        // Statuses in the 200 to 299 range are treated as success, and the possibly null body is
        // forwarded unchanged.
        if (response.isSuccessful) {
            callback(
                Success(response.body())
            )
        } else {
            // Status 500 is singled out as a Failure holding a fresh Exception, without looking at
            // the body.
            val errorResult: ApiResult<CommonBean> = if (response.code() == 500) {
                Failure(Exception(), null)
            } else {
                // errorBody() is nullable and is passed straight to parseResponseMessage without a
                // null check.
                val errorMessage = response.errorBody().parseResponseMessage()

                // A non-empty extracted message becomes Error's message; otherwise the no-argument
                // Error() is sent.
                if (errorMessage.isNotEmpty()) {
                    Error(errorMessage, null, "", null)
                } else {
                    Error()
                }
            }
            callback(errorResult)
        }
    }

    override fun invoke(call: Call<CommonBean>, response: Response<CommonBean>) {
        handleResponse(call, response)
    }
}
