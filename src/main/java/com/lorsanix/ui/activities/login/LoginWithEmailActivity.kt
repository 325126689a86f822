/*
 * Signs a user in with e-mail and password and offers a password-reset form over the screen.
 * initViews wires the toolbar and the fields, then registers two LiveData observers on
 * LoginViewModel: one for login results and one for reset results. Sign-in validates the form,
 * normalises the input and hands it to the view model. Only the observers react to the answer, and
 * both show and hide the same progress dialog. The open reset form is held in forgotPasswordDialog
 * so that a successful reset and onDestroy can both close it.
 */
package com.lorsanix.ui.activities.login

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorsanix.base.ApiResult
import com.lorsanix.base.BaseActivity
import com.lorsanix.databinding.ForgotPasswordBinding
import com.lorsanix.databinding.LoginBinding
import com.lorsanix.enums.AnalyticsEventEnum
import com.lorsanix.enums.sources.ServerErrorSourceEnum
import com.lorsanix.model.CommonBean
import com.lorsanix.model.loginResponse.LoginResponseBean
import com.lorsanix.model.loginResponse.LoginResponseData
import com.lorsanix.network.requestBody.LoginRequest
import com.lorsanix.utils.ActivityNavigator
import com.lorsanix.utils.CountryResolver
import com.lorsanix.utils.DialogUtils
import com.lorsanix.utils.InputUtils
import com.lorsanix.utils.launchActivity
import com.lorsanix.utils.saveAuthToken
import com.lorsanix.utils.showMessage
import com.lorsanix.viewmodels.LoginViewModel
import upper.route.planner.navigation.routing.app.R
import java.util.Locale

/**
 * E-mail and password login, opened from the login, language, sign-up (extra intent_email, the
 * address already registered) and OTP screens. The 422 and 403 answers are offered again as on the
 * login screen, and a 511 opens the device-limit screen. "Forgot password" opens the reset form
 * (activity_forgot_password) over this screen.
 */
class LoginWithEmailActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException, so
     * every setup method must run after setContentView.
     */
    private lateinit var binding: LoginBinding
    /**
     * Created on first use through a provider scoped to this activity, so the same view model and
     * its results outlive a configuration change.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }
    /**
     * Non-null only while the reset form is showing; the dialog's dismiss listener sets it back to
     * null.
     */
    private var forgotPasswordDialog: Dialog? = null

    override fun getLayoutResId(): Int = R.layout.activity_login_with_email

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
    }

    /**
     * The observers are registered here, before any request can be sent, so no login or reset
     * result is missed.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setupToolbar()
        setupViews()
        observeLoginState()
        observeForgotPassword()

        // The public address goes with the login request; until home has looked it up, the last
        // stored one is used.
        if (viewModel.publicIpAddress.isNullOrEmpty()) {
            viewModel.publicIpAddress = getSharedPreferences()?.getString("key_public_ip", "")
        }
    }

    private fun setupToolbar() {
        // The as? cast passes null instead of throwing when dividerOne is not a Toolbar.
        setupToolbar(binding.dividerOne as? Toolbar, true, R.layout.toolbar_title) {
            val title: TextView? = it?.findViewById(R.id.txt_title)
            title?.text = getString(R.string.lbl_login_with_email)
        }
    }

    private fun setupViews() {
        binding.subtitleText.text = getString(R.string.lbl_login_desc)
        binding.titleText.text = getString(R.string.lbl_forgot_password)

        // The address passed by sign-up ("email exists") wins over the one remembered from the last
        // login or sign-up.
        val email = intent.getStringExtra("intent_email")
            ?: getSharedPreferences()?.getString("remembered_email", "")
        // The field ends up empty when there is no extra and no stored preferences.
        binding.emailInput.setText(email ?: "")

        // The lambda is the tap action for the sign-up link: it logs SIGNUP_CLICKED, then opens
        // SignUpActivity.
        CountryResolver.formatAndAttachCountryCode(
            binding.linkText,
            getString(R.string.lbl_sign_up),
            this,
            {
                addAnalyticalEvent(AnalyticsEventEnum.SIGNUP_CLICKED, false, null, false, false)
                launchActivity<SignUpActivity>()
            }
        )

        binding.submitButton.setOnClickListener { onSignInClicked() }
        binding.titleText.setOnClickListener { showForgotPassword() }
    }

    private fun onSignInClicked() {
        // An invalid form sends no request and logs no event.
        if (!validateForm()) return
        InputUtils.hideKeyboard(this)
        addAnalyticalEvent(AnalyticsEventEnum.LOGIN_SUBMIT_CLICKED, false, hashMapOf<String, Any>("login_type" to "email"), false, false)
        val email = binding.emailInput.text.toString().trim().lowercase(Locale.ENGLISH)
        // The password is only trimmed, so its case is kept.
        val password = binding.passwordInput.text.toString().trim()
        viewModel.loginWithEmail(email, password)
    }

    /**
     * The e-mail is checked first, then the password, so one problem is shown at a time.
     */
    private fun validateForm(): Boolean {
        // validateField reports its own message on emailLayout, and the password is not looked at
        // when this check fails.
        if (!InputUtils.validateField(
                binding.emailLayout, null, R.string.msg_email_required,
                null, R.string.msg_email_error, EmailValidator.INSTANCE
            )
        ) return false

        // A password of spaces only counts as blank. The error goes on the input, and focus moves
        // there.
        if (binding.passwordInput.text.toString().trim().isEmpty()) {
            binding.passwordInput.error = getString(R.string.msg_blank_password)
            binding.passwordInput.requestFocus()
            return false
        }
        return true
    }

    private fun observeLoginState() {
        // The observer follows this activity's lifecycle and receives the latest result again
        // whenever it becomes active.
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
                    // This runs after handleLoginError for every Error, including the 422 and 403
                    // ones that get a dialog.
                    ActivityNavigator.reportServerError(this, ServerErrorSourceEnum.LOGIN, result.message)
                }

                is ApiResult.Loading -> {
                    // A null loading flag counts as false and hides the progress dialog.
                    if (result.loading == true) showProgressDialog(getString(R.string.default_loading_message)) else hideProgressDialog()
                }

                is ApiResult.Failure -> {
                    hideProgressDialog()
                    DialogUtils.showApiFailure(this)
                }

                is ApiResult.DeviceLimitReached -> {
                    hideProgressDialog()
                    // The extras are added only when the data is a LoginResponseBean; otherwise
                    // the screen opens without them.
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
     * 422 offers to continue with the refused request, 403 to sign out the other sessions.
     */
    private fun handleLoginError(error: ApiResult.Error<*>) {
        // The refused request is read from error.extra; the as? cast turns anything else into
        // null, which is passed on as is. Answering no does nothing, and a retry's answer comes
        // back through loginResult.
        when (error.code) {
            422 -> DialogUtils.showConfirmation(
                this,
                positiveButtonRes = R.string.lbl_continue,
                negativeButtonRes = R.string.lbl_cancel,
                message = error.message
            ) { result ->
                if (result) viewModel.loginWithRequest(error.extra as? LoginRequest)
            }

            403 -> DialogUtils.showConfirmation(
                this,
                positiveButtonRes = R.string.dialog_lbl_yes,
                negativeButtonRes = R.string.dialog_lbl_no,
                message = error.message
            ) { result ->
                if (result) viewModel.loginWithPayload(error.extra as? LoginRequest)
            }

            else -> showMessage(error.message)
        }
    }

    private fun onLoginSuccess(data: LoginResponseData) {
        // The token is saved before the session is stored and before navigation.
        getSharedPreferences()?.saveAuthToken(data.token)

        val loginType = CountryResolver.resolveLoginType(data.e_login_type)
        // An is_new_user of 1 counts as a completed sign-up and any other value as a login. The
        // same flag is passed on to launchMainActivity.
        if (data.is_new_user == 1) {
            addAnalyticalEvent(AnalyticsEventEnum.SIGNUP_COMPLETED, false, hashMapOf<String, Any>("login_type" to loginType), false, false)
        } else {
            addAnalyticalEvent(AnalyticsEventEnum.LOGIN_COMPLETED, false, hashMapOf<String, Any>("login_type" to loginType), false, false)
        }

        // The main screen opens, and this one finishes, only when saveLoginSession calls back.
        viewModel.saveLoginSession(data) {
            ActivityNavigator.launchMainActivity(this, data.is_new_user == 1)
            finish()
        }
    }

    /**
     * The reset form, full screen over this one; back or the toolbar arrow closes it. It starts
     * with the address typed here.
     */
    private fun showForgotPassword() {
        addAnalyticalEvent(AnalyticsEventEnum.FORGOT_PASSWORD_SCREEN_OPENED, false, null, false, false)
        // It is inflated without a parent because its root becomes the dialog's content.
        val formBinding: ForgotPasswordBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.activity_forgot_password, null, false
        )
        // The theme has no action bar, so the form's own toolbar stands in for one.
        val dialog = Dialog(this, R.style.Theme_MaterialComponents_Light_NoActionBar)
        dialog.setContentView(formBinding.root)

        (formBinding.firstView as? Toolbar)?.let { toolbar ->
            toolbar.title = getString(R.string.lbl_forgot_password_title)
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
            toolbar.setNavigationOnClickListener { dialog.dismiss() }
        }
        formBinding.titleText.text = getString(R.string.lbl_forgot_password_desc)
        formBinding.inputEditText.setText(binding.emailInput.text.toString().trim())
        formBinding.actionButton.setOnClickListener {
            // Nothing is sent while the address is invalid; a valid one is normalised the same way
            // as at login.
            if (InputUtils.validateField(
                    formBinding.inputLayout, null, R.string.msg_email_required,
                    null, R.string.msg_email_error, EmailValidator.INSTANCE
                )
            ) {
                addAnalyticalEvent(AnalyticsEventEnum.FORGOT_PASSWORD_SUBMIT_CLICKED, false, null, false, false)
                viewModel.forgotPassword(
                    formBinding.inputEditText.text.toString().trim().lowercase(Locale.ENGLISH)
                )
            }
        }
        // The field is cleared however the dialog closes (back, the arrow, a successful reset or
        // onDestroy).
        dialog.setOnDismissListener { forgotPasswordDialog = null }
        forgotPasswordDialog = dialog
        dialog.show()
    }

    private fun observeForgotPassword() {
        // This shares the progress dialog with the login observer. An Error here only shows its
        // message and is not reported.
        viewModel.forgotPasswordResult.observe(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    hideProgressDialog()
                    (result.data as CommonBean?)?.let { bean ->
                        showMessage(bean.message)
                        // The reset link is on its way, so the form closes.
                        forgotPasswordDialog?.dismiss()
                    }
                }

                is ApiResult.Loading -> {
                    if (result.loading == true) showProgressDialog(getString(R.string.default_loading_message)) else hideProgressDialog()
                }

                is ApiResult.Failure -> {
                    hideProgressDialog()
                    DialogUtils.showApiFailure(this)
                }

                is ApiResult.Error -> {
                    hideProgressDialog()
                    showMessage(result.message)
                }

                is ApiResult.NoInternet -> {
                    hideProgressDialog()
                    showMessage(result.message, isLong = false)
                }
            }
        }
    }

    override fun onDestroy() {
        // Closing the form first keeps a dialog from outliving the activity's window.
        forgotPasswordDialog?.dismiss()
        super.onDestroy()
    }
}
