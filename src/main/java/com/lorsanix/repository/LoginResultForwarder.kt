/*
 * Wraps a login result callback in a function object that hands each ApiResult through unchanged.
 */
package com.lorsanix.repository

import com.lorsanix.base.ApiResult
import com.lorsanix.model.loginResponse.LoginResponseBean

internal class LoginResultForwarder(
    private val callback: (ApiResult<LoginResponseBean>) -> Unit,
) : (ApiResult<LoginResponseBean>) -> Unit {

    fun forward(it: ApiResult<LoginResponseBean>) {
        // No filtering or mapping happens here; every result reaches callback as is.
        callback(it)
    }

    override fun invoke(it: ApiResult<LoginResponseBean>) {
        forward(it)
    }
}
