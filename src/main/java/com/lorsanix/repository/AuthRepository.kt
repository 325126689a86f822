/*
 * Wraps the authentication and account endpoints behind one lazily built singleton, and reports
 * most outcomes to the caller as an ApiResult through a callback. Each network method first checks
 * RoutePlanner for connectivity and answers NoInternet when offline. Otherwise it builds a request
 * from device details and stored preferences, then passes the service call through the
 * ApiCallbackDsl enqueueOn, success and failure chain. Every login variant ends in performLogin,
 * which maps error statuses to different result types. The session methods rewrite the shared
 * preferences and call sessionStore to sync or clear tables, reading selected keys first and
 * writing them back after the wipe so they survive it.
 */
package com.lorsanix.repository

import android.os.Build
import com.google.gson.Gson
import com.lorsanix.RoutePlanner
import com.lorsanix.base.ApiResult
import com.lorsanix.model.CommonBean
import com.lorsanix.model.loginResponse.LoginResponseBean
import com.lorsanix.model.loginResponse.LoginResponseData
import com.lorsanix.model.signUp.SignUpResponse
import com.lorsanix.model.signUp.SignUpResponseData
import com.lorsanix.model.updateDevice.UpdateDeviceRequest
import com.lorsanix.model.updateDevice.UpdateDeviceResponseBean
import com.lorsanix.model.updateProfile.UpdateProfileResponse
import com.lorsanix.network.ApiCallbackDsl
import com.lorsanix.network.requestBody.GuestLoginRequest
import com.lorsanix.network.requestBody.LoginRequest
import com.lorsanix.network.requestBody.SignUpRequest
import com.lorsanix.network.requestBody.UpdateProfileRequest
import com.lorsanix.utils.AppLog
import com.lorsanix.utils.CountryResolver
import com.lorsanix.utils.DateTimeHelper
import com.lorsanix.utils.clearPreferences
import com.lorsanix.utils.clearSignUpResponse
import com.lorsanix.utils.getDeviceId
import com.lorsanix.utils.getDeviceToken
import com.lorsanix.utils.getErrorMessage
import com.lorsanix.utils.getUserData
import com.lorsanix.utils.isReviewGiven
import com.lorsanix.utils.putPreferenceValue
import com.lorsanix.utils.saveAuthToken
import com.lorsanix.utils.saveDeviceId
import com.lorsanix.utils.saveDeviceToken
import com.lorsanix.utils.saveSignUpResponse
import com.lorsanix.utils.saveUserData

/**
 * The private constructor leaves Holder.INSTANCE, reached through getInstance, as the only
 * instance, so every caller shares the lazy dependencies below.
 */
class AuthRepository private constructor() {

    /**
     * This is nullable and created on first access. Methods reach it through safe calls or let, so
     * a null provider result turns reads into nulls and writes into no-ops.
     */
    internal val preferences by lazy { PreferencesProvider.INSTANCE.invoke() }
    /**
     * This is created lazily and used as apiServices?., so each service call expression below is
     * nullable.
     */
    private val apiServices by lazy { ApiServiceProvider.INSTANCE.invoke() }
    /**
     * It is used without a null check to map a country code to an iCountryMasterId. A code with no
     * match leaves iCountryId null in the request rather than failing.
     */
    private val countryDao by lazy { CountryRepository.SingletonHolder.INSTANCE.getInstance() }
    private val database by lazy { AppDatabaseProvider.INSTANCE.invoke() }
    /**
     * It provides startSync and clearAllTables, both of which take a completion lambda. Preference
     * writes placed inside that lambda run only when sessionStore invokes it.
     */
    private val sessionStore by lazy { ManagerProvider() }

