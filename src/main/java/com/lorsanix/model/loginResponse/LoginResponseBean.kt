/*
 * Groups a login reply's numeric code, message and LoginResponseData payload, all non-null.
 */
package com.lorsanix.model.loginResponse

data class LoginResponseBean(
    val code: Int,
    val data: LoginResponseData,
    val message: String
)
