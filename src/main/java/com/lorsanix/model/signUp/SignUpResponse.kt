/*
 * Holds the sign-up reply: status code, message, account data and error details.
 */
package com.lorsanix.model.signUp

import com.lorsanix.model.Error

data class SignUpResponse(
        val code: Int,
        val data: SignUpResponseData,
        val message: String,
        val error:Error
)
