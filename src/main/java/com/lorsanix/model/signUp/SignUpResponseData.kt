/*
 * Holds the account details carried in a sign-up reply, including the token and optional user
 * settings; SignUpResponse holds one of these in its data field.
 */
package com.lorsanix.model.signUp

import com.lorsanix.db.databasemodel.UserSettingMaster

/**
 * Only the industry fields, the popup flag and the email are var, so they can be changed after
 * construction; the constructor defaults the popup flag to 0 and user_settings to null.
 */
data class SignUpResponseData(
        val e_email_verified: String,
        val e_mobile_verified: String,
        val iCountryId: Int,
        val i_employee_id: Int,
        var i_industry_type_id: Int,
        var v_other_industry_name: String = "",
        var free_trial_popup_shown: Int = 0,
        val i_work_type_id: Int,
        val id: Int,
        val token: String,
        val type: String,
        val v_contact: String,
        var v_email: String,
        val v_name: String,
        val v_parent_id: String,
        val v_user_id: String,
        val created_at: String,
        val user_settings: UserSettingMaster? = null
)
