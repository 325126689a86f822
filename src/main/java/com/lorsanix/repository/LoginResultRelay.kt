/*
 * Relays a login ApiResult to the stored callback as is, once per onResult call.
 */
package com.lorsanix.repository

import com.lorsanix.base.ApiResult
import com.lorsanix.model.loginResponse.LoginResponseBean

internal class LoginResultRelay(private val callback: (ApiResult<LoginResponseBean>) -> Unit) {
    fun onResult(it: ApiResult<LoginResponseBean>) {
        callback(it)
    }
}
