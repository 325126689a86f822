package com.lorsanix.model

/**
 * Event sent to the SaaS event log (POST addEvent): the event name, the user and the device.
 */
class SaasModel {
    var eventName: String? = null
    var deviceDetails: String? = null
    var ipaddress: String? = null
    var appUserId: String? = null
    var fullName: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
}
