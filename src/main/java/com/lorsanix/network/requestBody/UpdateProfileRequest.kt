/*
 * Holds the values of a profile update request; callers must give v_name, v_email and
 * i_industry_type_id, while every other field has a default and several fields are var, so they
 * can change after construction.
 */
package com.lorsanix.network.requestBody

data class UpdateProfileRequest(
    val v_name : String,
    val v_email : String,
    val i_industry_type_id: Int?,
    val i_employee_id: Int? = null,
    val i_work_type_id: Int? = null,
    val v_contact: String? = null,
    var iCountryId: Int? = 0,
    val countryISO : String? = "",
    var v_other_industry_name:String="",
    var free_trial_popup_shown:Int=0,
    var welcome_screen_shown : Int=0,
    var free_trial_start:Int=0,
    val send_otp: String = "0",
    val send_code: String = "0",
    val phone_no_optional: String = "1",
    val theme: String = "blue",
)
