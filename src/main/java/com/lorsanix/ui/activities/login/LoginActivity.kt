/*
 * Presents the sign-in screen and routes each choice (Facebook, Google, email, guest, sign-up)
 * either to a LoginViewModel call or to another activity, then reacts to the single loginResult
 * stream that all these requests report into. onCreate sets the binding, reads the intro flag and
 * stores a device id; initViews uses that binding to wire listeners and start observing, so it
 * depends on onCreate having run first. Google and Facebook results arrive through
 * onActivityResult before any server request is made. Server errors can open confirmation dialogs
 * that resend the request carried in the error's extra. On success the token is saved and the main
 * screen opens only once the view model has saved the session.
 */
package com.lorsanix.ui.activities.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.lorsanix.RoutePlanner
import com.lorsanix.base.ApiResult
import com.lorsanix.base.BaseActivity
import com.lorsanix.databinding.BaseStopSummaryBinding
import com.lorsanix.enums.AnalyticsEventEnum
import com.lorsanix.enums.HelpLinkKeyEnum
import com.lorsanix.enums.sources.ServerErrorSourceEnum
import com.lorsanix.facebook.FacebookLoginHelper
import com.lorsanix.model.loginResponse.LoginResponseBean
import com.lorsanix.model.loginResponse.LoginResponseData
import com.lorsanix.network.requestBody.LoginRequest
import com.lorsanix.utils.AppLog
import com.lorsanix.utils.CountryResolver
import com.lorsanix.utils.DialogUtils
import com.lorsanix.utils.applyStatusBarStyle
import com.lorsanix.utils.generateRandomId
import com.lorsanix.utils.getDeviceId
import com.lorsanix.utils.getSavedLoginData
import com.lorsanix.utils.hide
import com.lorsanix.utils.launchActivity
import com.lorsanix.utils.ActivityNavigator.launchMainActivity
import com.lorsanix.utils.logDebug
import com.lorsanix.utils.openHelpLink
import com.lorsanix.utils.ActivityNavigator.reportServerError
import com.lorsanix.utils.saveAuthToken
import com.lorsanix.utils.saveDeviceId
import com.lorsanix.utils.show
import com.lorsanix.utils.showMessage
import com.lorsanix.utils.service.cancelAllNotifications
import com.lorsanix.viewmodels.LoginViewModel
import upper.route.planner.navigation.routing.app.R

class LoginActivity : BaseActivity() {

    private val tag = LoginActivity::class.java.simpleName
    private lateinit var binding: BaseStopSummaryBinding
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Used both to launch the Google picker and to recognise its result in onActivityResult;
     * results with any other code are passed on to the Facebook helper.
     */
    private val requestCode = 1256
    private var fromIntro = false
    /**
     * Starts as "app_launch" and becomes "guest" in setupViews, which runs before the
     * screen-opened event in initViews reads it.
     */
    private var loginSource = "app_launch"
    /**
     * Both are lazy, so the helper and view model are created on first use, once the activity
     * exists.
     */
    private val facebookHelper by lazy { FacebookLoginHelper(this) }
    private val viewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    override fun getLayoutResId(): Int = R.layout.activity_login_new