    /**
     * Logs in as a guest.
     */
    fun guestLogin(
        isFromSignup: Boolean,
        onResultCallback: (ApiResult<LoginResponseBean>) -> Unit
    ) {
        // The request is built before the connectivity check, so the country lookup and the device
        // reads happen even when the call ends in NoInternet. force_login carries isFromSignup
        // unchanged.
        val navRequest = GuestLoginRequest(
            e_login_type = "guest",
            v_udid = preferences?.getDeviceId(),
            e_device_type = "android",
            v_device_model = CountryResolver.deviceModel(),
            v_app_version = CountryResolver.appVersion(),
            v_os_version = Build.VERSION.RELEASE,
            iCountryId = countryDao.findCountryByCode(CountryResolver.countryCode())?.iCountryMasterId,
            force_login = isFromSignup
        )

        // Offline is detected before anything is enqueued. The callback gets NoInternet, and no
        // request goes out.
        if (!RoutePlanner.isInternetAvailable()) {
            onResultCallback(ApiResult.NoInternet("No Internet Connection!"))
            return
        }

        // Guest login uses a simpler mapping than performLogin. Any unsuccessful status becomes
        // Failure, with the raw error body text as the throwable message, and nothing is written
        // to preferences on success.
        try {
            ApiCallbackDsl.failure(
                ApiCallbackDsl.success(ApiCallbackDsl.enqueueOn(apiServices?.guestLoginUser(navRequest))) { _, response ->
                    if (response.isSuccessful) {
                        onResultCallback(ApiResult.Success(response.body()))
                    } else {
                        onResultCallback(ApiResult.Failure(Throwable(response.errorBody()?.string()), null))
                    }
                }
            ) { throwable -> onResultCallback(ApiResult.Failure(throwable, null)) }
        } catch (e: Exception) {
            // Only exceptions thrown out of the DSL chain itself land here. They become an Error
            // tagged GUEST, with no code and no request attached.
            onResultCallback(ApiResult.Error("Something Went Wrong", null, "GUEST", null))
        }
    }

    /**
     * Login with email and password.
     */
    fun loginWithEmail(
        email: String,
        password: String,
        fcmToken: String?,
        onResultCallback: (ApiResult<LoginResponseBean>) -> Unit
    ) {
        // The request build and the callback both run only inside this let, that is, when
        // preferences is non-null. A missing device id is sent as an empty string, not as null.
        preferences?.let { pref ->
            val request = LoginRequest(
                e_login_type = "email",
                v_email = email,
                password = password,
                v_udid = pref.getDeviceId() ?: "",
                v_device_model = CountryResolver.deviceModel(),
                e_device_type = "android",
                v_app_version = CountryResolver.appVersion(),
                v_os_version = Build.VERSION.RELEASE,
                v_social_media_id = "",
                v_name = "",
                iCountryId = countryDao.findCountryByCode(CountryResolver.countryCode())?.iCountryMasterId?.toString(),
                ip_address = fcmToken,
                v_device_token = pref.getDeviceToken()
            )

            // Mark requests coming from a guest session
            if (pref.getUserData()?.e_login_type == "guest") {
                request.is_from_guest_login = true
            }

            // performLogin does the connectivity check, so the request is assembled and the guest
            // flag is read even when the device is offline.
            performLogin(request, onResultCallback)
        }
    }

    /**
     * Login with a social account; all three values must be present.
     */
    fun loginWithSocial(
        loginType: String,
        socialLogin: String?,
        appleAuthToken: String?,
        fcmToken: String?,
        onResultCallback: (ApiResult<LoginResponseBean>) -> Unit
    ) {
        // The check below treats null and empty alike. If any one of the three values is missing,
        // the callback gets an Error with default arguments and no request is built.
        preferences?.let { pref ->
            // Validation
            if (socialLogin.isNullOrEmpty() ||
                appleAuthToken.isNullOrEmpty() ||
                fcmToken.isNullOrEmpty()
            ) {
                onResultCallback(ApiResult.Error())
                return
            }

            // The social account value travels in v_email and fcmToken travels in v_social_media_id.
            // The password is always empty here.
            val request = LoginRequest(
                e_login_type = loginType,
                v_email = socialLogin,
                password = "",
                v_udid = pref.getDeviceId() ?: "",
                v_device_model = CountryResolver.deviceModel(),
                e_device_type = "android",
                v_app_version = CountryResolver.appVersion(),
                v_os_version = Build.VERSION.RELEASE,
                v_social_media_id = fcmToken,
                v_name = appleAuthToken,
                iCountryId = countryDao.findCountryByCode(CountryResolver.countryCode())?.iCountryMasterId?.toString(),
                v_device_token = pref.getDeviceToken()
            )

            // The flag is set only when the stored user has login type guest. Otherwise the
            // request keeps whatever default LoginRequest gives is_from_guest_login.
            if (pref.getUserData()?.e_login_type == "guest") {
                request.is_from_guest_login = true
            }

            performLogin(request, onResultCallback)
        }
    }

