/*
 * Holds the sign-up form data and device details to send to the server; @Parcelize generates the
 * Parcelable code, so an instance can travel in a Bundle or Intent.
 */
package com.lorsanix.network.requestBody

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only iCountryId and is_from_guest_login are var, so they can be set after construction; the
 * optional fields default to null or "".
 */
@Parcelize
data class SignUpRequest(
    val v_name: String,
    val v_email: String,
    val password: String,
    val v_udid: String,
    val i_industry_type_id: String? = null,
    val i_employee_id: String? = null,
    val i_work_type_id: String? = null,
    val e_device_type: String,
    val v_device_model: String,
    val v_os_version: String,
    val v_app_version: String,
    val v_contact: String? = null,
    var iCountryId: String? = "",
    val countryISO: String?= "",
    val v_device_token: String? = "",
    var is_from_guest_login: Boolean = false,
    val send_otp: String = "0",
    val phone_no_optional: String = "1",
    val theme: String = "blue",
    val ip_address: String? = null
) : Parcelable