    /**
     * setupViews must run before the analytics call so loginSource already reflects a saved guest
     * login, and the observer is attached before any button can send a request.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // CANCEL ALL NOTIFICATIONS
        cancelAllNotifications(this)

        setupViews()
        observeLoginState()

        addAnalyticalEvent(
            AnalyticsEventEnum.SOCIAL_LOGIN_SCREEN_OPENED, false,
            hashMapOf<String, Any>("source" to loginSource), false, false
        )

        showAppUpdateDialogIfNeeded()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for the Google request code is parsed as a signed-in account.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else if (resultCode == RESULT_CANCELED) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            val account = task.exception
            if (account is ApiException) {
                val statusCode = account.statusCode
                val errorMessage = when (statusCode) {
                    GoogleSignInStatusCodes.SIGN_IN_CANCELLED, CommonStatusCodes.INTERNAL_ERROR -> "Sign In Cancelled"
                    else -> getString(R.string.msg_went_wrong)
                }
                showMessage(errorMessage)
                return
            }
        }

        // Every other result, including cancellations without an ApiException, goes to the
        // Facebook helper.
        facebookHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarStyle()
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        // Both missing extras and a missing key give false.
        fromIntro = intent.extras?.getBoolean("intent_is_from_intro", false) ?: false
        // Runs in onCreate, so a device id is stored before any login request can be built.
        checkDeviceAndReview()
    }

    private fun setupViews() {
        // LOGIN SOURCE DETECTION
        val prefs = getSharedPreferences()
        val loginTypePrefs = prefs?.getSavedLoginData()
        // A saved guest login shows imageIconC, whose click only finishes this screen, and cancels
        // pending view model requests; for any other or absent type the icon is hidden.
        if (loginTypePrefs?.e_login_type == "guest") {
            loginSource = "guest"
            binding.imageIconC.show()
            clearSession()
        } else {
            binding.imageIconC.hide()
        }

        // SIGN UP TEXT
        val fullText = getString(R.string.lbl_sign_up)
        // The sign-up text and a click action are handed to CountryResolver; the action logs
        // SIGNUP_CLICKED and opens SignUpActivity.
        CountryResolver.formatAndAttachCountryCode(
            binding.textCellD,
            fullText,
            this,
            {
                addAnalyticalEvent(AnalyticsEventEnum.SIGNUP_CLICKED, false, null, false, false)
                launchActivity<SignUpActivity>()
            }
        )

        binding.textCellC.setOnClickListener { onFacebookLogin() }
        binding.textSubheader.setOnClickListener { startGoogleSignIn() }
        binding.textHeader.setOnClickListener {
            addAnalyticalEvent(AnalyticsEventEnum.LOGIN_CLICKED, false, hashMapOf<String, Any>("login_type" to "email"), false, false)
            launchActivity<LoginWithEmailActivity>()
        }
        binding.textCellB.setOnClickListener { loginAsGuest() }
        binding.imageIconB.setOnClickListener { openHelpLink(HelpLinkKeyEnum.LOGIN_MAIN) }
        binding.imageIconC.setOnClickListener { finish() }
    }

    private fun observeLoginState() {
        // The observer is tied to this activity's lifecycle. Every case except Loading hides the
        // progress dialog; Loading shows it only when loading is true, so false or null hides it.
        viewModel.loginResult.observe(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    hideProgressDialog()
                    (result.data as LoginResponseBean?)?.let { bean ->
                        if (bean.code == 200) {
                            onLoginSuccess(bean.data)
                        } else {
                            showMessage(bean.message)
                        }
                    }
                }

                is ApiResult.Error -> {
                    hideProgressDialog()
                    handleLoginError(result)
                    // Every Error is also reported as a LOGIN server error, after the dialog or
                    // message is shown.
                    reportServerError(this@LoginActivity, ServerErrorSourceEnum.LOGIN, result.message)
                }

                is ApiResult.Loading -> {
                    if (result.loading == true) showProgressDialog(getString(R.string.default_loading_message)) else hideProgressDialog()
                }

                is ApiResult.Failure -> {
                    hideProgressDialog()
                    DialogUtils.showApiFailure(this)
                }

                is ApiResult.DeviceLimitReached -> {
                    hideProgressDialog()
                    // Opens the device-limit screen with the active device list and user id; the
                    // extras are added only when data is a non-null bean.
                    launchActivity<DeviceLimitReachActivity> {
                        (result.data as LoginResponseBean?)?.let { bean ->
                            putExtra("intent_device_data", bean.data.active_devices_list)
                            putExtra("id", bean.data.id)
                        }
                    }
                }

                is ApiResult.NoInternet -> {
                    hideProgressDialog()
                    showMessage(result.message, isLong = false)
                }
            }
        }
    }

    /**
     * Only 422 checks the module: "GUEST" gets the guest dialog, anything else the continue
     * dialog. A 403 always gets the yes/no dialog, and every other code a plain message.
     */
    private fun handleLoginError(error: ApiResult.Error<*>) {
        when (error.code) {
            422 -> {
                if (error.module == "GUEST") showGuestDialog(error.message) else
                    showContinueDialog(error)
            }

            403 -> showYesNoDialog(error)
            else -> showMessage(error.message)
        }
    }

    private fun showGuestDialog(message: String?) {
        DialogUtils.showConfirmation(this, message = message) { result ->
            if (result) {
                // Retries the guest login with isFromDialog set to true.
                loginAsGuest(true)
            }
        }
    }

    private fun showContinueDialog(error: ApiResult.Error<*>) {
        DialogUtils.showConfirmation(
            this,
            positiveButtonRes = R.string.lbl_continue,
            negativeButtonRes = R.string.lbl_cancel,
            message = error.message
        ) { result ->
            if (result) {
                // The safe cast passes null to loginWithRequest when the extra is not a
                // LoginRequest.
                val params = error.extra as? LoginRequest
                viewModel.loginWithRequest(params)
            }
        }
    }

    private fun showYesNoDialog(error: ApiResult.Error<*>) {
        DialogUtils.showConfirmation(
            this,
            positiveButtonRes = R.string.dialog_lbl_yes,
            negativeButtonRes = R.string.dialog_lbl_no,
            message = error.message
        ) { result ->
            if (result) {
                // The 403 path resends through loginWithPayload, while the 422 continue path uses
                // loginWithRequest.
                viewModel.loginWithPayload(error.extra as? LoginRequest)
            }
        }
    }

    private fun clearSession() {
        viewModel.cancelPendingRequests()
    }

