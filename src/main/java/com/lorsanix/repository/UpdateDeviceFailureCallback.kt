/*
 * Reports a failed device-update call to the wrapped callback as an ApiResult; invoke delegates to
 * handleFailure, letting an instance be used as a (Call, Throwable) -> Unit.
 */
package com.lorsanix.repository

import com.lorsanix.base.ApiResult
import com.lorsanix.base.ApiResult.Error
import com.lorsanix.base.ApiResult.Failure
import com.lorsanix.model.updateDevice.UpdateDeviceResponseBean
import com.lorsanix.utils.isNetworkException
import retrofit2.Call

internal class UpdateDeviceFailureCallback(
    private val callback: (ApiResult<UpdateDeviceResponseBean>) -> Unit,
) : (Call<UpdateDeviceResponseBean>, Throwable) -> Unit {

    fun handleFailure(call: Call<UpdateDeviceResponseBean>, t: Throwable) {
        // A throwable judged a network exception is carried in Failure; every other throwable is
        // reduced to its message inside Error, with null replaced.
        if (t.isNetworkException()) {
            callback(Failure(t, null))
        } else {
            callback(
                Error(t.message ?: "", null, "", null)
            )
        }
    }

    override fun invoke(call: Call<UpdateDeviceResponseBean>, t: Throwable) {
        handleFailure(call, t)
    }
}
