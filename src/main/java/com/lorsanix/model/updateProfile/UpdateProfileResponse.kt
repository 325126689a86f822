/*
 * Holds one response's integer code, its profile data and a message.
 */
package com.lorsanix.model.updateProfile

data class UpdateProfileResponse(
    val code: Int,
    val data: UpdateProfileResponseData,
    val message: String
)