    /**
     * Common login call shared by all login variants.
     */
    private fun performLogin(
        request: LoginRequest?,
        onResultCallback: (ApiResult<LoginResponseBean>) -> Unit
    ) {
        // All login variants pass through this check, so loginWithEmail, loginWithSocial,
        // loginUser and loginSignOutOthers share one NoInternet path.
        if (!RoutePlanner.isInternetAvailable()) {
            onResultCallback(ApiResult.NoInternet("No Internet Connection!"))
            return
        }

        try {
            ApiCallbackDsl.failure(
                ApiCallbackDsl.success(ApiCallbackDsl.enqueueOn(request?.let { apiServices?.loginUser(it) })) { _, response ->
                    if (response.isSuccessful) {
                        // Only a successful response stores the request email under
                        // remembered_email, and it is stored before the caller is told.
                        // clearSession and saveSignUpSession read this key before wiping and write
                        // it back, so it outlives a logout.
                        preferences?.putPreferenceValue(
                            "remembered_email",
                            request?.v_email
                        )
                        onResultCallback(ApiResult.Success(response.body()))
                    } else {
                        // Error bodies are mapped by status. A 500 becomes Failure with the raw
                        // body text, a 511 becomes DeviceLimitReached, and any other code becomes
                        // Error.
                        when (response.code()) {
                            500 -> onResultCallback(ApiResult.Failure(Throwable(response.errorBody()?.string()), null))
                            // For 511 the error body has the shape of a login response, so it is
                            // returned as DeviceLimitReached rather than treated as an error.
                            511 -> {
                                try {
                                    // A fresh Gson parses the body into the login response shape.
                                    // If the body is not JSON of that shape, parsing throws and
                                    // the generic LOGIN Error is sent instead.
                                    val gson = Gson()
                                    val bean = gson.fromJson(
                                        response.errorBody()?.string(),
                                        LoginResponseBean::class.java
                                    )
                                    onResultCallback(ApiResult.DeviceLimitReached(bean))
                                } catch (e: Exception) {
                                    onResultCallback(ApiResult.Error("Something Went Wrong", null, "LOGIN", null))
                                }
                            }
                            else -> {
                                try {
                                    // An empty or missing error body parses to a null bean. The
                                    // Error then carries a null message and a null code, while the
                                    // request is still attached.
                                    val gson = Gson()
                                    val bean = gson.fromJson(
                                        response.errorBody()?.string(),
                                        CommonBean::class.java
                                    )
                                    // The failed request is attached to the Error. This gives the
                                    // caller a LoginRequest of the type loginUser,
                                    // loginSignOutOthers and logOutAllDevices accept.
                                    onResultCallback(ApiResult.Error(bean?.message, bean?.code, "LOGIN", request ))
                                } catch (e: Exception) {
                                    onResultCallback(ApiResult.Error("Something Went Wrong", null, "LOGIN", null))
                                }
                            }
                        }
                    }
                }
            ) { throwable -> onResultCallback(ApiResult.Failure(throwable, null)) }
        } catch (e: Exception) {
            // This covers exceptions thrown out of the chain, not error statuses, which are
            // handled above. The request is not attached here.
            onResultCallback(ApiResult.Error("Something Went Wrong", null, "LOGIN", null))
        }
    }
    /**
     * This resets the guest flag on the caller's own object, which changes it for later uses, and
     * then runs performLogin. Each result variant is forwarded unchanged, so the outcome is
     * exactly what performLogin reports for the same request.
     */
    fun loginUser(loginRequest: LoginRequest?,
                  onResultCallback: (ApiResult<LoginResponseBean>) -> Unit){

        loginRequest?.is_from_guest_login = false

        performLogin(loginRequest) {  result -> when(result){
            is ApiResult.Success -> {
                onResultCallback(result)
            }
            is ApiResult.DeviceLimitReached ->{
                onResultCallback(result)
            }
            is ApiResult.Error -> {
                onResultCallback(result)
            }
            is ApiResult.Failure -> {
                onResultCallback(result)
            }
            is ApiResult.NoInternet -> {
                onResultCallback(result)
            }
        } }
    }


