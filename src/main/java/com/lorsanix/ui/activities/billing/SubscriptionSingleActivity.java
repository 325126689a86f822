/*
 * Presents a single-screen subscription offer, lets a non-guest user buy or restore a plan through
 * Play Billing, and verifies purchases with the server, closing with RESULT_OK when the server
 * answers code 200. onCreate reads the launch extras and binds the layout; initViews styles the
 * screen, subscribes to the BillingViewModel streams, attaches the shared billing client to this
 * lifecycle and wires the buttons. The product map fills subscriptionStatuses and picks the
 * default plan; a buy tap runs view model, flow params, billing client, purchases event,
 * verifyPurchase. Restore feeds the owned-purchase stream into the same verification with its
 * restore flag set.
 */
package com.lorsanix.ui.activities.billing;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.lorsanix.RoutePlanner;
import com.lorsanix.base.ApiResult;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.billing.BillingClientLifecycle;
import com.lorsanix.billing.BillingViewModel;
import com.lorsanix.databinding.RoutePlanSummaryBinding;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.enums.HelpLinkKeyEnum;
import com.lorsanix.enums.PlanTypeEnum;
import com.lorsanix.model.billing.SubscriptionResponseBean;
import com.lorsanix.model.billing.SubscriptionStatusDTO;
import com.lorsanix.model.billing.UserSubscriptionDTO;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.config.RemoteConfig;
import com.lorsanix.ui.activities.LandBotActivity;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.AppSettings;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.InputUtils;
import com.lorsanix.viewmodels.SubscriptionViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SubscriptionSingleActivity extends BaseActivity {

    /**
     * One entry per product delivered by the billing view model, in map iteration order;
     * handleProducts appends to it and nothing here removes entries. Selection, product-id lookup
     * and the verification callback all scan it linearly, the callback reaching it through
     * getSubscriptionStatuses.
     */
    private final List<SubscriptionStatusDTO> subscriptionStatuses = new ArrayList<>();

    /**
     * Shared billing client taken from the application object in setupBilling; acknowledge, launch
     * and re-query calls all go through it, so they rely on setupBilling having run first.
     */
    private BillingClientLifecycle billingClientLifecycle;
    /**
     * Entry source read from the intent_path extra, passed as the source on every analytics event
     * and forwarded to the info screen; onCreate sets it to null when the activity starts without
     * extras.
     */
    private String intentPath = "";
    /**
     * Product whose title decides the plan type sent for verification and which is attached to
     * analytics; set to the default product in handleProducts and to the current selection in
     * onPurchaseClicked.
     */
    private ProductDetails selectedProductDetails;
    /**
     * Layout variant from the intent_sub extra; only the exact value Screen2 picks the blue
     * styling, and anything else, null included, gets the orange one.
     */
    private String screenType = "Screen1";
    private final Lazy subscriptionViewModel;
    private final Lazy billingViewModel;
    private RoutePlanSummaryBinding binding;

    public SubscriptionSingleActivity() {
        // Both view models are created on the first getValue call and scoped to this activity
        // through ViewModelProvider(this), so every later read returns the same instance.
        billingViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(BillingViewModel.class));
        subscriptionViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(SubscriptionViewModel.class));
    }

    /**
     * Returns the details of the first status whose product id equals str, or null when str is
     * null or empty, when no status matches, or when the match has no details. Example: with
     * statuses for ids a and b, an argument of b gives b's details and c gives null.
     */
    private final ProductDetails findProductDetails(String str) {
        Object obj;
        ProductDetails productDetails;
        if (str == null || str.length() == 0) {
            return null;
        }
        Iterator<SubscriptionStatusDTO> it = this.subscriptionStatuses.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            productDetails = ((SubscriptionStatusDTO) obj).getProductDetails();
            // A status without details compares as null, so it never matches a non-empty id.
            if (Intrinsics.areEqual(productDetails == null ? null : productDetails.getProductId(), str)) {
                break;
            }
        }
        SubscriptionStatusDTO subscriptionStatusDTO2 = (SubscriptionStatusDTO) obj;
        if (subscriptionStatusDTO2 == null) {
            return null;
        }
        return subscriptionStatusDTO2.getProductDetails();
    }

    /**
     * Runs when the billing view model emits a pending token. A non-null str becomes the sku query
     * parameter beside this app's package, pointing at that one subscription; null falls back to
     * the general subscriptions page. Request code 1002 makes onActivityResult re-query purchases
     * when the user returns.
     */
    private static final void openPlayStoreSubscriptions(final SubscriptionSingleActivity this$0, final String str) {
        AppLog.INSTANCE.logInfo("Viewing subscriptions on the Google Play Store");
        String str2 = "https://play.google.com/store/account/subscriptions";
        if (str != null) {
            String format = String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s", Arrays.copyOf(new Object[]{str, this$0.getPackageName()}, 2));
            str2 = format;
        }
        // If no app can handle the VIEW intent, the exception is only logged and this screen stays
        // open.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(str2));
            this$0.startActivityForResult(intent, 1002);
        } catch (Exception e) {
            AppLog.INSTANCE.logException(e);
        }
    }

    /**
     * Reports a verified purchase: a null bean does nothing; otherwise analytics and a success
     * message are emitted for the restore or buy case, and only a response code of 200 leads to
     * acknowledging the purchase token and closing with RESULT_OK. Any other code leaves the
     * purchase unacknowledged and the screen open.
     */
    private final void handleSubscriptionResponse(SubscriptionResponseBean subscriptionResponseBean, boolean isRestore, Purchase purchase) {
        if (subscriptionResponseBean != null) {
            String string;
            if (isRestore) {
                AnalyticsEventEnum analyticsEventEnum = AnalyticsEventEnum.SUBSCRIPTION_RESTORE_PURCHASED_SUCCESS;
                String str = this.intentPath;
                UserSubscriptionDTO data7 = subscriptionResponseBean.getData();
                // The product id echoed back by the server, not selectedProductDetails, picks the
                // product attached to the event.
                ExtensionsKt.logAnalyticsEvent(this, analyticsEventEnum, str, findProductDetails((data7 == null) ? null : data7.getV_product_id()), null, false);
                UserSubscriptionDTO data = subscriptionResponseBean.getData();
                // The plan name is looked up from the server's product id and trimmed before it
                // fills the success string.
                string = getResources().getString(upper.route.planner.navigation.routing.app.R.string.subscription_restored_success, StringsKt.trim((CharSequence) AppSettings.INSTANCE.getPlanName(this, data == null ? null : data.getV_product_id())).toString());
            } else {
                // A new purchase logs two events, the product-success one and the generic
                // purchased one, each with the same product.
                AnalyticsEventEnum analyticsEventEnum2 = AnalyticsEventEnum.SUBSCRIPTION_PLAN_PURCHASED_PRODUCT_SUCCESS;
                String str2 = this.intentPath;
                UserSubscriptionDTO data8 = subscriptionResponseBean.getData();
                ExtensionsKt.logAnalyticsEvent(this, analyticsEventEnum2, str2, findProductDetails((data8 == null) ? null : data8.getV_product_id()), null, false);
                AnalyticsEventEnum analyticsEventEnum3 = AnalyticsEventEnum.SUBSCRIPTION_PLAN_PURCHASED;
                String str3 = this.intentPath;
                UserSubscriptionDTO data9 = subscriptionResponseBean.getData();
                ExtensionsKt.logAnalyticsEvent(this, analyticsEventEnum3, str3, findProductDetails((data9 == null) ? null : data9.getV_product_id()), null, false);
                UserSubscriptionDTO data2 = subscriptionResponseBean.getData();
                string = getResources().getString(upper.route.planner.navigation.routing.app.R.string.subscription_purchased_success, StringsKt.trim((CharSequence) AppSettings.INSTANCE.getPlanName(this, data2 == null ? null : data2.getV_product_id())).toString());
            }
            ExtensionsKt.showSuccessMessage(this, string, null, true, true);
            if (subscriptionResponseBean.getCode() == 200) {
                BillingClientLifecycle billingClientLifecycle = this.billingClientLifecycle;
                String purchaseToken = purchase.getPurchaseToken();
                billingClientLifecycle.acknowledgePurchase(purchaseToken);
                // -1 is Activity.RESULT_OK, passed back to the caller before the screen closes.
                setResult(-1);
                finish();
            }
        }
    }

    /**
     * Handles each list emitted by the billing client's purchases event. Only purchases in state
     * 1, Purchase.PurchaseState.PURCHASED, that are not yet acknowledged go on to verification;
     * pending or already acknowledged ones are only logged. Each is verified as a new buy, not a
     * restore.
     */
    private final void registerPurchases(List<? extends Purchase> list) {
        for (Purchase purchase : list) {
            List<String> products = purchase.getProducts();
            String purchaseToken = purchase.getPurchaseToken();
            AppLog.INSTANCE.logDebug("Register purchase with product: " + products + ", token: " + purchaseToken);
            if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
                ProductDetails selectedProduct = this.selectedProductDetails;
                // The plan type is taken from the selected product's title rather than from the
                // purchase itself, so every purchase in one list gets the same plan type.
                verifyPurchase(purchase, false, getPlanType2(selectedProduct == null ? null : selectedProduct.getTitle()));
            }
        }
    }

    /**
     * Sends the purchase and plan type to the server through SubscriptionViewModel and reacts to
     * each ApiResult the callback receives. The progress dialog shown here is hidden by every
     * outcome except a Loading update carrying TRUE, which shows it again.
     */
    private final void verifyPurchase(final Purchase purchase, final boolean restoreFlag, String planType) {
        BaseActivity.showProgressDialogDefaults(this, null, 1, null);
        SubscriptionViewModel.purchaseSubscriptionDefault(getSubscriptionViewModel(), purchase, planType, new Function1() {
            public final void handleResult(ApiResult<SubscriptionResponseBean> result) {
                // On success the server's subscription record gets a locale price from the
                // matching local product, is saved to shared preferences and pushed as user traits
                // before the success handling runs, so the saved record already carries the price.
                if (result instanceof ApiResult.Success) {
                    SubscriptionSingleActivity.this.hideProgressDialog();
                    SubscriptionResponseBean bean = (SubscriptionResponseBean) result.getData();
                    final UserSubscriptionDTO data = bean != null ? bean.getData() : null;
                    Iterator it = SubscriptionSingleActivity.getSubscriptionStatuses(SubscriptionSingleActivity.this).iterator();
                    Object matched;
                    while (true) {
                        if (!it.hasNext()) {
                            matched = null;
                            break;
                        }
                        Object next = it.next();
                        ProductDetails productDetails2 = ((SubscriptionStatusDTO) next).getProductDetails();
                        // Matches local statuses against the product id the server returned; with
                        // no match the price set below is null.
                        if (Intrinsics.areEqual(productDetails2 != null ? productDetails2.getProductId() : null, data != null ? data.getV_product_id() : null)) {
                            matched = next;
                            break;
                        }
                    }
                    SubscriptionStatusDTO matchedStatus = (SubscriptionStatusDTO) matched;
                    if (data != null) {
                        data.setPriceAsPerLocale(SubscriptionSingleActivity.this.getPriceText(matchedStatus != null ? matchedStatus.getProductDetails() : null));
                    }
                    SharedPreferences preferences = SubscriptionSingleActivity.this.getSharedPreferences();
                    if (preferences != null) {
                        // Saving is skipped when shared preferences are unavailable, but traits
                        // and success handling still run.
                        ExtensionsKt.saveSubscription(preferences, data, null);
                    }
                    BaseActivity.updateSubscriptionTraitsDefaults(SubscriptionSingleActivity.this, data, null, false, 6, null);
                    SubscriptionSingleActivity.handleVerifiedPurchase(SubscriptionSingleActivity.this, (SubscriptionResponseBean) result.getData(), restoreFlag, purchase);
                } else if (result instanceof ApiResult.Error) {
                    SubscriptionSingleActivity.this.hideProgressDialog();
                    ExtensionsKt.showToast(SubscriptionSingleActivity.this, result.getMessage(), false, true, false);
                    if (restoreFlag) {
                        SubscriptionSingleActivity activity = SubscriptionSingleActivity.this;
                        ExtensionsKt.logAnalyticsEvent(activity, AnalyticsEventEnum.SUBSCRIPTION_RESTORE_PURCHASED_FAILED, SubscriptionSingleActivity.getIntentPath(activity), null, null, false);
                    }
                } else if (result instanceof ApiResult.Failure) {
                    // A failed call shows the generic API failure dialog instead of a toast.
                    SubscriptionSingleActivity.this.hideProgressDialog();
                    DialogUtils.INSTANCE.showApiFailure(SubscriptionSingleActivity.this);
                } else if (result instanceof ApiResult.Loading) {
                    // Loading carries a flag: TRUE shows the progress dialog, and anything else,
                    // null included, hides it.
                    if (Intrinsics.areEqual(result.getLoading(), Boolean.TRUE)) {
                        BaseActivity.showProgressDialogDefaults(SubscriptionSingleActivity.this, null, 1, null);
                    } else {
                        SubscriptionSingleActivity.this.hideProgressDialog();
                    }
                } else if (result instanceof ApiResult.NoInternet) {
                    // Having no connection only hides the dialog and shows the message; nothing is
                    // retried.
                    SubscriptionSingleActivity.this.hideProgressDialog();
                    ExtensionsKt.showToast(SubscriptionSingleActivity.this, result.getMessage(), false, true, false);
                }
            }

            @Override
            public Object invoke(Object obj) {
                handleResult((ApiResult) obj);
                return Unit.INSTANCE;
            }
        }, false, false, false, 56, null);
    }

    /**
     * Fills the call-to-action area from the first selected status: button title, trial subtitle
     * and description, each from remote config with a built-in fallback. Placeholders are plain
     * text replacements: <TRIAL> becomes the formatted trial period in lower case, <PRICE> the
     * recurring price and <PERIOD> the formatted billing period.
     */
    private final void updatePurchaseUi() {
        Object obj;
        String priceText;
        String str;
        String str2;
        String str4;
        Iterator<SubscriptionStatusDTO> it = this.subscriptionStatuses.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((SubscriptionStatusDTO) obj).isSelected()) {
                break;
            }
        }
        SubscriptionStatusDTO selectedStatus = (SubscriptionStatusDTO) obj;
        RoutePlanSummaryBinding binding2 = this.binding;
        AppCompatButton appCompatButton = binding2.mButton;
        RemoteConfig navigationHelper = RoutePlanner.Companion.getRemoteConfig();
        String str3 = "Continue";
        // Remote config may be absent or return null for the field; either way the literal default
        // is used.
        if (navigationHelper != null && (str2 = navigationHelper.getSubscriptionButtonTitle()) != null) {
            str3 = str2;
        }
        appCompatButton.setText(str3);
        RemoteConfig navigationHelper2 = RoutePlanner.Companion.getRemoteConfig();
        if (navigationHelper2 == null || (str = navigationHelper2.getSubscriptionButtonSubtitle()) == null) {
            str = "Try <TRIAL> for free";
        }
        // An empty subtitle from remote config leaves mTextSix untouched rather than hiding it.
        // Example: if formatPeriod gives 7 Days for the trial, the default reads Try 7 days for
        // free.
        if (str.length() > 0) {
            RoutePlanSummaryBinding binding3 = this.binding;
            TextView textView = binding3.mTextSix;
            AppSettings appSettings = AppSettings.INSTANCE;
            String trialPeriod = appSettings.formatPeriod(getTrialText(selectedStatus == null ? null : selectedStatus.getProductDetails()), false);
            Locale ENGLISH = Locale.ENGLISH;
            String lowerCase = trialPeriod.toLowerCase(ENGLISH);
            textView.setText(StringsKt.replace(str, "<TRIAL>", lowerCase, false));
        }
        RemoteConfig navigationHelper3 = RoutePlanner.Companion.getRemoteConfig();
        if (navigationHelper3 == null || (str4 = navigationHelper3.getSubscriptionDescriptionText()) == null) {
            str4 = "<TRIAL> for free, then <PRICE>/<PERIOD>";
        }
        // Unlike the subtitle, an empty description hides mTextFive; otherwise the text is built
        // and the view shown.
        if (str4.length() > 0) {
            RoutePlanSummaryBinding binding4 = this.binding;
            TextView textView2 = binding4.mTextFive;
            AppSettings appSettings2 = AppSettings.INSTANCE;
            String trialPeriod2 = appSettings2.formatPeriod(getTrialText(selectedStatus == null ? null : selectedStatus.getProductDetails()), false);
            Locale ENGLISH2 = Locale.ENGLISH;
            String lowerCase2 = trialPeriod2.toLowerCase(ENGLISH2);
            String withTrial = StringsKt.replace(str4, "<TRIAL>", lowerCase2, false);
            // getPriceText returns null when no status is selected or the product has no pricing
            // phase, and checkNotNull then throws, so this branch needs a selected product with
            // pricing.
            priceText = getPriceText(selectedStatus == null ? null : selectedStatus.getProductDetails());
            Intrinsics.checkNotNull(priceText);
            // Example: if the trial formats to 1 week, the price is 4.99 and the period formats to
            // month, the default template reads 1 week for free, then 4.99/month; <PERIOD> is
            // formatted with true where <TRIAL> used false.
            textView2.setText(StringsKt.replace(StringsKt.replace(withTrial, "<PRICE>", priceText, false), "<PERIOD>", appSettings2.formatPeriod(getPeriodText(selectedStatus != null ? selectedStatus.getProductDetails() : null), true), false));
            RoutePlanSummaryBinding binding5 = this.binding;
            TextView textView3 = binding5.mTextFive;
            InputUtils.show(textView3);
        } else {
            RoutePlanSummaryBinding binding6 = this.binding;
            TextView textView4 = binding6.mTextFive;
            InputUtils.hide(textView4);
        }

        RoutePlanSummaryBinding binding7 = this.binding;
        AppCompatButton appCompatButton2 = binding7.mButton;
        // The button is shown only here, after products have loaded and its text is set.
        InputUtils.show(appCompatButton2);
    }

    /**
     * Sets the header and app-title texts from remote config with fallbacks, then attaches each
     * click handler; every handler is a static method that receives this activity.
     */
    private final void setupClickListeners() {
        RoutePlanSummaryBinding binding = this.binding;
        TextView textView = binding.mTextNine;
        RemoteConfig navigationHelper = RoutePlanner.Companion.getRemoteConfig();
        String str = "Get started with";
        if (navigationHelper != null) {
            String headerText = navigationHelper.getSubscriptionTitleText();
            if (headerText != null) {
                str = headerText;
            }
        }
        textView.setText(str);
        RoutePlanSummaryBinding binding3 = this.binding;
        TextView textView2 = binding3.mTextEight;
        RemoteConfig navigationHelper2 = RoutePlanner.Companion.getRemoteConfig();
        String str2 = "Stopwise";
        if (navigationHelper2 != null) {
            String appTitle = navigationHelper2.getSubscriptionText();
            if (appTitle != null) {
                str2 = appTitle;
            }
        }
        textView2.setText(str2);
        RoutePlanSummaryBinding binding4 = this.binding;
        final SubscriptionSingleActivity activity = this;
        // The close icon also serves the back button, since onBackPressed clicks it.
        binding4.mIconTwo.setOnClickListener(view -> onCloseClicked(activity, view));
        RoutePlanSummaryBinding binding5 = this.binding;
        binding5.mIconFour.setOnClickListener(view -> onInfoClicked(activity, view));
        RoutePlanSummaryBinding binding6 = this.binding;
        binding6.mTextTen.setOnClickListener(view -> onRestoreClicked(activity, view));
        RoutePlanSummaryBinding binding7 = this.binding;
        binding7.mTextSeven.setOnClickListener(view -> onTermsClicked(activity, view));
        RoutePlanSummaryBinding binding8 = this.binding;
        binding8.mTextFour.setOnClickListener(view -> onPrivacyClicked(activity, view));
        RoutePlanSummaryBinding binding10 = this.binding;
        binding10.mTextThree.setOnClickListener(view -> onHelpClicked(activity, view));
        RoutePlanSummaryBinding binding9 = this.binding;
        binding9.mButton.setOnClickListener(view -> onPurchaseClicked(activity, view));
    }

    /**
     * Leaving without buying: logs the not-purchased and screen-out events, opens LandBotActivity
     * when the stored state and intentPath call for it, and finishes in every case.
     * getSharedPreferences must return non-null here, otherwise checkNotNull throws.
     */
    private static final void onCloseClicked(final SubscriptionSingleActivity subscriptionSingleActivity, View view) {
        ExtensionsKt.logAnalyticsEvent(subscriptionSingleActivity, AnalyticsEventEnum.SUBSCRIPTION_PLAN_NOT_PURCHASED, subscriptionSingleActivity.intentPath, subscriptionSingleActivity.selectedProductDetails, null, false);
        ExtensionsKt.logAnalyticsEvent(subscriptionSingleActivity, AnalyticsEventEnum.SUBSCRIPTION_SCREEN_OUT, subscriptionSingleActivity.intentPath, null, null, false);
        SharedPreferences sharedPreferences = subscriptionSingleActivity.getSharedPreferences();
        Intrinsics.checkNotNull(sharedPreferences);
        if (ExtensionsKt.shouldOpenLandBot(sharedPreferences, subscriptionSingleActivity.intentPath)) {
            // NoOpIntentConfigurer leaves the intent as built, so LandBotActivity starts with no
            // extras.
            NoOpIntentConfigurer iIntentConfigurer = NoOpIntentConfigurer.INSTANCE;
            Intent intent = new Intent(subscriptionSingleActivity, LandBotActivity.class);
            iIntentConfigurer.invoke(intent);
            subscriptionSingleActivity.startActivity(intent);
        }
        subscriptionSingleActivity.finish();
    }

    /**
     * Opens the info screen with intentPath as the intent_path extra; request code 219 lets
     * onActivityResult close this screen with RESULT_OK when the info screen returns RESULT_OK.
     */
    private static final void onInfoClicked(final SubscriptionSingleActivity activity, View view) {
        ExtensionsKt.logAnalyticsEvent(activity, AnalyticsEventEnum.SUBSCRIPTION_SCREEN_INFO_IN, activity.intentPath, activity.selectedProductDetails, null, false);
        // Local Function1 that reads activity.intentPath when invoked, so it uses the value
        // current at click time.
        final class IntentPathWriter extends Lambda implements Function1 {

            public IntentPathWriter() {
                super(1);
            }

            public final void configure(Intent intent) {
                intent.putExtra("intent_path", activity.intentPath);
            }

            @Override
            public Object invoke(Object intent) {
                configure((Intent) intent);
                return Unit.INSTANCE;
            }
        }

        Function1<Intent, Unit> iIntentConfigurer = new IntentPathWriter();
        Intent intent = new Intent(activity, SubscriptionInfoActivity.class);
        iIntentConfigurer.invoke(intent);
        activity.startActivityForResult(intent, 219);
    }

    /**
     * Restore is refused for guest accounts, which get a login prompt instead; the login type
     * comes from stored login data, and missing preferences or data count as not guest. Otherwise
     * the view model looks for an owned purchase, and its answer arrives in handlePurchaseResult.
     */
    private static final void onRestoreClicked(final SubscriptionSingleActivity subscriptionSingleActivity, View view) {
        LoginResponseData data2;
        SharedPreferences sharedPreferences = subscriptionSingleActivity.getSharedPreferences();
        String str = null;
        if (sharedPreferences != null && (data2 = ExtensionsKt.getLoginData(sharedPreferences)) != null) {
            str = data2.getE_login_type();
        }
        if (Intrinsics.areEqual(str, "guest")) {
            ExtensionsKt.showGuestLoginPrompt(subscriptionSingleActivity);
            return;
        }
        ExtensionsKt.logAnalyticsEvent(subscriptionSingleActivity, AnalyticsEventEnum.SUBSCRIPTION_RESTORE_CLICKED, subscriptionSingleActivity.intentPath, null, null, false);
        subscriptionSingleActivity.getBillingViewModel().findOwnedPurchase();
    }

    private static final void onTermsClicked(final SubscriptionSingleActivity activity, View view) {
        ExtensionsKt.openTermsOfUse(activity, "subscription");
    }

    private static final void onPrivacyClicked(final SubscriptionSingleActivity activity, View view) {
        ExtensionsKt.openPrivacyPolicy(activity, "subscription");
    }

    private static final void onHelpClicked(final SubscriptionSingleActivity activity, View view) {
        ExtensionsKt.openHelpLink(activity, HelpLinkKeyEnum.SUBSCRIPTION_INFO, null);
    }

    /**
     * Buy tap: guests get the login prompt; otherwise the first selected status becomes
     * selectedProductDetails, the click is logged with it, and the view model starts the purchase
     * flow for its product id. The flow continues asynchronously through getFlowParams and
     * handleBillingClientState.
     */
    private static final void onPurchaseClicked(final SubscriptionSingleActivity activity, View view) {
        LoginResponseData data2;
        Object obj;
        ProductDetails productDetails;
        SharedPreferences sharedPreferences = activity.getSharedPreferences();
        String str = null;
        if (sharedPreferences != null && (data2 = ExtensionsKt.getLoginData(sharedPreferences)) != null) {
            str = data2.getE_login_type();
        }
        if (Intrinsics.areEqual(str, "guest")) {
            ExtensionsKt.showGuestLoginPrompt(activity);
            return;
        }
        Iterator<SubscriptionStatusDTO> it = activity.subscriptionStatuses.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((SubscriptionStatusDTO) obj).isSelected()) {
                break;
            }
        }
        SubscriptionStatusDTO selectedStatus = (SubscriptionStatusDTO) obj;
        // Overwrites the default chosen in handleProducts, so later verification and analytics use
        // the product selected at the time of the tap.
        activity.selectedProductDetails = selectedStatus == null ? null : selectedStatus.getProductDetails();
        ExtensionsKt.logAnalyticsEvent(activity, AnalyticsEventEnum.SUBSCRIPTION_PLAN_CLICKED, activity.intentPath, activity.selectedProductDetails, null, false);
        BillingViewModel billingViewModel = activity.getBillingViewModel();
        String productId = null;
        if (selectedStatus != null && (productDetails = selectedStatus.getProductDetails()) != null) {
            productId = productDetails.getProductId();
        }
        // String.valueOf turns a missing id into the text null rather than passing a null
        // reference.
        billingViewModel.launchPurchaseFlow(String.valueOf(productId));
    }

    /**
     * Chooses the visual variant: Screen2 gets the blue button, the hand image cropped to fill,
     * and mIconFive and mIconThree shown; every other value gets the orange button, the other
     * image centered without scaling, and those two icons hidden. mIconOne is shown in both.
     */
    private final void applyBackgroundForScreen() {
        if (Intrinsics.areEqual(this.screenType, "Screen2")) {
            RoutePlanSummaryBinding binding = this.binding;
            binding.mButton.setBackground(ContextCompat.getDrawable(this, upper.route.planner.navigation.routing.app.R.drawable.bg_subscription_blue));
            RoutePlanSummaryBinding binding3 = this.binding;
            AppCompatImageView appCompatImageView = binding3.mIconFive;
            InputUtils.show(appCompatImageView);
            RoutePlanSummaryBinding binding4 = this.binding;
            AppCompatImageView appCompatImageView2 = binding4.mIconOne;
            InputUtils.show(appCompatImageView2);
            RoutePlanSummaryBinding binding5 = this.binding;
            ExtensionsKt.loadImage(binding5.mIconOne, upper.route.planner.navigation.routing.app.R.drawable.img_sub_hand);
            RoutePlanSummaryBinding binding6 = this.binding;
            binding6.mIconOne.setScaleType(ImageView.ScaleType.CENTER_CROP);
            RoutePlanSummaryBinding binding7 = this.binding;
            AppCompatImageView appCompatImageView3 = binding7.mIconThree;
            InputUtils.show(appCompatImageView3);
            return;
        }
        RoutePlanSummaryBinding binding8 = this.binding;
        binding8.mButton.setBackground(ContextCompat.getDrawable(this, upper.route.planner.navigation.routing.app.R.drawable.bg_subscription_orange));
        RoutePlanSummaryBinding binding9 = this.binding;
        AppCompatImageView appCompatImageView4 = binding9.mIconFive;
        InputUtils.hide(appCompatImageView4);
        RoutePlanSummaryBinding binding10 = this.binding;
        AppCompatImageView appCompatImageView5 = binding10.mIconOne;
        InputUtils.show(appCompatImageView5);
        RoutePlanSummaryBinding binding11 = this.binding;
        ExtensionsKt.loadImage(binding11.mIconOne, upper.route.planner.navigation.routing.app.R.drawable.bg_sub_one);
        RoutePlanSummaryBinding binding12 = this.binding;
        binding12.mIconOne.setScaleType(ImageView.ScaleType.CENTER);
        RoutePlanSummaryBinding binding13 = this.binding;
        AppCompatImageView appCompatImageView6 = binding13.mIconThree;
        InputUtils.hide(appCompatImageView6);
    }

    /**
     * Maps a billing response code to user feedback using the Play Billing constants: -1
     * disconnected, 2 unavailable and -3 timeout each give a toast; 3, billing unavailable, logs
     * an event and shows a dialog; 6, error, is only written to the log; null and every other code
     * give no feedback.
     */
    private final void handleBillingErrorCode(Integer num) {
        String str;
        if (num != null && num.intValue() == -1) {
            str = "Service Disconnected";
        } else if (num != null && num.intValue() == 2) {
            str = "Service Unavailable";
        } else if (num != null && num.intValue() == 3) {
            AnalyticsEventEnum analyticsEventEnum = AnalyticsEventEnum.BILLING_UNAVAILABLE_POP_UP_SHOWN;
            String str2 = this.intentPath;
            ExtensionsKt.logAnalyticsEvent(this, analyticsEventEnum, str2, null, null, false);
            DialogUtils.INSTANCE.showBillingUnavailable(this);
            return;
        } else if (num != null && num.intValue() == -3) {
            str = "Service Timeout";
        } else if (num != null && num.intValue() == 6) {
            Log.e("log_tag", Intrinsics.stringPlus("onProductDetailsResponse: ", num));
            return;
        } else {
            return;
        }
        ExtensionsKt.showToast(this, str, false, true, false);
    }

    /**
     * Accessors for the verification callback; getSubscriptionStatuses returns the field itself,
     * so callers see the same entries this activity holds.
     */
    public static final List getSubscriptionStatuses(SubscriptionSingleActivity activity) {
        return activity.subscriptionStatuses;
    }

    public static final String getIntentPath(SubscriptionSingleActivity activity) {
        return activity.intentPath;
    }

    /**
     * Forwards to handleSubscriptionResponse so the anonymous callback can reach that private
     * method.
     */
    public static final void handleVerifiedPurchase(SubscriptionSingleActivity activity, SubscriptionResponseBean bean, boolean isRestore,
            Purchase purchase) {
        activity.handleSubscriptionResponse(bean, isRestore, purchase);
    }

    private final BillingViewModel getBillingViewModel() {
        return (BillingViewModel) billingViewModel.getValue();
    }

    /**
     * Maps a product title to a plan type value by case-insensitive substring, tested in the order
     * growth, leader, champion, daily, with champion as the fallback. Example: Leader Monthly
     * gives LEADER, Daily Growth Pass gives GROWTH because growth is tested first, and Basic gives
     * CHAMPION. A null argument makes checkNotNull throw.
     */
    private final String getPlanType2(String productId) {
        Intrinsics.checkNotNull(productId);
        return (StringsKt.contains(productId, "growth", true) ? PlanTypeEnum.GROWTH : StringsKt.contains(productId, "leader", true) ? PlanTypeEnum.LEADER : StringsKt.contains(productId, "champion", true) ? PlanTypeEnum.CHAMPION : StringsKt.contains(productId, "daily", true) ? PlanTypeEnum.DAILY_PASS : PlanTypeEnum.CHAMPION).getValue();
    }

    private final SubscriptionViewModel getSubscriptionViewModel() {
        return (SubscriptionViewModel) subscriptionViewModel.getValue();
    }

    /**
     * Shows the progress dialog that handleProducts or onBillingError hides later. Adding the
     * billing client as a lifecycle observer lets it receive this activity's lifecycle callbacks,
     * and both event observers use this activity as lifecycle owner, so they stop with it.
     */
    private final void setupBilling() {
        BaseActivity.showProgressDialogDefaults(this, null, 1, null);
        this.billingClientLifecycle = RoutePlanner.Companion.getInstance2().getBillingClientLifecycle();
        Lifecycle lifecycle = getLifecycle();
        BillingClientLifecycle billingClientLifecycle = this.billingClientLifecycle;
        lifecycle.addObserver(billingClientLifecycle);

        BillingClientLifecycle billingClientLifecycle2 = this.billingClientLifecycle;
        final SubscriptionSingleActivity activity = this;
        billingClientLifecycle2.getPurchasesEvent().observe(this, purchases -> onPurchasesUpdated(activity, purchases));
        BillingClientLifecycle billingClientLifecycle3 = this.billingClientLifecycle;
        billingClientLifecycle3.getResponseCodeEvent().observe(this, integer -> onBillingError(activity, integer));
    }

    /**
     * Runs for every value on the response-code event. Code 6 is logged as SUBSCRIPTION_FAILED and
     * any other value as SUBSCRIPTION_PLAN_PURCHASED_FAILED; the product-error event is logged in
     * both cases before the code becomes user feedback.
     */
    private static final void onBillingError(final SubscriptionSingleActivity activity, final Integer num) {
        activity.hideProgressDialog();
        ExtensionsKt.logAnalyticsEvent(activity, num != null && num.intValue() == 6 ? AnalyticsEventEnum.SUBSCRIPTION_FAILED : AnalyticsEventEnum.SUBSCRIPTION_PLAN_PURCHASED_FAILED, activity.intentPath, activity.selectedProductDetails, null, false);
        ExtensionsKt.logAnalyticsEvent(activity, AnalyticsEventEnum.SUBSCRIPTION_PLAN_PURCHASED_PRODUCT_ERROR, activity.intentPath, activity.selectedProductDetails, null, false);
        activity.handleBillingErrorCode(num);
    }

    /**
     * A null list from the purchases event is ignored.
     */
    private static final void onPurchasesUpdated(final SubscriptionSingleActivity activity, final List list) {
        if (list != null) {
            AppLog.INSTANCE.logDebug("Register Purchase");
            activity.registerPurchases(list);
        }
    }

    @Override
    protected int getLayoutResId() {
        return upper.route.planner.navigation.routing.app.R.layout.activity_subscription_latest;
    }

    /** Formatted price of the last pricing phase of the first offer. */
    public final String getPriceText(ProductDetails productDetails) {
        String price = null;
        if (productDetails != null) {
            List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
            if (offers != null) {
                ProductDetails.SubscriptionOfferDetails offer = CollectionsKt.firstOrNull(offers);
                if (offer != null) {
                    ProductDetails.PricingPhases pricingPhases = offer.getPricingPhases();
                    if (pricingPhases != null) {
                        List<ProductDetails.PricingPhase> phases = pricingPhases.getPricingPhaseList();
                        if (phases != null) {
                            // The last phase is read as the recurring price: for phases free week
                            // then 4.99 per month the result is the formatted 4.99, and null
                            // whenever any level along the way is missing or empty.
                            ProductDetails.PricingPhase phase = CollectionsKt.lastOrNull(phases);
                            if (phase != null) {
                                price = phase.getFormattedPrice();
                            }
                        }
                    }
                }
            }
        }
        return price;
    }

    /** Billing period of the last pricing phase of the first offer. */
    public final String getPeriodText(ProductDetails productDetails) {
        String period = null;
        if (productDetails != null) {
            List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
            if (offers != null) {
                ProductDetails.SubscriptionOfferDetails offer = CollectionsKt.firstOrNull(offers);
                if (offer != null) {
                    ProductDetails.PricingPhases pricingPhases = offer.getPricingPhases();
                    if (pricingPhases != null) {
                        List<ProductDetails.PricingPhase> phases = pricingPhases.getPricingPhaseList();
                        if (phases != null) {
                            // Same walk as getPriceText; for phases free week then monthly this
                            // returns the month period in the ISO 8601 form the billing library
                            // uses, such as P1M.
                            ProductDetails.PricingPhase phase = CollectionsKt.lastOrNull(phases);
                            if (phase != null) {
                                period = phase.getBillingPeriod();
                            }
                        }
                    }
                }
            }
        }
        return period;
    }

    /** Billing period of the first pricing phase when that phase is free, otherwise null. */
    public final String getTrialText(ProductDetails productDetails) {
        String trial = null;
        List<ProductDetails.PricingPhase> phases;
        List<ProductDetails.SubscriptionOfferDetails> offers;
        ProductDetails.SubscriptionOfferDetails offer;
        ProductDetails.PricingPhases pricingPhases;
        if (productDetails != null && (offers = productDetails.getSubscriptionOfferDetails()) != null && (offer = CollectionsKt.firstOrNull(offers)) != null && (pricingPhases = offer.getPricingPhases()) != null) {
            phases = pricingPhases.getPricingPhaseList();
        } else {
            phases = null;
        }
        boolean isFreeTrial = false;
        if (phases != null) {
            // first expects a non-empty phase list. A first phase priced at zero micros counts as
            // a free trial: for P1W at 0 then P1M at 4990000 the result is P1W, while a lone P1M
            // at 4990000 gives null.
            ProductDetails.PricingPhase firstPhase = CollectionsKt.first(phases);
            if (firstPhase != null && firstPhase.getPriceAmountMicros() == 0L) {
                isFreeTrial = true;
            }
        }
        if (isFreeTrial && phases != null) {
            ProductDetails.PricingPhase firstPhase = CollectionsKt.first(phases);
            if (firstPhase != null) {
                trial = firstPhase.getBillingPeriod();
            }
        }
        return trial;
    }

    /**
     * All four steps use binding, so they need the one onCreate assigns; observers are registered
     * before setupBilling attaches the billing client, and clicks are wired last.
     */
    @Override
    public void initViews(Bundle bundle) {
        applyBackgroundForScreen();
        observeViewModels();
        setupBilling();
        setupClickListeners();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Back from the store's subscriptions page: purchases are re-queried whatever the result
        // code, so changes made there reach the purchases event. The info screen closes this one
        // only on RESULT_OK.
        if (requestCode == 1002) {
            BillingClientLifecycle billingClientLifecycle = this.billingClientLifecycle;
            billingClientLifecycle.queryPurchases();
        } else if (requestCode == 219 && resultCode == -1) {
            setResult(-1);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the close icon so it logs the same events and may open
        // LandBotActivity.
        RoutePlanSummaryBinding binding = this.binding;
        binding.mIconTwo.performClick();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without extras both intentPath and screenType become null; a null screenType selects the
        // orange variant.
        Bundle extras = getIntent().getExtras();
        intentPath = extras == null ? null : extras.getString("intent_path");
        screenType = extras == null ? null : extras.getString("intent_sub");
        ExtensionsKt.logAnalyticsEvent(this, AnalyticsEventEnum.SUBSCRIPTION_SCREEN_IN, intentPath, null, null, false);
        // binding is assigned here, and every UI method reads it, so none of them may run before
        // this line.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        binding = (RoutePlanSummaryBinding) viewDataBinding;
    }

    /**
     * Four streams drive the screen: the product map builds the offer, flow params launch billing,
     * an owned purchase or its absence answers a restore, and a pending token opens the store
     * page.
     */
    private final void observeViewModels() {
        final SubscriptionSingleActivity activity = this;
        getBillingViewModel().getProductDetailsMap().observe(this, map -> handleProducts(activity, map));
        getBillingViewModel().getFlowParams().observe(this, flowParams -> handleBillingClientState(activity, flowParams));
        getBillingViewModel().getOwnedPurchase().observe(this, purchase -> handlePurchaseResult(activity, purchase));
        getBillingViewModel().getPendingToken().observe(this, str -> openPlayStoreSubscriptions(activity, str));
    }

    /**
     * Builds one SubscriptionStatusDTO per product in the map, with title, subtitle, optional
     * discount text and selection from remote config, then shows the offer or, when the list is
     * empty, shows a toast and leaves through onBackPressed. Hides the progress dialog shown in
     * setupBilling.
     */
    private static final void handleProducts(SubscriptionSingleActivity this$0, Map map) {
        List<String> productMessages;
        String discountTexts;
        this$0.hideProgressDialog();
        RemoteConfig navigationHelper = RoutePlanner.Companion.getRemoteConfig();
        List<String> activeProducts = navigationHelper == null ? null : navigationHelper.getActiveProductId();
        RemoteConfig navigationHelper2 = RoutePlanner.Companion.getRemoteConfig();
        // Discount texts are comma separated, in the same order as the active product ids
        if (navigationHelper2 != null && (discountTexts = navigationHelper2.getActiveProductIdMessage()) != null) {
            // Split on commas without trimming, so a space after a comma stays part of the next
            // message.
            productMessages = StringsKt.split(discountTexts, new String[]{","}, false, 0);
        } else {
            productMessages = null;
        }

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String productId = (String) entry.getKey();
            ProductDetails productDetails = (ProductDetails) entry.getValue();
            SubscriptionStatusDTO subscriptionStatusDTO = new SubscriptionStatusDTO();
            RemoteConfig navigationHelper4 = RoutePlanner.Companion.getRemoteConfig();
            String productTitle;
            String buttonTitle;
            String withPeriod;
            // The item title needs both a template and a price: <PERIOD> and <PRICE> are replaced,
            // and a product with no price makes checkNotNull throw. Example: if formatPeriod
            // yields Monthly and the price is 4.99, the template <PRICE> / <PERIOD> becomes 4.99 /
            // Monthly.
            if (navigationHelper4 != null && (buttonTitle = navigationHelper4.getSubscriptionItemTitle()) != null
                    && (withPeriod = StringsKt.replace(buttonTitle, "<PERIOD>", AppSettings.INSTANCE.formatPeriod(this$0.getPeriodText(productDetails), false), false)) != null) {
                String priceText = this$0.getPriceText(productDetails);
                Intrinsics.checkNotNull(priceText);
                productTitle = StringsKt.replace(withPeriod, "<PRICE>", priceText, false);
            } else {
                productTitle = null;
            }
            subscriptionStatusDTO.setProductTitle(productTitle);
            RemoteConfig navigationHelper5 = RoutePlanner.Companion.getRemoteConfig();
            String trialSubtitle;
            String subTitle;
            if (navigationHelper5 != null && (subTitle = navigationHelper5.getSubscriptionItemSubtitle()) != null) {
                trialSubtitle = StringsKt.replace(subTitle, "<TRIAL>", AppSettings.INSTANCE.formatPeriod(this$0.getTrialText(productDetails), false), false);
            } else {
                trialSubtitle = null;
            }
            subscriptionStatusDTO.setProductSubTitle(trialSubtitle);
            // Discount text applies only when the product id is in the active list and the message
            // count equals the number of products in the map; otherwise setDiscount is not called.
            // Example: ids a and b with messages Save 20%&&yearly,x give a the text Save 20% and
            // yearly on two lines, and b no discount, since x is shorter than 2 characters.
            int index = activeProducts == null ? -1 : activeProducts.indexOf(productId);
            if (index >= 0 && productMessages != null && productMessages.size() == map.size()) {
                String discountText;
                String message;
                // "&&" in a discount text marks a line break
                if ((message = productMessages.get(index)) != null) {
                    discountText = StringsKt.replace(message, "&&", "\n", false);
                } else {
                    discountText = null;
                }
                if (!(discountText == null || discountText.length() == 0) && discountText.length() >= 2) {
                    subscriptionStatusDTO.setDiscount(true);
                    subscriptionStatusDTO.setDiscountText(discountText);
                } else {
                    subscriptionStatusDTO.setDiscount(false);
                }
            }

            subscriptionStatusDTO.setProductDetails(productDetails);
            String detailsProductId = productDetails.getProductId();
            RemoteConfig activeProductId = RoutePlanner.Companion.getRemoteConfig();
            // A product is selected when its id equals the remote default id; if none matches, no
            // status is selected and updatePurchaseUi finds no selection.
            subscriptionStatusDTO.setSelected(Intrinsics.areEqual(detailsProductId, activeProductId == null ? null : activeProductId.getDefaultSelectedProductId()));
            if (subscriptionStatusDTO.isSelected()) {
                this$0.selectedProductDetails = productDetails;
            }

            // Appends without clearing, so another emission of the map adds its entries after the
            // earlier ones.
            this$0.subscriptionStatuses.add(subscriptionStatusDTO);
        }

        List<SubscriptionStatusDTO> statuses = this$0.subscriptionStatuses;
        // statuses is the final field and cannot be null, so the check reduces to the empty test.
        if (statuses != null && !statuses.isEmpty()) {
            this$0.updatePurchaseUi();
            RoutePlanSummaryBinding binding = this$0.binding;
            Group group = binding.mGroup;
            InputUtils.show(group);
        } else {
            RoutePlanSummaryBinding binding = this$0.binding;
            Group group = binding.mGroup;
            InputUtils.hide(group);
            ExtensionsKt.showToast(this$0, this$0.getResources().getString(upper.route.planner.navigation.routing.app.R.string.no_products_found), false, true, false);
            // With no products the screen closes through the same path as the close icon, logging
            // the not-purchased event.
            this$0.onBackPressed();
        }
    }

    /**
     * Non-null flow params are handed to the billing client with this activity as host; null
     * emissions are ignored.
     */
    private static final void handleBillingClientState(SubscriptionSingleActivity this$0, BillingFlowParams it) {
        if (it != null) {
            BillingClientLifecycle billingClientLifecycle = this$0.billingClientLifecycle;
            billingClientLifecycle.launchBillingFlow(this$0, it);
        }
    }

    /**
     * Answer to a restore: a found purchase is verified with the restore flag, its plan type taken
     * from the selected product's title; none found logs the nothing-restored event and tells the
     * user.
     */
    private static final void handlePurchaseResult(SubscriptionSingleActivity this$0, Purchase purchase) {
        if (purchase != null) {
            this$0.verifyPurchase(purchase, true, this$0.getPlanType2(this$0.selectedProductDetails == null ? null : this$0.selectedProductDetails.getTitle()));
        } else {
            ExtensionsKt.logAnalyticsEvent(this$0, AnalyticsEventEnum.SUBSCRIPTION_RESTORE_PURCHASED_NOTHING, this$0.intentPath, null, null, false);
            ExtensionsKt.showToast(this$0, "You haven't made any purchases yet.", false, true, false);
        }
    }
}
