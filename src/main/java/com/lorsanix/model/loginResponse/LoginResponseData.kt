/*
 * Carries a user's identity, token, contact details and settings as one Java-serializable value;
 * most counters and flags default to zero or null.
 */
package com.lorsanix.model.loginResponse

import com.lorsanix.db.databasemodel.UserSettingMaster
import java.io.Serializable

/**
 * Serializing an instance also writes user_settings and active_devices_list, so UserSettingMaster
 * and DeviceData must be serializable whenever those fields are non-null.
 */
data class LoginResponseData(
    var id: Int,
    var e_email_verified: String,
    var e_mobile_verified: String,
    val iCountryId : Int = 0,
    var i_employee_id: Int = 0,
    var i_industry_type_id : Int = 0,
    var v_other_industry_name:String = "",
    var i_work_type_id: Int = 0,
    val token: String,
    val type: String,
    val e_login_type: String,
    val user_settings: UserSettingMaster? = null,
    var v_contact: String?,
    var v_email: String,
    var v_name: String,
    val v_parent_id: String?,
    val v_user_id: String,
    var free_trial_popup_shown:Int=0,
    var welcome_screen_shown: Int=0,
    val is_new_user: Int =0,
    var e_isTestUser:Int = 0,
    val created_at: String,
    val active_devices_list : ArrayList<DeviceData>? = null
) : Serializable
