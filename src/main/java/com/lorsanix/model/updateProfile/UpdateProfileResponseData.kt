/*
 * Carries one profile's fields as read-only constructor values, and gets value-based equality,
 * hashing and copy from being a data class.
 */
package com.lorsanix.model.updateProfile

/**
 * Callers must pass every field except three: free_trial_popup_shown and welcome_screen_shown
 * default to 0, and v_password_token has its own default. Fields typed Any accept any non-null
 * value, so readers must check the runtime type before using them.
 */
data class UpdateProfileResponseData(
    val created_at: Int,
    val e_email_verified: String,
    val e_isTestUser: String,
    val e_login_type: String,
    val e_mobile_verified: String,
    val e_row_status: String,
    val iCountryCode: Any,
    val iCountryId: Int,
    val iLastActivity: Int,
    val iOtp: Int,
    val i_employee_id: Int,
    val i_expire_at: Int,
    val i_industry_type_id: Int,
    val v_other_industry_name: String,
    val free_trial_popup_shown: Int = 0,
    val welcome_screen_shown: Int = 0,
    val i_work_type_id: Int,
    val id: Int,
    val updated_at: Int,
    val vCountryName: Any,
    val v_contact: String,
    val v_email: String,
    val v_image: Any,
    val v_name: String,
    val v_parent_id: String,
    val v_password_token: String = "",
    val v_row_id: String,
    val v_social_media_id: Any,
    val v_timezone_offset: String,
)