    /**
     * Login that signs out the other sessions of the user.
     */
    fun loginSignOutOthers(
        loginRequest: LoginRequest?,
        onResultCallback: (ApiResult<LoginResponseBean>) -> Unit
    ) {
        // Both fields are set on the object that was passed in, so after the call the caller's
        // request still has signout_others set to "1". Results are forwarded as in loginUser.
        loginRequest?.is_from_guest_login = false
        loginRequest?.signout_others = "1"

        performLogin(loginRequest) { result -> when (result) {
            is ApiResult.Success -> { onResultCallback(result) }
            is ApiResult.DeviceLimitReached ->{ onResultCallback(result) }
            is ApiResult.Error -> { onResultCallback(result) }
            is ApiResult.Failure -> { onResultCallback(result) }
            is ApiResult.NoInternet -> { onResultCallback(result) }
        }
        }
    }

    /**
     * Logs out all devices.
     */
    fun logOutAllDevices(
        loginRequest: LoginRequest?,
        onResultCallback: (ApiResult<LoginResponseBean>) -> Unit
    ) {
        if (!RoutePlanner.isInternetAvailable()) {
            onResultCallback(ApiResult.NoInternet("No Internet Connection!"))
            return
        }

        try {
            // This uses the logOutAllDevices endpoint but the same LoginRequest input and
            // LoginResponseBean result as login. On success it also stores remembered_email.
            ApiCallbackDsl.failure(
                ApiCallbackDsl.success(ApiCallbackDsl.enqueueOn(loginRequest?.let { apiServices?.logOutAllDevices(it) })) { _, response ->
                    if (response.isSuccessful) {
                        preferences?.putPreferenceValue(
                            "remembered_email",
                            loginRequest?.v_email
                        )
                        onResultCallback(ApiResult.Success(response.body()))
                    } else {
                        // Only status 500 is singled out. Unlike performLogin, a 511 here is
                        // parsed as a CommonBean and reported as an Error, not as
                        // DeviceLimitReached.
                        if (response.code() == 500) {
                            onResultCallback(ApiResult.Failure(Throwable(response.errorBody()?.string()), null))
                        } else {
                            try {
                                val gson = Gson()
                                val bean = gson.fromJson(
                                    response.errorBody()?.string(),
                                    CommonBean::class.java
                                )
                                // The Error is tagged LOGIN and carries the request, the same as
                                // the generic error path in performLogin.
                                onResultCallback(ApiResult.Error(bean?.message, bean?.code, "LOGIN", loginRequest ))
                            } catch (e: Exception) {
                                onResultCallback(ApiResult.Error("Something Went Wrong", null, "LOGIN", null))
                            }
                        }
                    }
                }
            ) { throwable -> onResultCallback(ApiResult.Failure(throwable, null)) }
        } catch (e: Exception) {
            onResultCallback(ApiResult.Error("Something Went Wrong", null, "LOGIN", null))
        }
    }

    /**
     * Stores login data; when another user was stored before, the session is synced first.
     */
    fun storeLoginData(
        loginData: LoginResponseData,
        onResultCallback: (Boolean) -> Unit
    ) {
        // A null from getUserData means no user is stored, which selects the first-login branch. A
        // non-null value is compared by v_user_id.
        val previousUserData = preferences?.getUserData()
        val isPreviousDataExist = previousUserData != null

        // Check if user changed
        if (isPreviousDataExist && previousUserData?.v_user_id != loginData.v_user_id) {
            // A stored user whose v_user_id differs triggers startSync, then clearAllTables inside
            // its completion, and only then saves the token and the user. For example, stored user
            // a and login user b give sync, clear, save, callback.
            sessionStore.startSync(true) {
                sessionStore.clearAllTables {
                    preferences?.saveAuthToken(loginData.token)
                    preferences?.saveUserData(loginData)
                    preferences?.clearSignUpResponse()
                    onResultCallback(true)
                }
            }
            // This return keeps the same-user branch below from also running after the switch path
            // has started.
            return
        }

        // No stored user yet
        if (!isPreviousDataExist) {
            // With no stored user there is nothing to sync, so tables are cleared directly. Token,
            // user and sign-up cleanup are written inside the completion.
            sessionStore.clearAllTables { storeSession ->
                preferences?.saveAuthToken(loginData.token)
                preferences?.saveUserData(loginData)
                preferences?.clearSignUpResponse()
                onResultCallback(true)
            }
        } else {
            // Same user as before
            val isPopupShown = preferences?.getBoolean(
                "is_pact_dialog_shown",
                true
            ) ?: true

            // is_pact_dialog_shown defaults to true when it is missing or when preferences is
            // null. That yields free_trial_popup_shown 0, while a stored false yields 1.
            preferences?.saveAuthToken(loginData.token)
            preferences?.let { pref ->
                loginData.free_trial_popup_shown = if (isPopupShown) 0 else 1
                pref.saveUserData(loginData)
            }
            preferences?.clearSignUpResponse()
            // This branch calls back straight away and never touches sessionStore, so it leaves
            // tables as they are.
            onResultCallback(true)
        }
    }

