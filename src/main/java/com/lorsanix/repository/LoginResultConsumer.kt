/*
 * Forwards a login ApiResult to the wrapped callback unchanged, adding no mapping or state.
 */
package com.lorsanix.repository

import com.lorsanix.base.ApiResult
import com.lorsanix.model.loginResponse.LoginResponseBean

internal class LoginResultConsumer(private val callback: (ApiResult<LoginResponseBean>) -> Unit) {
    fun onResult(it: ApiResult<LoginResponseBean>) {
        callback(it)
    }
}
