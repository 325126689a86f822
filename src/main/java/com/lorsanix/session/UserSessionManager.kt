package com.lorsanix.session

import com.lorsanix.model.updateDevice.UpdateDeviceResponseBean

/**
 * Keeps, for the running process, the device data of the last update-device reply: the user,
 * plan, trial and settings the home screen has just stored.
 */
class UserSessionManager private constructor() {

    var deviceData: UpdateDeviceResponseBean.UpdateDeviceResponseData? = null
        private set

    fun updateDeviceData(data: UpdateDeviceResponseBean.UpdateDeviceResponseData?) {
        deviceData = data
    }

    companion object {
        private val instance = UserSessionManager()

        fun getInstance(): UserSessionManager = instance
    }
}
