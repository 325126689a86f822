package com.lorsanix.repository

import com.lorsanix.base.ApiResult
import com.lorsanix.base.ApiResult.Error
import com.lorsanix.base.ApiResult.Failure
import com.lorsanix.model.loginResponse.LoginResponseBean
import com.lorsanix.utils.isNetworkException
import retrofit2.Call

/**
 * A callback handler specifically for failures that occur during the login API call.
 *
 * This class is responsible for processing [Throwable] errors from the Retrofit `onFailure`
 * callback of a login request. It distinguishes between network-related issues and other
 * errors to provide a more specific `ApiResult`.
 *
 * @param callback A function to be invoked with the resulting [ApiResult].
 */
internal class LoginFailureCallback(
    private val callback: (ApiResult<LoginResponseBean>) -> Unit,
) : (Call<LoginResponseBean>, Throwable) -> Unit {

    /**
     * Unlike the other failure callbacks, non-network errors are tagged with module GUEST,
     * matching the error path of LoginResponseCallback.
     */
    fun handleFailure(call: Call<LoginResponseBean>, t: Throwable) {
        // Network exceptions keep the throwable and carry no module tag.
        if (t.isNetworkException()) {
            callback(Failure(t, null))
        } else {
            callback(
                Error(t.message ?: "", null, "GUEST", null)
            )
        }
    }

    override fun invoke(call: Call<LoginResponseBean>, t: Throwable) {
        handleFailure(call, t)
    }
}
