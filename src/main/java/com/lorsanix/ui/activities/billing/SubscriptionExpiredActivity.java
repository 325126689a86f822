/*
 * Full-screen blocking screen shown when a subscription has expired, with its texts and button
 * visibility driven by remote config. initViews wires four click targets, binds the config and
 * logs analytics. Upgrade opens the subscription screen, claim opens the account page or a guest
 * login prompt, and help opens a help link. Logout runs a chain: confirmation dialog, background
 * sync, local data wipe that keeps a few preferences, the view model's fetchResult, then a fresh
 * LoginActivity task. Back presses are ignored, and any returning activity result finishes the
 * screen.
 */
package com.lorsanix.ui.activities.billing;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lorsanix.RoutePlanner;
import com.lorsanix.base.ApiResult;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.config.RemoteConfig;
import com.lorsanix.databinding.BaseDialogButtonsBinding;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.enums.HelpLinkKeyEnum;
import com.lorsanix.model.billing.UserSubscriptionDTO;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.ui.activities.login.LoginActivity;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.AppSettings;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.InputUtils;
import com.lorsanix.viewmodels.SyncViewModel;

import java.io.File;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import upper.route.planner.navigation.routing.app.R;

public final class SubscriptionExpiredActivity extends BaseActivity {

    private BaseDialogButtonsBinding binding;
    /**
     * Created lazily through ViewModelInitializer on the first getViewModel call, which only the
     * logout chain makes.
     */
    private final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer());

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_subscription_expired;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the generic dialog-buttons binding; its right and left buttons and two icons serve
        // as upgrade, claim, logout and help.
        binding = (BaseDialogButtonsBinding) DataBindingUtil.setContentView(this, getLayoutResId());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Listeners first, then the config-driven texts and visibility, then the analytics events
        // for this showing.
        setupClickListeners();
        bindSubscriptionState();
        trackTrialExpiredShown();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is ignored on this screen.
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from any launched screen, a cancel included, closes this one and reports
        // RESULT_OK to its caller.
        setResult(Activity.RESULT_OK);
        finish();
    }

    private SyncViewModel getViewModel() {
        // The first call runs the lazy initializer; later calls return the same instance.
        return (SyncViewModel) viewModel.getValue();
    }

    private void bindSubscriptionState() {
        RemoteConfig remoteConfig = RoutePlanner.Companion.getRemoteConfig();
        // Without remote config nothing is bound, so button texts and visibility stay as the
        // layout defines them.
        if (remoteConfig == null) {
            return;
        }

        // Free-trial setting 2 hides the claim button; 1 shows it only when no subscription model
        // is stored; null or any other value keeps the layout's visibility.
        Long freeTrialShow = remoteConfig.getSubscriptionExpiredFreeTrialButtonShow();
        if (freeTrialShow != null && freeTrialShow.longValue() == 2L) {
            InputUtils.hide(binding.buttonLeft);
        } else {
            Long fallbackFreeTrialShow = remoteConfig.getSubscriptionExpiredFreeTrialButtonShow();
            if (fallbackFreeTrialShow != null && fallbackFreeTrialShow.longValue() == 1L) {
                SharedPreferences sharedPreferences = getSharedPreferences();
                if ((sharedPreferences == null ? null : ExtensionsKt.getSubscriptionModel(sharedPreferences)) == null) {
                    InputUtils.show(binding.buttonLeft);
                }
            }
        }

        // Help setting 2 hides the help icon; nothing here ever shows it, so other values keep the
        // layout default.
        Long helpShow = remoteConfig.getSubscriptionExpiredHelpButtonShow();
        if (helpShow != null && helpShow.longValue() == 2L) {
            InputUtils.hide(binding.imageIconSecond);
        }

        // The title is set as HTML, while the other three strings are set as plain text.
        ExtensionsKt.setHtmlText(binding.textCaption, remoteConfig.getSubscriptionExpiredTitle());

        binding.textMessage.setText(remoteConfig.getSubscriptionExpiredDiscountTitle());
        binding.buttonRight.setText(remoteConfig.getSubscriptionExpiredPurchaseButtonText());
        binding.buttonLeft.setText(remoteConfig.getSubscriptionExpiredFreeTrialButtonText());
    }

    private void clearSessionAndRedirectToLogin() {
        // Deletes the ".Route_Planner" folder under the public Documents directory, with all its
        // contents, before the preferences are touched.
        File folder = new File(
            android.os.Environment
                .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOCUMENTS),
            ".Route_Planner"
        );
        FilesKt.deleteRecursively(folder);

        // These values are kept across the preference reset.
        SharedPreferences sharedPreferences = getSharedPreferences();
        // The review flag, remembered email, review popup occurrence, pro-user review count and
        // last date are read before the clear so they survive it; with null preferences each is
        // null and nothing is written back.
        Boolean isReviewGiven = sharedPreferences == null
            ? null
            : Boolean.valueOf(ExtensionsKt.isReviewGiven(sharedPreferences));
        SharedPreferences sharedPreferences1 = getSharedPreferences();
        String rememberedEmail = sharedPreferences1 == null
            ? null
            : sharedPreferences1.getString("remembered_email", "");
        SharedPreferences sharedPreferences2 = getSharedPreferences();
        String reviewOccurrence = sharedPreferences2 == null
            ? null
            : sharedPreferences2.getString("revie_popup_occurence", "");
        SharedPreferences sharedPreferences3 = getSharedPreferences();
        Integer proUserReviewCounts = sharedPreferences3 == null
            ? null
            : Integer.valueOf(sharedPreferences3.getInt("pro_user_review_counts", 0));
        SharedPreferences sharedPreferences4 = getSharedPreferences();
        String proUserLastDate = sharedPreferences4 == null
            ? null
            : sharedPreferences4.getString("pro_user_last_date", "");

        // After the wipe, is_get_started is set true and the saved values are written back under
        // their original keys.
        SharedPreferences sharedPreferences5 = getSharedPreferences();
        if (sharedPreferences5 != null) {
            ExtensionsKt.clearPreferences(sharedPreferences5);
        }
        SharedPreferences sharedPreferences6 = getSharedPreferences();
        if (sharedPreferences6 != null) {
            ExtensionsKt.putPreferenceValue(sharedPreferences6, "is_get_started", Boolean.TRUE);
        }
        SharedPreferences sharedPreferences7 = getSharedPreferences();
        if (sharedPreferences7 != null) {
            ExtensionsKt.putPreferenceValue(sharedPreferences7, "is_review_given", isReviewGiven);
        }
        SharedPreferences sharedPreferences8 = getSharedPreferences();
        if (sharedPreferences8 != null) {
            ExtensionsKt.putPreferenceValue(sharedPreferences8, "remembered_email", rememberedEmail);
        }
        SharedPreferences sharedPreferences9 = getSharedPreferences();
        if (sharedPreferences9 != null) {
            ExtensionsKt.putPreferenceValue(sharedPreferences9, "revie_popup_occurence", reviewOccurrence);
        }
        SharedPreferences sharedPreferences10 = getSharedPreferences();
        if (sharedPreferences10 != null) {
            ExtensionsKt.putPreferenceValue(sharedPreferences10, "pro_user_review_counts", proUserReviewCounts);
        }
        SharedPreferences sharedPreferences11 = getSharedPreferences();
        if (sharedPreferences11 != null) {
            ExtensionsKt.putPreferenceValue(sharedPreferences11, "pro_user_last_date", proUserLastDate);
        }

        // Runs only after the local reset; LogoutCompletionHandler then opens the login screen.
        getViewModel().fetchResult(new LogoutCompletionHandler());
    }

    private void setupClickListeners() {
        // Right button upgrades, left button claims, first icon logs out and second icon opens
        // help.
        binding.buttonRight.setOnClickListener(new UpgradeClickBinder(this));
        binding.buttonLeft.setOnClickListener(new ClaimClickBinder(this));
        binding.imageIconFirst.setOnClickListener(new LogoutClickBinder(this));
        binding.imageIconSecond.setOnClickListener(new HelpClickBinder(this));
    }

    private void refreshSubscriptionStatus() {
        // Passes true to syncInBackground; SubscriptionResultHandler continues the logout only on
        // Success.
        getViewModel().syncInBackground(true, new SubscriptionResultHandler());
    }

    private void trackTrialExpiredShown() {
        // SUBSCRIPTION_EXPIRED is logged only when a subscription model is stored, while
        // TRIAL_EXPIRED_POP_UP_SHOWN is logged on every call.
        SharedPreferences sharedPreferences = getSharedPreferences();
        if ((sharedPreferences == null ? null : ExtensionsKt.getSubscriptionModel(sharedPreferences)) != null) {
            SharedPreferences sharedPreferences1 = getSharedPreferences();
            UserSubscriptionDTO userSubscriptionDTO = sharedPreferences1 == null
                ? null
                : ExtensionsKt.getSubscriptionModel(sharedPreferences1);

            AnalyticsEventEnum event = AnalyticsEventEnum.SUBSCRIPTION_EXPIRED;
            HashMap<String, Object> data = new HashMap<>();
            RemoteConfig remoteConfig = RoutePlanner.Companion.getRemoteConfig();
            data.put("style", remoteConfig == null ? null : remoteConfig.getSubscriptionStyle());
            data.put("source", "Trial Expired Dialog");

            CharSequence productId = userSubscriptionDTO == null ? null : userSubscriptionDTO.getV_product_id();
            // Plan fields are added only for a non-empty product id. For example, plan title
            // "Monthly" and locale price "$4.99" give subscription_plan "Monthly - $4.99" and
            // period "Monthly Subscription".
            if (!(productId == null || productId.length() == 0)) {
                data.put("sku", userSubscriptionDTO == null ? null : userSubscriptionDTO.getV_product_id());

                StringBuilder priceBuilder = new StringBuilder();
                String planTitle = AppSettings.INSTANCE.getPlanTitle(this, userSubscriptionDTO == null ? null : userSubscriptionDTO.getV_product_id());
                priceBuilder.append(planTitle).append(" - ").append(userSubscriptionDTO == null ? null : userSubscriptionDTO.getPriceAsPerLocale());
                data.put("subscription_plan", priceBuilder.toString());

                String subscriptionPeriod = AppSettings.INSTANCE.getPlanTitle(this, userSubscriptionDTO == null ? null : userSubscriptionDTO.getV_product_id());
                data.put("period", StringsKt.trim(subscriptionPeriod).toString() + " Subscription");
                // The free-trial label is a fixed string, not read from the subscription.
                data.put("free_trial", "3 Days FREE TRIAL");
            }
            BaseActivity.addAnalyticalEventDefaults(this, event, true, data, false, false, 24, null);
        }
        BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.TRIAL_EXPIRED_POP_UP_SHOWN, false, null, false,
            false, 30, null);
    }

    /**
     * Receives the Boolean outcome of the fetchResult call made at the end of
     * clearSessionAndRedirectToLogin.
     */
    private final class LogoutCompletionHandler implements Function1 {

        LogoutCompletionHandler() {
        }

        @Override
        public Object invoke(Object value) {
            // Only a true result hides the progress dialog, calls resetSegment and moves on; false
            // leaves this screen as it is.
            boolean success = (Boolean) value;
            if (success) {
                hideProgressDialog();
                resetSegment();
                Intent intent = new Intent(SubscriptionExpiredActivity.this, LoginActivity.class);
                // Login starts in a new task with the old one cleared, so neither this screen nor
                // earlier ones can be returned to.
                IntentFlagsSetter.INSTANCE.invoke(intent);
                startActivity(intent);
                finish();
            }
            return Unit.INSTANCE;
        }
    }

    private static final class UpgradeClickBinder implements View.OnClickListener {
        private final SubscriptionExpiredActivity activity;

        private UpgradeClickBinder(SubscriptionExpiredActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            SubscriptionExpiredActivity.onUpgradeClick(activity, view);
        }
    }

    private static final class ClaimClickBinder implements View.OnClickListener {
        private final SubscriptionExpiredActivity activity;

        private ClaimClickBinder(SubscriptionExpiredActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            SubscriptionExpiredActivity.onClaimClick(activity, view);
        }
    }

    private static final class LogoutClickBinder implements View.OnClickListener {
        private final SubscriptionExpiredActivity activity;

        private LogoutClickBinder(SubscriptionExpiredActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            SubscriptionExpiredActivity.onLogoutClick(activity, view);
        }
    }

    private static final class HelpClickBinder implements View.OnClickListener {
        private final SubscriptionExpiredActivity activity;

        private HelpClickBinder(SubscriptionExpiredActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            SubscriptionExpiredActivity.onHelpClick(activity, view);
        }
    }

    private static void onUpgradeClick(SubscriptionExpiredActivity activity, View view) {
        BaseActivity.addAnalyticalEventDefaults(activity, AnalyticsEventEnum.TRIAL_EXPIRED_UPGRADE_TO_PRO_CLICKED, false, null,
            false, false, 30, null);
        ExtensionsKt.launchSubscriptionScreen(activity, "Trial Expired Dialog");
    }

    private static void onClaimClick(SubscriptionExpiredActivity activity, View view) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences();
        LoginResponseData loginResponse = sharedPreferences == null
            ? null
            : ExtensionsKt.getLoginResponse(sharedPreferences);
        String loginType = loginResponse == null ? null : loginResponse.getE_login_type();
        // Guest users get the login prompt and return early, so no claim event is logged for them.
        if (loginType != null && loginType.equals("guest")) {
            ExtensionsKt.promptGuestLogin(activity);
            return;
        }

        BaseActivity.addAnalyticalEventDefaults(activity, AnalyticsEventEnum.CLAIM_BUTTON_CLICKED, false, null, false, false,
            30, null);

        SharedPreferences sharedPreferences1 = activity.getSharedPreferences();
        LoginResponseData loginResponse1 = sharedPreferences1 == null
            ? null
            : ExtensionsKt.getLoginResponse(sharedPreferences1);
        // Email and user id come from the stored login response, are null when there is none, and
        // both are passed to the account page.
        String email = loginResponse1 == null ? null : loginResponse1.getV_email();

        SharedPreferences sharedPreferences2 = activity.getSharedPreferences();
        LoginResponseData loginResponse2 = sharedPreferences2 == null
            ? null
            : ExtensionsKt.getLoginResponse(sharedPreferences2);
        String userId = loginResponse2 == null ? null : loginResponse2.getV_user_id();

        ExtensionsKt.openAccountPage(activity, email, userId);
    }

    private static void onLogoutClick(SubscriptionExpiredActivity activity, View view) {
        Function1 handler = new LogoutConfirmHandler(activity);

        // The user's answer reaches LogoutConfirmHandler as a Boolean.
        DialogUtils.INSTANCE.showConfirmation(activity,
            0,
            R.string.msg_logout,
            0,
            0,
            null,
            handler);
    }

    private static void onHelpClick(SubscriptionExpiredActivity activity, View view) {
        ExtensionsKt.openHelpLink(activity, HelpLinkKeyEnum.SUBSCRIPTION_EXPIRED, null);
    }

    private final class ViewModelInitializer implements Function0 {

        ViewModelInitializer() {
        }

        @Override
        public Object invoke() {
            // Keyed on this activity, the provider returns the same SyncViewModel across
            // configuration changes.
            return new ViewModelProvider(SubscriptionExpiredActivity.this).get(SyncViewModel.class);
        }
    }

    private static final class LogoutConfirmHandler implements Function1 {
        private final SubscriptionExpiredActivity activity;

        private LogoutConfirmHandler(SubscriptionExpiredActivity activity) {
            this.activity = activity;
        }

        @Override
        public Object invoke(Object value) {
            boolean confirmed = (Boolean) value;
            // Declining ends here with no other effect.
            if (!confirmed) {
                return Unit.INSTANCE;
            }

            // Offline, a message is shown and no sync starts; online, the progress dialog stays up
            // until a result handler hides it.
            if (RoutePlanner.Companion.isInternetConnected()) {
                BaseActivity.showProgressDialogDefaults(activity, null, 1, null);
                activity.refreshSubscriptionStatus();
            } else {
                ExtensionsKt.showMessage(
                    activity,
                    activity.getResources().getString(R.string.default_internet_message),
                    true,
                    true,
                    false);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles the result of the background sync started by refreshSubscriptionStatus; the value is
     * cast to an ApiResult of Boolean.
     */
    private final class SubscriptionResultHandler implements Function1 {

        SubscriptionResultHandler() {
        }

        @Override
        public Object invoke(Object value) {
            ApiResult<? extends Boolean> result = (ApiResult<? extends Boolean>) value;

            // Success continues to the local wipe; Error hides the progress dialog and logs the
            // message, with null logged as an empty string; NoInternet hides it and shows the
            // message. Any other result does nothing.
            if (result instanceof ApiResult.Success) {
                clearSessionAndRedirectToLogin();
            } else if (result instanceof ApiResult.Error) {
                hideProgressDialog();
                String message = result.getMessage();
                AppLog.INSTANCE.logDebug(message == null ? "" : message);
            } else if (result instanceof ApiResult.NoInternet) {
                hideProgressDialog();
                ExtensionsKt.showMessage(SubscriptionExpiredActivity.this, result.getMessage(), true, true, false);
            }
            return Unit.INSTANCE;
        }
    }
}
