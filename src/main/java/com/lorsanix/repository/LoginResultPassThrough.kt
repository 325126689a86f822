/*
 * Passes each login ApiResult straight to the wrapped callback, with no filtering or change.
 */
package com.lorsanix.repository

import com.lorsanix.base.ApiResult
import com.lorsanix.model.loginResponse.LoginResponseBean

internal class LoginResultPassThrough(private val callback: (ApiResult<LoginResponseBean>) -> Unit) {
    fun onResult(it: ApiResult<LoginResponseBean>) {
        callback(it)
    }
}
