/*
 * Maps a profile-update call's throwable to an ApiResult and passes it on; invoke forwards to
 * handleFailure, so the instance can be handed over wherever a failure function is expected.
 */
package com.lorsanix.repository

import com.lorsanix.base.ApiResult
import com.lorsanix.base.ApiResult.Error
import com.lorsanix.base.ApiResult.Failure
import com.lorsanix.model.updateProfile.UpdateProfileResponse
import com.lorsanix.utils.isNetworkException
import retrofit2.Call

internal class UpdateProfileFailureCallback(
    private val callback: (ApiResult<UpdateProfileResponse>) -> Unit,
) : (Call<UpdateProfileResponse>, Throwable) -> Unit {

    fun handleFailure(call: Call<UpdateProfileResponse>, t: Throwable) {
        // Throwables accepted by isNetworkException become Failure with t kept; all others become
        // Error holding only the message, or an empty one when absent.
        if (t.isNetworkException()) {
            callback(Failure(t, null))
        } else {
            callback(
                Error(t.message ?: "", null, "", null)
            )
        }
    }

    override fun invoke(call: Call<UpdateProfileResponse>, t: Throwable) {
        handleFailure(call, t)
    }
}
