/*
 * Holds the reply to a device update as immutable data classes: an outer wrapper with a status
 * code and message, and an optional nested record with the user's account, tokens, version
 * details, trial state, settings, subscription and depot.
 */
package com.lorsanix.model.updateDevice

import com.lorsanix.db.databasemodel.DepotMaster
import com.lorsanix.db.databasemodel.UserSettingMaster
import com.lorsanix.model.billing.UserSubscriptionDTO

/**
 * Because data defaults to null, a reply can be built from only code and message.
 */
data class UpdateDeviceResponseBean(
    val code: Int,
    val data: UpdateDeviceResponseData? = null,
    val message: String
) {
    /**
     * e_isTestUser defaults to 0 when omitted, and user_settings, subscription and depot_address
     * may be null.
     */
    data class UpdateDeviceResponseData(
        val id: Int,
        val v_user_id: String,
        val v_name: String,
        val v_email: String,
        val e_email_verified: String?,
        val e_isTestUser: Int?=0,
        val token: String,
        val gh_token: String,
        val i_expire_at: Long,
        val e_optimization_type: String,
        val e_place_search_type: String,
        val v_latest_version: String,
        val v_end_latest_version: String?,
        val v_message: String,
        val v_title: String,
        val e_version_type: String,
        val i_reminder_days: String,
        val free_trial_remaining_days:Int,
        val is_free_trial_started: Int,
        val user_settings: UserSettingMaster?,
        val subscription: UserSubscriptionDTO?,
        val depot_address: DepotMaster?,
        val i_gift_trial_claim: Int
    )
}
