/*
 * Converts a throwable from a CommonBean request into an ApiResult for the supplied callback, and
 * invoke forwards to handleFailure so an instance can serve as a plain function.
 */
package com.lorsanix.repository

import com.lorsanix.base.ApiResult
import com.lorsanix.base.ApiResult.Error
import com.lorsanix.base.ApiResult.Failure
import com.lorsanix.model.CommonBean
import com.lorsanix.utils.isNetworkException
import retrofit2.Call

internal class CommonBeanExceptionCallback(
    private val callback: (ApiResult<CommonBean>) -> Unit,
) : (Call<CommonBean>, Throwable) -> Unit {

    fun handleFailure(call: Call<CommonBean>, t: Throwable) {
        // Throwables that isNetworkException accepts become Failure holding t; any other becomes
        // Error carrying t's message, with a missing message replaced by an empty one.
        if (t.isNetworkException()) {
            callback(Failure(t, null))
        } else {
            callback(
                Error(t.message ?: "", null, "", null)
            )
        }
    }

    override fun invoke(call: Call<CommonBean>, t: Throwable) {
        handleFailure(call, t)
    }
}
