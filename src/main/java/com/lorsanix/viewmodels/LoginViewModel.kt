package com.lorsanix.viewmodels

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorsanix.base.ApiResult
import com.lorsanix.model.CommonBean
import com.lorsanix.model.loginResponse.LoginResponseBean
import com.lorsanix.model.loginResponse.LoginResponseData
import com.lorsanix.model.signUp.SignUpResponse
import com.lorsanix.model.updateDevice.UpdateDeviceResponseBean
import com.lorsanix.model.updateProfile.UpdateProfileResponse
import com.lorsanix.network.RetrofitClient
import com.lorsanix.network.requestBody.LoginRequest
import com.lorsanix.network.requestBody.SignUpRequest
import com.lorsanix.network.requestBody.UpdateProfileRequest
import com.lorsanix.repository.AuthRepository
import com.lorsanix.repository.LogoutRedirectHandler
import com.lorsanix.repository.UserSettingsRepository
import com.lorsanix.utils.AppLog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Sign-in, sign-up, verification and device calls of the login, sign-up, OTP, profile, home and
 * settings screens, passed to AuthRepository. Each call that a screen waits on sets Loading(true)
 * on its LiveData, and then Loading(false) followed by the repository's result. A value that
 * arrives off the main thread is posted; then only the result may reach the observers, and each
 * result handler hides the progress itself.
 */
class LoginViewModel : ViewModel() {

    /**
     * Fetched on first use, not when the ViewModel is constructed.
     */
    private val authRepository by lazy { AuthRepository.getInstance() }

    /**
     * The device's public address, sent with sign-up and update-device. Screens fill it from the
     * "key_public_ip" preference when it is still empty.
     */
    @Volatile
    var publicIpAddress: String? = null

    /**
     * Every login variant (social, e-mail, guest, the 422 and 403 retries, logging out the other
     * devices) reports here.
     */
    val loginResult = MutableLiveData<ApiResult<LoginResponseBean>>()
    val signUpResult = MutableLiveData<ApiResult<SignUpResponse>>()
    val forgotPasswordResult = MutableLiveData<ApiResult<CommonBean>>()
    val sendCodeResult = MutableLiveData<ApiResult<CommonBean>>()
    val verifyOtpResult = MutableLiveData<ApiResult<CommonBean>>()
    val updateProfileResult = MutableLiveData<ApiResult<UpdateProfileResponse>>()
    val updateDeviceResult = MutableLiveData<ApiResult<UpdateDeviceResponseBean>>()

    /**
     * The phone-number screen waits on the same profile update result as the e-mail screen.
     */
    val fetchProfileResult: LiveData<ApiResult<UpdateProfileResponse>>
        get() = updateProfileResult

    fun getPublicIp(): String? = publicIpAddress

    /**
     * Sign-up needs the public address, so it is looked up when the screen opens.
     */
    fun initialize() {
        findPublicIpAddress()
    }