    /**
     * Logs the user out on the server.
     */
    fun logOut(vUserId: String?) {
        // There is no callback. Offline, success and failure all end only in a debug log, and the
        // failure handler ignores its throwable.
        if (!RoutePlanner.isInternetAvailable()) {
            AppLog.logDebug("User Logged Out Error : No internet access.")
            return
        }

        // A null user id is sent to logOutUser as an empty string.
        try {
            ApiCallbackDsl.failure(
                ApiCallbackDsl.success(ApiCallbackDsl.enqueueOn(apiServices?.logOutUser(vUserId ?: ""))) { _, _ ->
                    AppLog.logDebug("Logout API successfully called")
                }
            ) { _ -> }
        } catch (e: Exception) {
            AppLog.logDebug("User Logged Out Error : ${e.message ?: ""}")
        }
    }

    /**
     * Clears the stored preferences, keeping review state, remembered email and device token.
     */
    fun clearSession() {
        // Each kept value is read into a local before clearPreferences, because the wipe would
        // lose it, and then written back key by key.
        try {
            val reviewGiven = preferences?.isReviewGiven()
            val remEmail = preferences?.getString(
                "remembered_email",
                ""
            )
            val reviewPop = preferences?.getString(
                "revie_popup_occurence",
                ""
            )
            val reviewCounts = preferences?.getInt(
                "pro_user_review_counts",
                0
            )
            val lastDate = preferences?.getString(
                "pro_user_last_date",
                ""
            )
            val cachedToken = preferences?.getDeviceToken()

            preferences?.clearPreferences()
            // is_get_started is set to true after the wipe rather than copied from its old value.
            preferences?.putPreferenceValue("is_get_started", true)
            preferences?.putPreferenceValue("is_review_given", reviewGiven)
            preferences?.putPreferenceValue("remembered_email", remEmail)
            preferences?.putPreferenceValue("revie_popup_occurence", reviewPop)
            preferences?.putPreferenceValue("pro_user_review_counts", reviewCounts)
            preferences?.putPreferenceValue("pro_user_last_date", lastDate)
            preferences?.saveDeviceToken(cachedToken)

            // Tables are cleared after the preferences are rewritten, and the completion is
            // ignored, so nothing here depends on when the clear finishes.
            sessionStore.clearAllTables { }
        } catch (e: Exception) {
            // An exception at any step is only logged, and the steps after the failing one are
            // skipped.
            AppLog.logException(e)
        }
    }

    /**
     * Syncs pending session data.
     */
    fun syncPendingChanges() {
        // The flag is true, as in storeLoginData's user switch, and the completion is empty.
        sessionStore.startSync(true) { }
    }

    /**
     * Forgot password
     */
    fun forgotPassword(
        email: String,
        onResultCallback: (ApiResult<CommonBean>) -> Unit
    ) {
        if (!RoutePlanner.isInternetAvailable()) {
            onResultCallback(ApiResult.NoInternet("No Internet Connection!"))
            return
        }

        // These single-purpose calls have no try block. Every unsuccessful status, including
        // client errors, becomes Failure with the raw error body as its message.
        ApiCallbackDsl.failure(
            ApiCallbackDsl.success(ApiCallbackDsl.enqueueOn(apiServices?.forgotPassword(email))) { _, response ->
                if (response.isSuccessful) {
                    onResultCallback(ApiResult.Success(response.body()))
                } else {
                    onResultCallback(ApiResult.Failure(Throwable(response.errorBody()?.string()), null))
                }
            }
        ) { throwable -> onResultCallback(ApiResult.Failure(throwable, null)) }

    }

