/*
 * Holds a login request's fields in one data class with generated equals, copy and toString.
 */
package com.lorsanix.network.requestBody

/**
 * iCountryId and v_device_token are nullable without defaults, so callers must still pass them.
 */
data class LoginRequest(
    val e_login_type: String,
    val v_email: String,
    val password: String,
    val v_udid: String,
    val v_device_model: String,
    val e_device_type: String,
    val v_os_version: String,
    val v_app_version: String,
    val v_social_media_id: String,
    val v_name: String,
    var iCountryId: String?,
    var is_from_guest_login: Boolean = false,
    var signout_others: Any? =  null,
    val ip_address:String? = null,
    val v_device_token:String?,
    val id :Int? = null
    )