    /**
     * Asks the backend host for the address it sees the device calling from (GET ip, answered as
     * {"ip": ...}). A failed lookup leaves the current value.
     */
    fun findPublicIpAddress() {
        try {
            val request = Request.Builder().url(RetrofitClient.baseUrl + "ip").build()
            OkHttpClient().newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    AppLog.logDebug("Public IP lookup failed : ${e.message ?: ""}")
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        response.use {
                            val body = it.body?.string()
                            if (it.isSuccessful && !body.isNullOrEmpty()) {
                                val json: JsonObject = JsonParser.parseString(body).asJsonObject
                                val ip = json.get("ip")?.takeIf { value -> value.isJsonPrimitive }?.asString
                                if (!ip.isNullOrEmpty()) publicIpAddress = ip
                            }
                        }
                    } catch (e: Exception) {
                        // An answer that is not {"ip": ...} leaves the current value.
                        AppLog.logException(e)
                    }
                }
            })
        } catch (e: Exception) {
            AppLog.logException(e)
        }
    }

    /**
     * Google sign-in: the account's e-mail, name and id go to the backend as a "gmail" login.
     */
    fun loginWithGoogle(account: GoogleSignInAccount?) {
        loginWithProvider("gmail", account?.email, account?.displayName, account?.id)
    }

    /**
     * Social login (Facebook, or Google through loginWithGoogle). The repository answers Error
     * without a request when the e-mail, name or id is missing.
     */
    fun loginWithProvider(provider: String, email: String?, name: String?, providerId: String?) {
        loginResult.update(ApiResult.Loading(true))
        authRepository.loginWithSocial(provider, email, name, providerId) { result ->
            postLoginResult(result)
        }
    }

    /**
     * E-mail login. The public address travels with the request: the repository's third value
     * goes out as ip_address.
     */
    fun loginWithEmail(email: String, password: String) {
        loginResult.update(ApiResult.Loading(true))
        authRepository.loginWithEmail(email, password, publicIpAddress) { result ->
            postLoginResult(result)
        }
    }

    /**
     * The 422 "continue" answer: the refused request is sent again as it was.
     */
    fun loginWithRequest(request: LoginRequest?) {
        loginResult.update(ApiResult.Loading(true))
        authRepository.loginUser(request) { result -> postLoginResult(result) }
    }

    /**
     * The 403 answer confirmed: the request is sent again, signing out the other sessions.
     */
    fun loginWithPayload(request: LoginRequest?) {
        loginResult.update(ApiResult.Loading(true))
        authRepository.loginSignOutOthers(request) { result -> postLoginResult(result) }
    }

    /**
     * Guest login; isFromDialog is true when the user confirmed the guest prompt of a 422 answer.
     */
    fun refreshLogin(isFromDialog: Boolean) {
        loginResult.update(ApiResult.Loading(true))
        authRepository.guestLogin(isFromDialog) { result -> postLoginResult(result) }
    }

    /**
     * The device-limit screen: signs the account out of its other devices and logs in here.
     */
    fun logOutAllDevices(request: LoginRequest?) {
        loginResult.update(ApiResult.Loading(true))
        authRepository.logOutAllDevices(request) { result -> postLoginResult(result) }
    }

    /**
     * A guest who opens login again: the guest session's pending changes are synced first, so a
     * login from the guest session finds them on the server.
     */
    fun cancelPendingRequests() {
        authRepository.syncPendingChanges()
    }

    /**
     * Stores the token and user of a login or sign-up, then the login's route settings (the local
     * table the settings and welcome screens read, and the server); the callback reports when the
     * session is saved.
     */
    fun saveLoginSession(data: LoginResponseData, onSaved: (Boolean) -> Unit) {
        authRepository.storeLoginData(data) { saved ->
            if (saved) UserSettingsRepository.Holder.INSTANCE.getRepository().initUserSettings(data)
            onSaved(saved)
        }
    }

    private fun <T> MutableLiveData<T>.update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
    }

    private fun postLoginResult(result: ApiResult<LoginResponseBean>) {
        loginResult.update(ApiResult.Loading(false))
        loginResult.update(result)
    }

    fun forgotPassword(email: String) {
        forgotPasswordResult.update(ApiResult.Loading(true))
        authRepository.forgotPassword(email) { result ->
            forgotPasswordResult.update(ApiResult.Loading(false))
            forgotPasswordResult.update(result)
        }
    }

    fun signUp(request: SignUpRequest) {
        signUpResult.update(ApiResult.Loading(true))
        authRepository.signUpUser(request) { result ->
            signUpResult.update(ApiResult.Loading(false))
            signUpResult.update(result)
        }
    }

    /**
     * Sends a new OTP to the stored phone number.
     */
    fun resendVerificationCode() {
        sendCodeResult.update(ApiResult.Loading(true))
        authRepository.sendOtp { result ->
            sendCodeResult.update(ApiResult.Loading(false))
            sendCodeResult.update(result)
        }
    }

    fun verifyOtp(otp: String) {
        verifyOtpResult.update(ApiResult.Loading(true))
        authRepository.verifyOtp(otp) { result ->
            verifyOtpResult.update(ApiResult.Loading(false))
            verifyOtpResult.update(result)
        }
    }

    fun updateProfile(request: UpdateProfileRequest) {
        updateProfileResult.update(ApiResult.Loading(true))
        authRepository.updateProfile(request) { result ->
            updateProfileResult.update(ApiResult.Loading(false))
            updateProfileResult.update(result)
        }
    }

    /**
     * Refreshes the session and entitlements with the current public address (empty if unknown).
     */
    fun updateDevice() {
        authRepository.updateDevice(publicIpAddress ?: "") { result ->
            updateDeviceResult.update(result)
        }
    }

    /**
     * Keeps the stored user in step with the update-device answer.
     */
    fun setUpdateDeviceResponse(bean: UpdateDeviceResponseBean?) {
        authRepository.saveDeviceUpdate(bean)
    }

    /**
     * The server refused the token (401): the stored session is cleared and login opens.
     */
    fun expireSession() {
        authRepository.clearSession()
        LogoutRedirectHandler(true)
    }

    /**
     * Tells the server that this session ends; the answer is only logged.
     */
    fun logoutDevice(token: String?) {
        authRepository.logOut(token)
    }

    fun removeDevice(token: String?) {
        authRepository.logOut(token)
    }
}
