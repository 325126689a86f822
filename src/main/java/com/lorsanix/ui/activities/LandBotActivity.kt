/*
 * Shows a chatbot web page and turns the special links it opens into app actions: opening allowed
 * external links, opening the subscription screen, claiming a gift trial, or offering a daily pass
 * purchase. On create, a background coroutine fetches the public IP, then the main thread fills a
 * string resource template with the chat URL, user id, IP, device JSON, app version and
 * trial-claim flag, and loads the page. Billing observers are attached only when the page opens
 * the daily pass link; product details then fill subscriptionList, which drives the daily pass
 * sheet, price lookups and purchase verification. A purchase goes from onPlanClicked through the
 * billing view model and lifecycle, back through purchasesEvent to registerPurchases, then server
 * verification in verifyPurchase, and ends in handlePurchaseResult, which consumes, acknowledges
 * and finishes with RESULT_OK when the server answers code 200.
 */
package com.lorsanix.ui.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.lorsanix.RoutePlanner
import com.lorsanix.base.BaseActivity
import com.lorsanix.base.ApiResult
import com.lorsanix.billing.BillingClientLifecycle
import com.lorsanix.billing.BillingViewModel
import com.lorsanix.databinding.ActivityLandBotBinding
import com.lorsanix.enums.AnalyticsEventEnum
import com.lorsanix.enums.PlanTypeEnum
import com.lorsanix.model.SaasModel
import com.lorsanix.model.billing.SubscriptionResponseBean
import com.lorsanix.model.billing.SubscriptionStatusDTO
import com.lorsanix.model.updateDevice.DeviceInfoModel
import com.lorsanix.utils.AppLog
import com.lorsanix.utils.BottomSheetDialogs
import com.lorsanix.utils.DialogUtils
import com.lorsanix.utils.SubscriptionUtils
import com.lorsanix.utils.appendChatParams
import com.lorsanix.utils.buildSourceMap
import com.lorsanix.utils.clearSignUpResponse
import com.lorsanix.utils.fetchPublicIpAddress
import com.lorsanix.utils.getAppVersionName
import com.lorsanix.utils.getDeviceId
import com.lorsanix.utils.getLoginData
import com.lorsanix.utils.getTrailInfo
import com.lorsanix.utils.hide
import com.lorsanix.utils.launchSubscriptionScreen
import com.lorsanix.utils.openPrivacyPolicy
import com.lorsanix.utils.openTermsAndConditions
import com.lorsanix.utils.openUrl
import com.lorsanix.utils.orFalse
import com.lorsanix.utils.promptGuestLogin
import com.lorsanix.utils.saveSubscriptionData
import com.lorsanix.utils.saveTrailInfo
import com.lorsanix.utils.show
import com.lorsanix.utils.showErrorMessage
import com.lorsanix.utils.showSuccessMessage
import com.lorsanix.utils.trackSubscriptionEvent
import com.lorsanix.viewmodels.SubscriptionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import upper.route.planner.navigation.routing.app.R

class LandBotActivity : BaseActivity() {

    /**
     * Assigned only in observeBillingLifecycle. handlePurchaseResult uses it, and it is reached
     * only through the purchasesEvent observer registered after this assignment, so it is always
     * set by then.
     */
    private lateinit var billingClientLifecycle: BillingClientLifecycle
    /**
     * Used for the server calls: fetching the gift trial plan and verifying purchases.
     */
    private val planViewModel: SubscriptionViewModel by lazy {
        ViewModelProvider(this)[SubscriptionViewModel::class.java]
    }
    /**
     * Supplies the product details map, the billing flow params and the pending Play Store
     * subscription id observed in this activity.
     */
    private val subscriptionViewModel: BillingViewModel by lazy {
        ViewModelProvider(this)[BillingViewModel::class.java]
    }
    /**
     * Holds the last model built by buildSaasModel.
     */
    private lateinit var saasModel: SaasModel
    /**
     * Stays null until the coroutine in initDeviceData formats it, and setupWebView is only called
     * after that.
     */
    private var landBotUrl: String? = null
    private lateinit var deviceInfoModel: DeviceInfoModel
    /**
     * Replaced by the result of fetchPublicIpAddress before the URL is built. It is also sent with
     * SaaS events.
     */
    private var ipAddress: String? = ""
    private var chatUrl = ""