    /**
     * Resend email code
     */
    fun resendEmailCode(onResultCallback: (ApiResult<CommonBean>) -> Unit) {
        if (!RoutePlanner.isInternetAvailable()) {
            onResultCallback(ApiResult.NoInternet("No Internet Connection!"))
            return
        }

        // The status mapping is the same as in forgotPassword. The call takes no arguments from
        // the caller.
        ApiCallbackDsl.failure(
            ApiCallbackDsl.success(ApiCallbackDsl.enqueueOn(apiServices?.resendEmailCode())) { _, response ->
                if (response.isSuccessful) {
                    onResultCallback(ApiResult.Success(response.body()))
                } else {
                    onResultCallback(ApiResult.Failure(Throwable(response.errorBody()?.string()), null))
                }
            }
        ) { throwable -> onResultCallback(ApiResult.Failure(throwable, null)) }
    }

    /**
     * Signup user
     */
    fun signUpUser(
        signUpRequest: SignUpRequest,
        onResultCallback: (ApiResult<SignUpResponse>) -> Unit
    ) {
        if (!RoutePlanner.isInternetAvailable()) {
            onResultCallback(ApiResult.NoInternet("No Internet Connection!"))
            return
        }

        // The country id is taken from a lookup by countryISO and overwrites any iCountryId
        // already set. An unknown code sets it to null.
        val countryData = countryDao.findCountryByCode(signUpRequest.countryISO)
        signUpRequest.iCountryId = countryData?.iCountryMasterId?.toString()



        // Mark requests coming from a guest session
        if (preferences?.getUserData()?.e_login_type == "guest") {
            signUpRequest.is_from_guest_login = true
        }

        // This is the reverse of guest login: 500 goes to Failure with the raw text, and every
        // other unsuccessful status is parsed into an Error with an empty tag and no request.
        ApiCallbackDsl.failure(
            ApiCallbackDsl.success(ApiCallbackDsl.enqueueOn(apiServices?.signUpUser(signUpRequest))) { _, response ->
                if (!response.isSuccessful) {
                    val code = response.code()
                    if (code != 500) {
                        try {
                            val gson = Gson()
                            val bean = gson.fromJson(
                                response.errorBody()?.string(),
                                CommonBean::class.java
                            )
                            onResultCallback(ApiResult.Error(bean?.message, bean?.code, "", null))
                        } catch (e: Exception) {
                            // An unparseable error body yields an Error with default arguments.
                            onResultCallback(ApiResult.Error())
                        }
                    } else {
                        onResultCallback(ApiResult.Failure(Throwable(response.errorBody()?.string()), null))
                    }
                } else {
                    // remembered_email is written only after a successful sign-up, before the
                    // caller gets Success.
                    preferences?.putPreferenceValue("remembered_email", signUpRequest.v_email)
                    onResultCallback(ApiResult.Success(response.body()))
                }
            }
        ) { throwable -> onResultCallback(ApiResult.Failure(throwable, null)) }
    }

