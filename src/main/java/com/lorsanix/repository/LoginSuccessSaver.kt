/*
 * After a successful login, resets the stored preferences while carrying a few values across the
 * reset, then stores the new session and signals completion.
 */
package com.lorsanix.repository

import android.content.SharedPreferences
import com.lorsanix.model.loginResponse.LoginResponseData
import com.lorsanix.utils.clearPreferences
import com.lorsanix.utils.clearSignUpResponse
import com.lorsanix.utils.getDeviceId
import com.lorsanix.utils.getDeviceToken
import com.lorsanix.utils.isReviewGiven
import com.lorsanix.utils.putPreferenceValue
import com.lorsanix.utils.saveAuthToken
import com.lorsanix.utils.saveDeviceId
import com.lorsanix.utils.saveDeviceToken
import com.lorsanix.utils.saveUserData

internal class LoginSuccessSaver(
    private val repository: AuthRepository,
    private val data: LoginResponseData
    , private val callback: (Boolean) -> Unit) {
    fun saveLoginData(it: Boolean) {
        // Values that must survive the preference reset below
        val isReview = repository.preferences?.isReviewGiven()
        val reviewPopUpOccurence = repository.preferences?.getString("revie_popup_occurence","")
        val proCount = repository.preferences?.getInt("pro_user_review_counts",0)
        val proLastDate = repository.preferences?.getString("pro_user_last_date","")
        val deviceId = repository.preferences?.getDeviceId()
        val deviceToken = repository.preferences?.getDeviceToken()
        val rememberedMail = repository.preferences?.getString("remembered_email", "")
        // The reads above have to come before this reset, and each value is written back below.
        repository.preferences?.clearPreferences()
        // is_get_started is set to true unconditionally rather than restored.
        repository.preferences?.putPreferenceValue("is_get_started", true)
        repository.preferences?.putPreferenceValue("is_review_given", isReview)
        repository.preferences?.putPreferenceValue("revie_popup_occurence", reviewPopUpOccurence)
        repository.preferences?.putPreferenceValue("pro_user_review_counts", proCount)
        repository.preferences?.putPreferenceValue("pro_user_last_date", proLastDate)
        repository.preferences?.putPreferenceValue("remembered_email", rememberedMail)
        // Device id and token go back through their own helpers rather than putPreferenceValue.
        repository.preferences?.saveDeviceId(deviceId)
        repository.preferences?.saveDeviceToken(deviceToken)
        // The new session's token and user data are written only after the restore, so they land
        // in the cleared store.
        repository.preferences?.saveAuthToken(data.token)
        repository.preferences?.saveUserData(data)
        repository.preferences?.clearSignUpResponse()
        // preferences is nullable; when it is null every step above is skipped and callback still
        // receives true.
        callback(true)
    }
}
