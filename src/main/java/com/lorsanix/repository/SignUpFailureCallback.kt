/*
 * Converts a sign-up call's throwable into an ApiResult for the supplied callback; invoke forwards
 * to handleFailure so the object can stand in for a failure lambda.
 */
package com.lorsanix.repository

import com.lorsanix.base.ApiResult
import com.lorsanix.base.ApiResult.Error
import com.lorsanix.base.ApiResult.Failure
import com.lorsanix.model.signUp.SignUpResponse
import com.lorsanix.utils.isNetworkException
import retrofit2.Call

internal class SignUpFailureCallback(
    private val callback: (ApiResult<SignUpResponse>) -> Unit,
) : (Call<SignUpResponse>, Throwable) -> Unit {

    fun handleFailure(call: Call<SignUpResponse>, t: Throwable) {
        // isNetworkException decides the branch: true gives Failure keeping t, and false gives
        // Error with t's message or an empty one.
        if (t.isNetworkException()) {
            callback(Failure(t, null))
        } else {
            callback(
                Error(t.message ?: "", null, "", null)
            )
        }
    }

    override fun invoke(call: Call<SignUpResponse>, t: Throwable) {
        handleFailure(call, t)
    }
}