    /**
     * Save signup session
     */
    fun saveSignUpSession(signUpData: SignUpResponseData?, onResultCallback: (Boolean) -> Unit) {
        // A null sign-up response calls back false and leaves preferences and tables untouched.
        // This is the only path that reports false.
        if (signUpData == null) {
            onResultCallback(false)
            return
        }

        // All the work happens inside the clearAllTables completion. Preferences are reset only
        // once it runs, and the true callback fires only from there.
        sessionStore.clearAllTables {
            // Preserve important preferences
            val isReviewGiven = preferences?.isReviewGiven()
            val reviewPop = preferences?.getString(
                "revie_popup_occurence",
                ""
            )
            val reviewCounts = preferences?.getInt(
                "pro_user_review_counts",
                0
            )
            val lastDate = preferences?.getString(
                "pro_user_last_date",
                ""
            )
            // The value read through getDeviceId is held in fcmToken and written back through
            // saveDeviceId below.
            val fcmToken = preferences?.getDeviceId()
            val cachedToken = preferences?.getDeviceToken()
            val remEmail = preferences?.getString(
                "remembered_email",
                ""
            )
            val isPopupShown = preferences?.getBoolean(
                "is_pact_dialog_shown",
                true
            ) ?: true

            // Clear and restore preferences
            preferences?.clearPreferences()
            // Unlike clearSession, this also restores the device id, and then adds the new auth
            // token from signUpData.
            preferences?.putPreferenceValue("is_get_started", true)
            preferences?.putPreferenceValue("is_review_given", isReviewGiven)
            preferences?.putPreferenceValue("revie_popup_occurence", reviewPop)
            preferences?.putPreferenceValue("pro_user_review_counts", reviewCounts)
            preferences?.putPreferenceValue("pro_user_last_date", lastDate)
            preferences?.putPreferenceValue("remembered_email", remEmail)
            preferences?.saveDeviceId(fcmToken)
            preferences?.saveDeviceToken(cachedToken)
            preferences?.saveAuthToken(signUpData.token)
            // The popup mapping is the same as in storeLoginData: a missing key gives true, which
            // gives 0. The data is stored as a sign-up response, which storeLoginData later
            // removes with clearSignUpResponse.
            preferences?.let { pref ->
                signUpData.free_trial_popup_shown = if (isPopupShown) 0 else 1
                pref.saveSignUpResponse(signUpData)
            }

            onResultCallback(true)
        }
    }

    /**
     * Sends an OTP
     */
    fun sendOtp(onResultCallback: (ApiResult<CommonBean>) -> Unit) {
        // This uses the same Failure mapping as forgotPassword, and the endpoint takes no
        // arguments.
        if (!RoutePlanner.isInternetAvailable()) {
            onResultCallback(ApiResult.NoInternet("No Internet Connection!"))
            return
        }

        ApiCallbackDsl.failure(
            ApiCallbackDsl.success(ApiCallbackDsl.enqueueOn(apiServices?.sendOtp())) { _, response ->
                if (response.isSuccessful) {
                    onResultCallback(ApiResult.Success(response.body()))
                } else {
                    onResultCallback(ApiResult.Failure(Throwable(response.errorBody()?.string()), null))
                }
            }
        ) { throwable -> onResultCallback(ApiResult.Failure(throwable, null)) }

    }

    /**
     * Verify OTP
     */
    fun verifyOtp(otpString: String, onResultCallback: (ApiResult<CommonBean>) -> Unit) {
        // The OTP string is sent as given, with no local format check. Errors map to Failure with
        // the raw body.
        if (!RoutePlanner.isInternetAvailable()) {
            onResultCallback(ApiResult.NoInternet("No Internet Connection!"))
            return
        }

        ApiCallbackDsl.failure(
            ApiCallbackDsl.success(ApiCallbackDsl.enqueueOn(apiServices?.verifyOtp(otpString))) { _, response ->
                if (response.isSuccessful) {
                    onResultCallback(ApiResult.Success(response.body()))
                } else {
                    onResultCallback(ApiResult.Failure(Throwable(response.errorBody()?.string()), null))
                }
            }
        ) { throwable -> onResultCallback(ApiResult.Failure(throwable, null)) }
    }

    /**
     * Verify email code
     */
    fun verifyEmailCode(codeString: String, onResultCallback: (ApiResult<CommonBean>) -> Unit) {
        // The code string is sent as given. The mapping is the same as for verifyOtp.
        if (!RoutePlanner.isInternetAvailable()) {
            onResultCallback(ApiResult.NoInternet("No Internet Connection!"))
            return
        }

        ApiCallbackDsl.failure(
            ApiCallbackDsl.success(ApiCallbackDsl.enqueueOn(apiServices?.verifyEmailCode(codeString))) { _, response ->
                if (response.isSuccessful) {
                    onResultCallback(ApiResult.Success(response.body()))
                } else {
                    onResultCallback(ApiResult.Failure(Throwable(response.errorBody()?.string()), null))
                }
            }
        ) { throwable -> onResultCallback(ApiResult.Failure(throwable, null)) }
    }

