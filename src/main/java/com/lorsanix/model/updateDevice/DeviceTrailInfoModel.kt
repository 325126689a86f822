/*
 * Holds three nullable, reassignable integers about free-trial state, including the number of
 * remaining days.
 */
package com.lorsanix.model.updateDevice

data class DeviceTrailInfoModel(
    var is_free_trial_started: Int?,
    var free_trial_remaining_days: Int?,
    var i_gift_trial_claim: Int?
)
