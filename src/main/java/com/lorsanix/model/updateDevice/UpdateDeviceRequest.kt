/*
 * Groups device and app details as strings for a device update request; only v_timezone_offset can
 * be reassigned after construction.
 */
package com.lorsanix.model.updateDevice

data class UpdateDeviceRequest(
    val v_device_model: String,
    val e_device_type: String,
    val v_os_version: String,
    val v_app_version: String,
    val v_udid: String,
    var v_timezone_offset: String,
    val ip_address: String
)
