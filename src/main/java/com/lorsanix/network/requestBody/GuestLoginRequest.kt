/*
 * Holds the fields sent as JSON for a guest login, with theme defaulting to "blue".
 */
package com.lorsanix.network.requestBody

data class GuestLoginRequest(
	val e_login_type: String,
	val v_udid: String?,
	val e_device_type: String,
	val v_device_model: String,
	val v_os_version: String,
	val v_app_version: String,
	val iCountryId: Int?,
	val force_login: Boolean,
	val theme: String = "blue",
)
