package com.lorsanix.model.updateDevice

/**
 * Device details passed to the sales chat and the SaaS event log as JSON.
 */
class DeviceInfoModel {
    var deviceId: String? = null
}
