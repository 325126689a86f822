package com.lorsanix.ui.activities.login

import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsanix.base.ApiResult
import com.lorsanix.base.BaseActivity
import com.lorsanix.base.adapter.BindingRecyclerAdapter
import com.lorsanix.databinding.DeviceLimitReachBinding
import com.lorsanix.enums.AnalyticsEventEnum
import com.lorsanix.enums.sources.ServerErrorSourceEnum
import com.lorsanix.model.loginResponse.DeviceData
import com.lorsanix.model.loginResponse.LoginResponseBean
import com.lorsanix.model.loginResponse.LoginResponseData
import com.lorsanix.network.requestBody.LoginRequest
import com.lorsanix.utils.ActivityNavigator
import com.lorsanix.utils.CountryResolver
import com.lorsanix.utils.DialogUtils
import com.lorsanix.utils.getDeviceId
import com.lorsanix.utils.getDeviceToken
import com.lorsanix.utils.openSupport
import com.lorsanix.utils.saveAuthToken
import com.lorsanix.utils.showMessage
import com.lorsanix.viewmodels.LoginViewModel
import upper.route.planner.navigation.routing.app.R

/**
 * Opened by LoginActivity when login answers 511: the account is signed in on as many devices as
 * it may be. Lists those devices (extra intent_device_data) and, on the activate button, signs the
 * account (extra id) out of them and logs in on this device.
 */
class DeviceLimitReachActivity : BaseActivity() {

    private lateinit var binding: DeviceLimitReachBinding
    private val viewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }
    private var userId: Int? = null
    private var devices: ArrayList<DeviceData>? = null

    override fun getLayoutResId(): Int = R.layout.activity_device_limit_reach

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        // The activate button's click reaches syncPublicIp through the bound activity.
        binding.setActivity(this)
        readExtras()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setupToolbar()
        setupDeviceList()
        observeLoginState()
        // The text under the list explains the choice and opens the contact page.
        binding.messageText.text = getString(R.string.lbl_device_limit_desc)
        binding.messageText.setOnClickListener { openSupport("Device Limit") }
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun readExtras() {
        // LoginActivity puts the list as an ArrayList of DeviceData. A missing id stays null.
        devices = intent.getSerializableExtra("intent_device_data") as? ArrayList<DeviceData>
        userId = if (intent.hasExtra("id")) intent.getIntExtra("id", 0) else null
    }

    private fun setupToolbar() {
        setupToolbar(binding.divider as? Toolbar, true, R.layout.toolbar_title) {
            val title: TextView? = it?.findViewById(R.id.txt_title)
            title?.text = getString(R.string.lbl_device_limit_title)
        }
    }

    private fun setupDeviceList() {
        val adapter = BindingRecyclerAdapter.Builder(devices?.toMutableList<Any>() ?: mutableListOf())
            .setLayoutId(R.layout.item_logged_in_device)
            .setBindCallback { holder, _, adapter ->
                val item = adapter.items[holder.adapterPosition] as? DeviceData
                // 9 is the data binding variable id of the device row
                holder.binding.setVariable(9, item)
            }
            .build()
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    private fun observeLoginState() {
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
                    showMessage(result.message)
                    ActivityNavigator.reportServerError(this, ServerErrorSourceEnum.LOGIN, result.message)
                }

                is ApiResult.Loading -> {
                    if (result.loading == true) showProgressDialog(getString(R.string.default_loading_message)) else hideProgressDialog()
                }

                is ApiResult.Failure -> {
                    hideProgressDialog()
                    DialogUtils.showApiFailure(this)
                }

                is ApiResult.NoInternet -> {
                    hideProgressDialog()
                    showMessage(result.message, isLong = false)
                }
            }
        }
    }

    /**
     * The activate button: signs the account out of its other devices. The request carries this
     * device and the last known public address ("key_public_ip").
     */
    fun syncPublicIp() {
        val prefs = getSharedPreferences()
        val publicIp = prefs?.getString("key_public_ip", "")
        val request = LoginRequest(
            e_login_type = "",
            v_email = "",
            password = "",
            v_udid = prefs?.getDeviceId() ?: "",
            v_device_model = CountryResolver.deviceModel(),
            e_device_type = "android",
            v_os_version = Build.VERSION.RELEASE,
            v_app_version = CountryResolver.appVersion(),
            v_social_media_id = "",
            v_name = "",
            iCountryId = null,
            ip_address = publicIp,
            v_device_token = prefs?.getDeviceToken(),
            id = userId
        )
        viewModel.logOutAllDevices(request)
    }

    /**
     * As on the login screen: the token and session are saved, then home opens.
     */
    private fun onLoginSuccess(data: LoginResponseData) {
        getSharedPreferences()?.saveAuthToken(data.token)
        val loginType = CountryResolver.resolveLoginType(data.e_login_type)
        addAnalyticalEvent(AnalyticsEventEnum.LOGIN_COMPLETED, false, hashMapOf<String, Any>("login_type" to loginType), false, false)
        viewModel.saveLoginSession(data) {
            ActivityNavigator.launchMainActivity(this, data.is_new_user == 1)
            finish()
        }
    }
}