    /**
     * Set to the remote-config default product in observeProducts and replaced by onPlanClicked.
     * It is the default input of getPlanType and is attached to subscription analytics.
     */
    private var selectedProductDetails: ProductDetails? = null

    private var dailyPassDialogShown = false
    private lateinit var binding: ActivityLandBotBinding

    override fun getLayoutResId(): Int = R.layout.activity_land_bot
    /**
     * Cleared and rebuilt on every product details emission. Price lookups and findProductDetails
     * search it.
     */
    private val subscriptionList = mutableListOf<SubscriptionStatusDTO>()
    private var analyticsSource = ""

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The binding must exist before initDeviceData shows its progress bar.
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        // The remote config value wins, and the literal is used only when config or its field is
        // null.
        chatUrl = RoutePlanner.getRemoteConfig()?.chatbotOnSalesPageCloseUrl
            ?: "https://chatbot.example/project/route_planner/notpurchasedsaleschatbot"
        initDeviceData()
    }

    override fun initViews(bundle: Bundle?) {
        // Only the close button is wired here. The WebView is configured later, once the URL is
        // ready.
        setupClickListeners()
    }
    private fun observeBillingLifecycle() {
        showProgressDialog(getString(R.string.default_loading_message))
        billingClientLifecycle = RoutePlanner.instance.billingClientLifecycle

        // Registering it as a lifecycle observer makes it receive this activity's lifecycle
        // callbacks.
        lifecycle.addObserver(billingClientLifecycle)

        // Any emission hides the progress dialog, but only a non-null list is sent on for
        // registration.
        billingClientLifecycle.purchasesEvent.observe(this) { purchases ->
            hideProgressDialog()
            purchases?.let {
                AppLog.logDebug("Register Purchase")
                registerPurchases(it)
            }
        }

        // Params appear after onPlanClicked calls launchPurchaseFlow. A null value starts no flow.
        subscriptionViewModel.flowParams.observe(this) { billingParam ->
            if (billingParam != null) {
                billingClientLifecycle.launchBillingFlow(this, billingParam)
            }

        }

        // Every response code logs two events: ERROR maps to SUBSCRIPTION_FAILED and any other
        // code to SUBSCRIPTION_PLAN_PURCHASED_FAILED, then PRODUCT_ERROR is always logged.
        // showBillingError decides what the user sees.
        billingClientLifecycle.responseCodeEvent.observe(this) { responseCode ->
            hideProgressDialog()
            trackSubscriptionEvent(
                when (responseCode) {
                    BillingClient.BillingResponseCode.ERROR -> AnalyticsEventEnum.SUBSCRIPTION_FAILED
                    else -> AnalyticsEventEnum.SUBSCRIPTION_PLAN_PURCHASED_FAILED
                }, analyticsSource, selectedProductDetails
            )
            trackSubscriptionEvent(
                AnalyticsEventEnum.SUBSCRIPTION_PLAN_PURCHASED_PRODUCT_ERROR,
                analyticsSource,
                selectedProductDetails
            )
            showBillingError(responseCode)
        }
        subscriptionViewModel.pendingToken.observe(this) { playStoreSubId ->
            AppLog.logInfo("Viewing subscriptions on the Google Play Store")
            // A null id opens the general subscriptions page. Otherwise the id and this app's
            // package name fill the two %s slots in that order.
            val url = if (playStoreSubId == null) {
                "https://play.google.com/store/account/subscriptions"
            } else {
                "https://play.google.com/store/account/subscriptions?sku=%s&package=%s".format(
                    playStoreSubId, packageName
                )
            }
            // A failure to start the view intent, for example when no app can handle it, is only
            // logged.
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }
                startActivityForResult(intent, 1002)
            } catch (e: Exception) {
                AppLog.logException(e)
            }
        }
    }

    private fun initDeviceData() {
        // The progress bar stays visible until the WebView reports a finished page.
        binding.progressBar.show()
        deviceInfoModel = DeviceInfoModel().apply {
            deviceId = getSharedPreferences()?.getDeviceId()
        }

        // The IP fetch runs off the main thread. Resource access, the URL build and WebView setup
        // are switched back to Main.
        GlobalScope.launch {
            ipAddress = fetchPublicIpAddress()

            withContext(Dispatchers.Main) {
                val baseUrl = getString(R.string.lbl_landbot_url)
                val loginData = getSharedPreferences()?.getLoginData()
                // A missing login gives user id 0.
                val id = loginData?.id ?: 0
                val deviceInfoJson = Gson().toJson(deviceInfoModel)
                val appVersion = RoutePlanner.instance
                    .applicationContext.getAppVersionName()
                // Sends 0 when no trial info is stored. claimGift sets the stored value to 1, so a
                // later URL build sends 1.
                val isTrialClaimed = getSharedPreferences()?.getTrailInfo()?.i_gift_trial_claim ?: 0
                // Argument order must match the placeholders in lbl_landbot_url: chat URL, user
                // id, IP, device JSON, app version, trial flag. For example, with no login and no
                // stored trial info, both id and the trial flag are 0.
                landBotUrl = String.format(
                    baseUrl,
                    chatUrl,
                    id,
                    ipAddress,
                    deviceInfoJson,
                    appVersion,
                    isTrialClaimed
                )
                // Called only here, so the page never loads before landBotUrl is set.
                setupWebView()
            }
        }
    }

    private fun observeProducts() {
        // Each emission hides the loading dialog shown by observeBillingLifecycle and rebuilds the
        // list from scratch.
        subscriptionViewModel.productDetailsMap.observe(this) { productsMap ->
            hideProgressDialog()
            subscriptionList.clear()
            productsMap.forEach { (_, productDetails) ->
                subscriptionList.add(
                    SubscriptionStatusDTO().apply {
                        // Fills the remote-config title template: <PERIOD> becomes the formatted
                        // billing period and <PRICE> the formatted price of the last pricing
                        // phase. The !! means every product must have an offer with at least one
                        // pricing phase.
                        productTitle = RoutePlanner.getRemoteConfig()?.subscriptionItemTitle
                            ?.replace(
                                "<PERIOD>",
                                SubscriptionUtils.formatPeriod(getPeriodText(productDetails))
                            )?.replace("<PRICE>", getPriceText(productDetails)!!)
                        // <TRIAL> becomes the formatted period of a free first phase. getTrialText
                        // returns null when the first phase is not free.
                        productSubTitle =
                            RoutePlanner.getRemoteConfig()?.subscriptionItemSubtitle?.replace(
                                "<TRIAL>",
                                SubscriptionUtils.formatPeriod(getTrialText(productDetails))
                            )
                        this.productDetails = productDetails
                        // A product is preselected only when its id equals the remote-config
                        // default. selectedProductDetails is left unchanged when none match.
                        isSelected =
                            productDetails.productId == RoutePlanner.getRemoteConfig()?.defaultSelectedProductId
                        if (isSelected) {
                            selectedProductDetails = productDetails
                        }
                        // Plan type comes from title keywords. For example, a title containing
                        // "daily" but none of the earlier keywords gives the DAILY_PASS value.
                        planType = getPlanType(productDetails.title)
                    }
                )
            }

            if (subscriptionList.isNotEmpty()) {
                // The sheet opens for the first product whose plan type starts with the daily pass
                // value. The flag stops any later match from opening a second sheet.
                subscriptionList.forEachIndexed { _, product ->
                    if (product.planType!!.startsWith(PlanTypeEnum.DAILY_PASS.value)) {
                        if (!dailyPassDialogShown) {
                            dailyPassDialogShown = true

                            addAnalyticalEvent(
                                AnalyticsEventEnum.DAILY_PASS_DIALOG_OPEN, false,
                                buildSourceMap("landbot"), false, false
                            )
                            BottomSheetDialogs.showDailyPassDialog(
                                this,
                                msSubscriptionPriceTag = getPriceText(product.productDetails) ?: ""
                            ) { action ->
                                when (action) {

                                    "daily_pass" -> {
                                        addAnalyticalEvent(
                                            AnalyticsEventEnum.DAILY_PASS_PURCHASE_CLICKED, false,
                                            buildSourceMap("landbot"), false, false
                                        )
                                        // Starts the purchase for the daily pass product shown in
                                        // the sheet.
                                        onPlanClicked(product.productDetails)
                                    }

                                    "privacy_policy" -> openPrivacyPolicy("dailypass")

                                    "terms_of_service" -> openTermsAndConditions("dailypass")
                                }
                            }
                        }
                    }
                }
                // A non-empty list keeps the activity open whether or not a daily pass product was
                // found.
                return@observe
            }
            // An empty product map shows an error and leaves the screen.
            showErrorMessage(getString(R.string.no_products_found))
            onBackPressed()
        }
    }

    private fun observeAll() {
        // Products are observed before the billing lifecycle observers are attached.
        observeProducts()
        observeBillingLifecycle()
    }

    private fun setupWebView() {
        val sharedPreferences = getSharedPreferences()
        // Clears any stored sign-up response each time the chat page is set up.
        sharedPreferences?.clearSignUpResponse()
        addAnalyticalEvent(AnalyticsEventEnum.LANDBOT_CHAT_IN, false, null, false, false)

        binding.wvChatBot.also { wv ->
            addSaasAnalyticalEvent(buildSaasModel("ChatBot Opened"), true)
            wv.settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                displayZoomControls = false
                builtInZoomControls = true

                domStorageEnabled = true
                databaseEnabled = true

                // Cached resources are used whenever present, even if expired. The network is used
                // only when nothing is cached.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Lets the page load plain HTTP resources when the page itself is served over
                    // HTTPS. This setting exists only from Lollipop on.
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Hardware layer on KitKat and later, software layer below.
                wv.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            } else {
                wv.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }
            AppLog.logError("landBotUrl $landBotUrl")
            wv.loadUrl(landBotUrl.appendChatParams())

            wv.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The WebView is shown and the progress bar hidden only after a page finishes
                    // loading.
                    binding.progressBar.hide()
                    binding.wvChatBot.show()
                }

                // Returning true for every request means the WebView never navigates on its own. A
                // URL that matches none of the branches is dropped.
                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean {
                    AppLog.logError(request!!.url!!.toString())
                    // Allowed links come from a comma-separated remote config value and must match
                    // the full URL exactly. Entries are not trimmed, so "a, b" yields " b" with a
                    // leading space.
                    val externalLinksList =
                        mutableListOf<String>().plus(
                            RoutePlanner.getRemoteConfig()
                                ?.getLandbotAllowedExternalLinks()
                                ?.split(",") ?: emptyList())

                    if (request.url!!.toString() in (externalLinksList)) {
                        openUrl(request.url!!.toString())
                    } else if (request.url!!.toString().startsWith("upperincapp://")) {
                        // Leaves the chat after handing off to the subscription screen.
                        launchSubscriptionScreen("Sales page close chatbot")
                        finish()
                    } else if (request.url!!.toString().startsWith("claim_gift://")) {
                        claimGift()
                    } else if (request.url!!.toString().startsWith("daily_pass://")) {
                        // Resets the flag before attaching observers, so the next product emission
                        // can open the daily pass sheet again.
                        dailyPassDialogShown = false
                        observeAll()
                    }
                    return true
                }
            }
        }
    }

    /**
     * Only the three service codes show a message. BILLING_UNAVAILABLE shows its own dialog, ERROR
     * is only logged, and any other code, including null, shows nothing.
     */
    private fun showBillingError(responseCode: Int?) {
        val message = when (responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "Service Disconnected"
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "Service Unavailable"
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "Service Timeout"

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                trackSubscriptionEvent(AnalyticsEventEnum.BILLING_UNAVAILABLE_POP_UP_SHOWN, analyticsSource)
                DialogUtils.showBillingUnavailable(this)
                return
            }

            BillingClient.BillingResponseCode.ERROR -> {
                Log.e("log_tag", "onProductDetailsResponse: $responseCode")
                return
            }

            else -> return
        }
        showErrorMessage(message)
    }

    private fun findProductDetails(productId: String?): ProductDetails? {
        // A null or empty id returns null without searching. Otherwise the first list entry with a
        // matching product id is used.
        if (productId.isNullOrEmpty()) return null
        return subscriptionList.find {
            it.productDetails?.productId == productId
        }?.productDetails
    }

    private fun buildSaasModel(eventName: String?): SaasModel {
        val saasModel = SaasModel()
        // The name is split on single spaces. "Ana Maria Lopez" gives first "Ana" and last
        // "Lopez", a one-word name fills both with that word, and a missing name gives "" for
        // both.
        val name = (getSharedPreferences()?.getLoginData()?.v_name ?: "").split(" ")
        val firstName = name.firstOrNull() ?: ""
        val lastName = name.lastOrNull() ?: ""
        saasModel.apply {
            this.eventName = eventName
            deviceDetails = Gson().toJson(deviceInfoModel)
            ipaddress = ipAddress
            // When login data or its id is missing, toString on the null gives the text "null".
            appUserId = getSharedPreferences()?.getLoginData()?.id.toString()
            fullName = getSharedPreferences()?.getLoginData()?.v_name
            this.firstName = firstName.orEmpty()
            this.lastName = lastName.orEmpty()
            email = getSharedPreferences()?.getLoginData()?.v_email
        }
        // Also kept in the field, so the latest event model stays available to the activity.
        this.saasModel = saasModel
        return saasModel
    }

    private fun setupClickListeners() {
        // The preview image works as the close button.
        binding.previewImage.setOnClickListener(this::onCloseClicked)
    }

    private fun onCloseClicked(view: View) {
        // Logs the chat-out event before leaving.
        addAnalyticalEvent(AnalyticsEventEnum.LANDBOT_CHAT_OUT, false, null, false, false)
        onBackPressed()
    }

    /**
     * Requests the gift trial plan from the server. On success it stores the subscription, marks
     * the gift trial claimed and updates subscription traits. Loading results show or hide the
     * dialog, Error and Failure show the message, and no connection shows the API failure dialog.
     */
    private fun claimGift() {
        showProgressDialog(getString(R.string.default_loading_message))
        planViewModel.fetchSubscriptionPlan(PlanTypeEnum.GIFT_TRAIL.value, { res ->
            when (res) {
                is ApiResult.Success -> {
                    hideProgressDialog()
                    res.data?.data.also { sub ->
                        getSharedPreferences()?.saveSubscriptionData(sub)
                        // If no trial info is stored, the value is null, and null is passed to
                        // saveTrailInfo unchanged.
                        getSharedPreferences()?.getTrailInfo().also {
                            it?.i_gift_trial_claim = 1
                            getSharedPreferences()?.saveTrailInfo(it)
                        }
                        updateSubscriptionTraits(sub, null, false)
                        trackSubscriptionEvent(AnalyticsEventEnum.LANDBOT_7_DAYS_GIFT)
                    }
                }

                is ApiResult.Error -> {
                    hideProgressDialog()
                    showErrorMessage(res.message)
                }

                is ApiResult.Failure -> {
                    hideProgressDialog()
                    showErrorMessage(res.message)
                }

                is ApiResult.NoInternet -> {
                    hideProgressDialog()
                    DialogUtils.showApiFailure(this)
                }

                is ApiResult.Loading -> {
                    if (res.loading == true) {
                        showProgressDialog(getString(R.string.default_loading_message))
                    } else {
                        hideProgressDialog()
                    }
                }
            }
        })
    }

    /**
     * Only purchases that are PURCHASED and not yet acknowledged are verified. Pending or other
     * states are ignored.
     */
    private fun registerPurchases(purchases: List<Purchase>) {
        purchases.forEach { purchase ->
            AppLog.logDebug("Register purchase with product: ${purchase.products}, token: ${purchase.purchaseToken}")
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {

                    if (!purchase.isAcknowledged) {
                        verifyPurchase(
                            purchase,
                            productType = getPlanType()
                        )
                    }
                }
            }
        }
    }
    /**
     * Sends the purchase to the server for verification. The shown caller never passes
     * isRestorePurchase, so it keeps its false default there.
     */
    private fun verifyPurchase(
        purchase: Purchase,
        isRestorePurchase: Boolean = false,
        productType: String = ""
    ) {
        showProgressDialog(getString(R.string.default_loading_message))
        planViewModel.purchaseSubscription(
            purchase,
            productType,
            { res ->
                when (res) {
                    is ApiResult.Success -> {
                        hideProgressDialog()
                        res.data?.data.also { sub ->
                            sub?.priceAsPerLocale =
                                getPriceText(subscriptionList.find { it.productDetails?.productId == sub?.v_product_id }?.productDetails)
                                    .toString()
                            getSharedPreferences()?.saveSubscriptionData(sub)
                            updateSubscriptionTraits(sub, null, false)
                            handlePurchaseResult(res.data, isRestorePurchase, purchase)
                        }
                    }
                    is ApiResult.Error -> {
                        hideProgressDialog()
                        showErrorMessage(res.message)
                        // Only the Error branch logs a daily pass purchase failure event.
                        trackSubscriptionEvent(AnalyticsEventEnum.DAILY_PASS_PURCHASE_FAIL, "landbot")
                    }

                    is ApiResult.Failure -> {
                        hideProgressDialog()
                        showErrorMessage(res.message)
                    }

                    is ApiResult.NoInternet -> {
                        hideProgressDialog()
                        DialogUtils.showApiFailure(this)
                    }

                    is ApiResult.Loading -> {
                        if (res.loading == true) {
                            showProgressDialog(getString(R.string.default_loading_message))
                        } else {
                            hideProgressDialog()
                        }
                    }
                }
            }, false, false, false
        )
    }

    private fun handlePurchaseResult(
        response: SubscriptionResponseBean?,
        isRestorePurchase: Boolean,
        purchase: Purchase
    ) {
        // A success message is shown for any non-null response. Consuming, acknowledging and
        // closing with RESULT_OK happen only when the response code is 200.
        response?.let { response->
            val message = if (isRestorePurchase) {
                getString(R.string.subscription_restored_success,
                    SubscriptionUtils.getProductName(this, response.data?.v_product_id).trim())
            } else {
                trackSubscriptionEvent(
                    AnalyticsEventEnum.DAILY_PASS_PURCHASE_SUCCESS,
                    "landbot",
                    findProductDetails(purchase.products.firstOrNull())
                )
                getString(R.string.subscription_purchased_success,
                    SubscriptionUtils.getProductName(this, response.data?.v_product_id).trim())
            }
            showSuccessMessage(message)
            if (response.code == 200) {
                billingClientLifecycle.consumePurchase(purchase.purchaseToken)
                billingClientLifecycle.acknowledgePurchase(purchase.purchaseToken)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun onPlanClicked(productDetails: ProductDetails?) {
        // Guests are asked to log in and no purchase starts. Other users get the product selected,
        // a click event logged and the billing flow requested.
        val sharedPreferences = getSharedPreferences()
        val loginData = sharedPreferences?.getLoginData()
        when (loginData?.e_login_type) {
            "guest" -> promptGuestLogin()
            else -> {
                selectedProductDetails = productDetails
                trackSubscriptionEvent(
                    AnalyticsEventEnum.SUBSCRIPTION_PLAN_CLICKED,
                    analyticsSource,
                    productDetails
                )
                subscriptionViewModel.launchPurchaseFlow(
                    productDetails?.productId.toString()
                )
            }
        }
    }

    // Plan type is taken from keywords in the product; anything unmatched counts as champion
    private fun getPlanType(planName: String? = selectedProductDetails?.title): String {
        // Keywords are checked in order, so a title containing both "daily" and "growth" resolves
        // to GROWTH. A null title also falls through to CHAMPION.
        return when {
            planName?.contains("growth", true).orFalse() -> PlanTypeEnum.GROWTH
            planName?.contains("leader", true).orFalse() -> PlanTypeEnum.LEADER
            planName?.contains("champion", true).orFalse() -> PlanTypeEnum.CHAMPION
            planName?.contains("daily", true).orFalse() -> PlanTypeEnum.DAILY_PASS
            else -> PlanTypeEnum.CHAMPION
        }.value
    }

    fun getPriceText(productDetails: ProductDetails?): String? {
        // Uses the first offer's last pricing phase, which is the recurring price after any trial
        // or intro phases. For example, phases [free trial, paid monthly] return the monthly
        // formatted price.
        return productDetails?.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice
    }

    fun getPeriodText(productDetails: ProductDetails?): String? {
        // Returns that same last phase's billing period as Play Billing's ISO 8601 string, such as
        // P1M.
        return productDetails?.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.lastOrNull()?.billingPeriod
    }

    // A free first pricing phase is the trial; its billing period is the trial length
    fun getTrialText(productDetails: ProductDetails?): String? {
        val pricingPhaseList = productDetails?.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList
        // The check needs exactly 0 micros. A first phase of 0 micros with period P7D returns
        // "P7D", and a paid first phase returns null.
        return if (pricingPhaseList?.firstOrNull()?.priceAmountMicros == 0L) {
            pricingPhaseList?.firstOrNull()?.billingPeriod
        } else {
            null
        }
    }

    companion object
}
