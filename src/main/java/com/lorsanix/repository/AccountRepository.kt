/*
 * AccountRepository is one shared instance that sends account requests (password change, profile
 * update, free-trial start) through a lazily built API service. Password and profile calls report
 * to a callback as one ApiResult kind: Success with the body, Error with a parsed or thrown
 * message, Failure for network exceptions, or NoInternet when no connection is found before
 * sending. A successful profile update writes the returned fields into stored user data before
 * reporting. A successful trial start marks the stored trial info as started. The trial call takes
 * no callback and only logs problems.
 */
package com.lorsanix.repository

import com.lorsanix.RoutePlanner
import com.lorsanix.base.ApiResult
import com.lorsanix.model.CommonBean
import com.lorsanix.model.updateProfile.UpdateProfileResponse
import com.lorsanix.network.RetrofitClient
import com.lorsanix.network.enqueueOn
import com.lorsanix.network.failure
import com.lorsanix.network.requestBody.UpdatePasswordRequest
import com.lorsanix.network.requestBody.UpdateProfileRequest
import com.lorsanix.network.success
import com.lorsanix.utils.AppLog
import com.lorsanix.utils.getSharedPreferences
import com.lorsanix.utils.getTrailInfo
import com.lorsanix.utils.getUserData
import com.lorsanix.utils.isNetworkException
import com.lorsanix.utils.parseResponseMessage
import com.lorsanix.utils.saveTrailInfo
import com.lorsanix.utils.saveUserData

class AccountRepository private constructor() {

    companion object {
        /**
         * The constructor is private, so every caller gets the one instance built by
         * SingletonHolder and shares its lazy fields.
         */
        fun getInstance() = SingletonHolder.instance
    }

    object SingletonHolder {
        val instance = AccountRepository()
    }


    /**
     * This and the next two fields are created on first use rather than at construction, so
     * getting the instance touches neither the context nor the network client.
     */
    private val preferences by lazy { RoutePlanner.getContext().getSharedPreferences() }

    private val apiServices by lazy { RetrofitClient.provideApiService() }

    /**
     * Used only to turn the request's country ISO code into a country id before a profile update.
     */
    private val countryRepository by lazy { CountryRepository.SingletonHolder.INSTANCE.getInstance() }

    fun updatePassword(updatePasswordRequest: UpdatePasswordRequest, onResultCallback: (ApiResult<CommonBean>) -> Unit) {

        // When RoutePlanner.isInternetAvailable() returns false, no request is made and NoInternet
        // is reported.
        if (RoutePlanner.isInternetAvailable()) {
            // Only an exception raised while building or enqueueing the call is caught here, and
            // it becomes a bare Error.
            try {
                apiServices?.updatePassword(updatePasswordRequest)
                    .enqueueOn()
                    .success { _, response ->
                        if(response.isSuccessful){
                            onResultCallback(ApiResult.Success(response.body()))
                        } else {
                            // For a non-successful response the error body is parsed for a
                            // message; an empty result falls back to the default Error.
                            val message = response.errorBody().parseResponseMessage()
                            if (message.isNotEmpty()) {
                                onResultCallback(ApiResult.Error(message, null, "", null))
                            } else {
                                onResultCallback(ApiResult.Error())
                            }
                        }
                    }.failure { _, throwable ->
                        if (throwable.isNetworkException()) {
                            onResultCallback(ApiResult.Failure(throwable, null))
                        } else {
                            onResultCallback(ApiResult.Error(throwable.message.orEmpty(), null, "", null))
                        }
                    }
            } catch (e: Exception) {
                onResultCallback(ApiResult.Error())
            }
        } else {
            onResultCallback(ApiResult.NoInternet("No Internet Connection!"))
        }
    }

    fun updateProfile(profileUpdateRequest: UpdateProfileRequest, onResultCallback: (ApiResult<UpdateProfileResponse>) -> Unit) {
        if (RoutePlanner.isInternetAvailable()) {
            // If no country matches the ISO code, iCountryId is set to null and the request is
            // still sent.
            val countryMaster = countryRepository.findCountryByCode(profileUpdateRequest.countryISO)
            profileUpdateRequest.iCountryId = countryMaster?.iCountryMasterId

            apiServices?.updateProfile(profileUpdateRequest)
                .enqueueOn()
                .success { _, response ->
                    if(response.isSuccessful){
                        // Saving comes before the callback, so a caller reading preferences inside
                        // the callback sees the updated profile.
                        saveUpdatedProfile(response.body())
                        onResultCallback(ApiResult.Success(response.body()))
                    } else {
                        val message = response.errorBody().parseResponseMessage()
                        if (message.isNotEmpty()) {
                            onResultCallback(ApiResult.Error(message, null, "", null))
                        } else {
                            onResultCallback(ApiResult.Error())
                        }
                    }
                }.failure { _, throwable ->
                    if (throwable.isNetworkException()) {
                        onResultCallback(ApiResult.Failure(throwable, null))
                    } else {
                        onResultCallback(ApiResult.Error(throwable.message.orEmpty(), null, "", null))
                    }
                }

        } else  {
            onResultCallback(ApiResult.NoInternet("No Internet Connection!"))
        }
    }

    /**
     * Has no result for callers: offline, an error response or a failure are only logged, and
     * success only updates stored trial info.
     */
    fun startFreeTrial() {
        try {
            if (RoutePlanner.isInternetAvailable()) {
                apiServices?.startFreeTrial()
                    .enqueueOn()
                    .success { _, response ->
                        if (response.isSuccessful) {
                            markFreeTrialStarted()
                        } else {
                            val message = response.errorBody().parseResponseMessage()
                            AppLog.logError(message)
                        }
                    }.failure { _, throwable ->
                        AppLog.logError(throwable.message.orEmpty())
                    }
            } else {
                AppLog.logError("No internet access")
            }
        } catch (e: Exception) {
            AppLog.logException(e)
        }
    }

    private fun markFreeTrialStarted() {
        // Reads the stored trial info, sets is_free_trial_started to 1 and writes it back; when
        // nothing is stored, null is passed to saveTrailInfo.
        val trailInfo = preferences?.getTrailInfo()
        preferences?.saveTrailInfo(trailInfo?.apply { is_free_trial_started = 1 })
    }

    private fun saveUpdatedProfile(profileUpdateResponse: UpdateProfileResponse?) {
        // A response without data leaves stored user data unchanged.
        val updatedProfile = profileUpdateResponse?.data
        if (updatedProfile!=null) {
            preferences?.also { preferences ->
                val userData = this.preferences?.getUserData()
                userData?.v_name = updatedProfile.v_name
                userData?.v_contact = updatedProfile.v_contact
                userData?.i_industry_type_id = updatedProfile.i_industry_type_id
                userData?.i_work_type_id = updatedProfile.i_work_type_id
                userData?.i_employee_id = updatedProfile.i_employee_id
                userData?.v_other_industry_name = updatedProfile.v_other_industry_name
                userData?.free_trial_popup_shown = updatedProfile.free_trial_popup_shown
                userData?.welcome_screen_shown = updatedProfile.welcome_screen_shown
                // Only the eight copied fields change; every other field of the stored user data
                // is written back as it was read.
                preferences.saveUserData(userData)
            }
        }
    }

}
