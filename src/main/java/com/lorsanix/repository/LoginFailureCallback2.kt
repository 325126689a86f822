/*
 * Reports a failed login call to the wrapped callback as one ApiResult of LoginResponseBean.
 */
package com.lorsanix.repository

import com.lorsanix.base.ApiResult
import com.lorsanix.model.loginResponse.LoginResponseBean
import com.lorsanix.utils.isNetworkException
import retrofit2.Call

internal class LoginFailureCallback2(private val callback: (ApiResult<LoginResponseBean>) -> Unit) {
    fun onFailure(
        call: Call<LoginResponseBean?>,
        t: Throwable
    ) {
        if (t.isNetworkException()) {
            callback(ApiResult.Failure(t, null))
        } else {
            // Non-network throwables become Error with their message, empty when absent.
            callback(ApiResult.Error(t.message.orEmpty(), null, "", null))
        }
    }
}