    private fun onFacebookLogin() {
        addAnalyticalEvent(AnalyticsEventEnum.LOGIN_CLICKED, false, hashMapOf<String, Any>("login_type" to "facebook"), false, false)
        // onSuccess only logs; the server login is sent from onUserDataReady, once the helper
        // holds the profile fields.
        facebookHelper.login(object : FacebookLoginHelper.FacebookLoginCallback {
            override fun onSuccess(loginResult: LoginResult?) {
                // The access token is a credential and is not written to the log
                "Facebook login succeeded".logDebug()
            }

            override fun onCancel() = "Cancelled".logDebug()

            override fun onError(error: FacebookException?) {
                "${error?.message.toString()}---->".logDebug()
            }

            override fun onUserDataReady(bundle: Bundle?) {
                "get fb id : ${facebookHelper.facebookId}".logDebug()
                "get first name : ${facebookHelper.firstName}".logDebug()
                "get last name : ${facebookHelper.lastName}".logDebug()
                "get email id : ${facebookHelper.email}".logDebug()
                "get profile pic : ${facebookHelper.profilePictureUrl}".logDebug()

                // First and last names are joined with one space, so "Ana" and "Lee" give "Ana
                // Lee".
                val fullName = "${facebookHelper.firstName} ${facebookHelper.lastName}"
                viewModel.loginWithProvider(
                    provider = "facebook",
                    email = facebookHelper.email,
                    name = fullName,
                    providerId = facebookHelper.facebookId
                )
            }
        })
    }

    @SuppressLint("HardwareIds")
    private fun checkDeviceAndReview() {
        val prefs = getSharedPreferences()
        // GET DEVICE ID
        if (prefs?.getDeviceId().isNullOrEmpty()) {
            var deviceId =
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)!!
            if (deviceId.isEmpty()) deviceId = generateRandomId()

            getSharedPreferences()?.saveDeviceId(deviceId)
        }

        // Only when opened from the intro: with a billing client present it logs
        // PUSH_TO_REVIEW_SHOWN with source "Login"; a null client or any exception finishes this
        // screen.
        if (fromIntro) {
            try {
                val billingClientLifecycle = RoutePlanner.billingClientLifecycle
                if (billingClientLifecycle != null) {
                    addAnalyticalEvent(
                        AnalyticsEventEnum.PUSH_TO_REVIEW_SHOWN,
                        true,
                        hashMapOf<String, Any>("source" to "Login"),
                        false,
                        false
                    )
                } else this.finish()
            } catch (e: Exception) {
                AppLog.logError("Exception On In app review :$e")
                this.finish()
            }
        }
    }

    private fun onLoginSuccess(data: LoginResponseData) {
        val prefs = getSharedPreferences()
        // SAVE AUTH TOKEN
        prefs?.saveAuthToken(data.token)

        // The resolved label is used by both completion events below.
        val loginType = CountryResolver.resolveLoginType(data.e_login_type)
        // TRACK EVENT
        if (data.is_new_user == 1) {
            addAnalyticalEvent(AnalyticsEventEnum.SIGNUP_COMPLETED, false, hashMapOf<String, Any>("login_type" to loginType), false, false)
        } else {
            addAnalyticalEvent(AnalyticsEventEnum.LOGIN_COMPLETED, false, hashMapOf<String, Any>("login_type" to loginType), false, false)
        }

        // SAVE DATA REPOSITORY
        viewModel.saveLoginSession(data) {
            launchMainActivity(this@LoginActivity, data.is_new_user == 1)
            finish()
        }
    }

    /**
     * Button taps use the default false; only the guest confirmation dialog passes true.
     */
    private fun loginAsGuest(isFromDialog: Boolean = false) {
        addAnalyticalEvent(AnalyticsEventEnum.LOGIN_CLICKED, false, hashMapOf<String, Any>("login_type" to "guest"), false, false)
        addAnalyticalEvent(AnalyticsEventEnum.GUEST_LOGIN_CLICKED, false, null, false, false)
        viewModel.refreshLogin(isFromDialog)
    }

    private fun startGoogleSignIn() {
        addAnalyticalEvent(AnalyticsEventEnum.LOGIN_CLICKED, false, hashMapOf<String, Any>("login_type" to "google"), false, false)

        // The client is built on the first tap and reused for later taps in this activity
        // instance; it asks for an ID token for the server client id plus the email.
        if (!this::googleSignInClient.isInitialized) {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build()

            googleSignInClient = GoogleSignIn.getClient(this, gso)
        }

        val signInIntent = googleSignInClient.signInIntent
        // The outcome returns to onActivityResult under requestCode 1256.
        startActivityForResult(signInIntent, requestCode)


    }

    private fun handleSignInResult(task: Task<GoogleSignInAccount>) {
        try {
            // Reading task.result yields the account sent to the view model; an ApiException
            // instead shows a fixed message and prints the stack trace.
            val account = task.result
            viewModel.loginWithGoogle(account)
        } catch (e: ApiException) {
            showMessage("handleSignInResult:error")
            e.printStackTrace()
        }
    }

    companion object
}