    /**
     * Update device
     */
    fun updateDevice(publicIpAddress : String , onResultCallback: (ApiResult<UpdateDeviceResponseBean>) -> Unit) {
        // Preferences must be present for this call. A null value ends the method at this line,
        // before the connectivity check.
        val pref = preferences ?: return

        if (!RoutePlanner.isInternetAvailable()) {
            onResultCallback(ApiResult.NoInternet("No Internet Connection!"))
            return
        }

        // v_timezone_offset is the device's offset in minutes from DateTimeHelper, so a whole-hour zone
        // yields a multiple of 60.
        val request = UpdateDeviceRequest(
            v_device_model = CountryResolver.deviceModel(),
            e_device_type = "android",
            v_app_version = CountryResolver.appVersion(),
            v_os_version = Build.VERSION.RELEASE,
            v_udid = pref.getDeviceId() ?: "",
            v_timezone_offset = DateTimeHelper.instance.timezoneOffsetMinutes,
            ip_address = publicIpAddress
        )


        // Unlike the other single-purpose calls, an unsuccessful response keeps its status code in
        // the Error, and getErrorMessage builds the message from the error body.
        ApiCallbackDsl.failure(
            ApiCallbackDsl.success(ApiCallbackDsl.enqueueOn(apiServices?.updateDevice(request))) { _, response ->
                if (response.isSuccessful) {
                    onResultCallback(ApiResult.Success(response.body()))
                } else {
                    // The status goes with the message: the home screen expires the session on 401.
                    onResultCallback(ApiResult.Error(getErrorMessage(response.errorBody()), response.code(), "", null))
                }
            }
        ) { throwable -> onResultCallback(ApiResult.Failure(throwable, null)) }
    }

    /**
     * Save device update
     */
    fun saveDeviceUpdate(updateDeviceResponseBean: UpdateDeviceResponseBean?) {
        // This copies selected fields into the stored user: v_name only when non-empty, the other
        // three only when non-null. A field missing from the response keeps its stored value; for
        // example, data with an empty v_name and id 42 changes only id.
        val updateDeviceResponseData = updateDeviceResponseBean?.data
        val userData = preferences?.getUserData()

        if (!updateDeviceResponseData?.v_name.isNullOrEmpty() && userData != null) {
            // The !! relies on the check above, which has already shown that v_name is non-empty.
            userData.v_name = updateDeviceResponseData?.v_name!!
        }

        if (updateDeviceResponseData?.id != null && userData != null) {
            userData.id = updateDeviceResponseData.id
        }

        if (updateDeviceResponseData?.e_email_verified != null && userData != null) {
            userData.e_email_verified = updateDeviceResponseData.e_email_verified
        }

        if (updateDeviceResponseData?.e_isTestUser != null && userData != null) {
            userData.e_isTestUser = updateDeviceResponseData.e_isTestUser
        }

        // The user is saved back even when no field changed. Only preferences are written, and no
        // network call is made.
        preferences?.saveUserData(userData)
    }

    /**
     * Update profile
     */
    fun updateProfile(
        profileRequest: UpdateProfileRequest,
        onResultCallback: (ApiResult<UpdateProfileResponse>) -> Unit
    ) {
        if (!RoutePlanner.isInternetAvailable()) {
            onResultCallback(ApiResult.NoInternet("No Internet Connection!"))
            return
        }

        ApiCallbackDsl.failure(
            ApiCallbackDsl.success(ApiCallbackDsl.enqueueOn(apiServices?.updateProfile(profileRequest))) { _, response ->
                if (response.isSuccessful) {
                    onResultCallback(ApiResult.Success(response.body()))
                } else {
                    onResultCallback(ApiResult.Failure(Throwable(response.errorBody()?.string()), null))
                }
            }
        ) { throwable -> onResultCallback(ApiResult.Failure(throwable, null)) }
    }


    /**
     * As an object, Holder is initialised once, on first access, which happens in the first
     * getInstance call. This is what creates the single repository.
     */
    object Holder { val INSTANCE = AuthRepository() }

    companion object {

        fun getInstance(): AuthRepository {
            return Holder.INSTANCE
        }
    }
}
