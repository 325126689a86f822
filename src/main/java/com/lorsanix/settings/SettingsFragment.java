/*
 * Drives the settings screen. onViewReady builds the toolbar and sets rows from the stored login
 * response, the stored subscription model and remote config. It then registers two LiveData
 * observers and wires click handlers that open other screens or store pages. Preferences are read
 * fresh through getPreferences on each use, so every refresh method reflects what they hold at
 * that moment. A return with request 1002 asks the login view model to update the device. That
 * result flows through onDeviceUpdated into updateSubscriptionPrice, which queries the billing
 * library and saves a localized price into the stored subscription. Logout first syncs, then
 * clears preferences while keeping a few values, and hands the final step to LogoutResultHandler.
 */
package com.lorsanix.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.lorsanix.RoutePlanner;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.base.BaseBindingFragment;
import com.lorsanix.base.ApiResult;
import com.lorsanix.billing.BillingViewModel;
import com.lorsanix.databinding.FragmentSettingsBinding;
import com.lorsanix.db.databasemodel.UserSettingMaster;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.enums.HelpLinkKeyEnum;
import com.lorsanix.enums.PlanTypeEnum;
import com.lorsanix.config.RemoteConfig;
import com.lorsanix.model.billing.SubscriptionStatusDTO;
import com.lorsanix.model.billing.UserSubscriptionDTO;
import com.lorsanix.model.common.CampaignAlertModel;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.model.remoteConfig.SubscriptionSectionModel;
import com.lorsanix.model.updateDevice.UpdateDeviceResponseBean;
import com.lorsanix.ui.activities.AdvanceSettingActivity;
import com.lorsanix.ui.activities.DeliveryOptionActivity;
import com.lorsanix.ui.activities.MainActivity;
import com.lorsanix.ui.activities.billing.SubscriptionInfoActivity;
import com.lorsanix.ui.activities.login.LoginActivity;
import com.lorsanix.ui.activities.profile.UpdateProfileActivity;
import com.lorsanix.ui.activities.team_member.TeamMemberListActivity;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.AppSettings;
import com.lorsanix.utils.DateTimeHelper;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.EmptyIntentConsumer;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.InputUtils;
import com.lorsanix.viewmodels.AddressSettingsViewModel;
import com.lorsanix.viewmodels.LoginViewModel;
import com.lorsanix.viewmodels.SubscriptionViewModel;
import com.lorsanix.viewmodels.SyncViewModel;

import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import upper.route.planner.navigation.routing.app.R;

public final class SettingsFragment extends BaseBindingFragment<FragmentSettingsBinding> {
    /**
     * Each view model is created on the first getValue call through a ViewModelProvider scoped to
     * this fragment. Later calls to the same getter return that same instance.
     */
    private final Lazy authViewModel;
    private final Lazy userViewModel;
    private final Lazy settingViewModel;
    private final Lazy sessionViewModel;
    private final Lazy productDetailsViewModel;
    /**
     * Set by onProductDetailsLoaded to the details whose product id matches the remote default id.
     * It is never cleared there, so it keeps an earlier match when a later load has none.
     */
    private ProductDetails selectedProductDetails;

    /**
     * Parsed by SubscriptionSectionProvider on the first getSubscriptionSection call and cached by
     * the Lazy. Later remote config changes are not seen by this fragment instance.
     */
    private final Lazy subscriptionSection;
    /**
     * Replaced with a new client on every updateSubscriptionPrice call. The billing callbacks read
     * it back through getBillingClient.
     */
    public BillingClient billingClient;
    /**
     * Rebuilt from scratch on each product details emission, with one status per map entry.
     */
    private final List<SubscriptionStatusDTO> subscriptionStatuses;

    /**
     * The constructor only wraps factories in Lazy. No view model or section model is built until
     * a getter first asks for it.
     */
    public SettingsFragment() {
        authViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(SyncViewModel.class));
        userViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(LoginViewModel.class));
        settingViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(AddressSettingsViewModel.class));
        sessionViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(SubscriptionViewModel.class));
        productDetailsViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(BillingViewModel.class));
        subscriptionStatuses = new ArrayList<>();
        subscriptionSection = LazyKt.lazy(SubscriptionSectionProvider.instance);
    }

    private final LoginViewModel getUserViewModel() {
        return (LoginViewModel) userViewModel.getValue();
    }

    private final void setupToolbar() {
        // inflateLayout places the toolbar layout into R.id.toolbar and hands the inflated view to
        // this callback. Each lookup is null-checked, so a missing title or help view just skips
        // that part.
        inflateLayout(R.id.toolbar, R.layout.toolbar_title_home, true, (Function1<View, Unit>) toolbarView -> {
            TextView titleView;
            if (toolbarView == null) {
                titleView = null;
            } else {
                titleView = (TextView) toolbarView.findViewById(R.id.txt_title);
            }
            if (titleView != null) {
                titleView.setText(getString(R.string.lbl_settings));
            }
            if (toolbarView != null) {
                ImageView helpView = (AppCompatImageView) toolbarView.findViewById(R.id.iv_help);
                if (helpView != null) {
                    helpView.setOnClickListener(view -> {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            ExtensionsKt.openHelpLink(activity, HelpLinkKeyEnum.SETTINGS, null);
                        }
                    });
                }
            }
            return Unit.INSTANCE;
        });
    }

    // Maps a product name to its plan type; unknown names fall back to the champion plan.
    private final String getPlanType(String productName) {
        // Checks run in order and ignore case, so the first match wins. "Growth Daily" gives
        // GROWTH, "Leader" gives LEADER and "Daily Pass" gives DAILY_PASS. "Pro" matches none of
        // the first three and lacks "daily", so it gives CHAMPION. The result is the enum's
        // getValue string.
        return (ExtensionsKt.orFalse(productName == null ? null : Boolean.valueOf(StringsKt.contains(productName, "growth", true)), false)
                ? PlanTypeEnum.GROWTH
                : ExtensionsKt.orFalse(productName == null ? null : Boolean.valueOf(StringsKt.contains(productName, "leader", true)), false)
                ? PlanTypeEnum.LEADER
                : ExtensionsKt.orFalse(productName == null ? null : Boolean.valueOf(StringsKt.contains(productName, "champion", true)), false)
                || !ExtensionsKt.orFalse(productName == null ? null : Boolean.valueOf(StringsKt.contains(productName, "daily", true)), false)
                ? PlanTypeEnum.CHAMPION : PlanTypeEnum.DAILY_PASS).getValue();
    }

    private final void updateLogoutVisibility() {
        SharedPreferences prefs = getPreferences();
        String loginType = null;
        if (prefs != null) {
            LoginResponseData loginResponse = ExtensionsKt.getLoginResponse(prefs);
            if (loginResponse != null) {
                loginType = loginResponse.getE_login_type();
            }
        }
        // Only an explicit "guest" login type hides the logout row. Missing preferences or a
        // missing login response leave loginType null, and the row is still shown.
        if (!Objects.equals(loginType, "guest")) {
            InputUtils.show(getBinding().tvLogOut);
            InputUtils.show(getBinding().ivLogout);
            InputUtils.show(getBinding().viewLogOut);
        } else {
            InputUtils.hide(getBinding().tvLogOut);
            InputUtils.hide(getBinding().ivLogout);
            InputUtils.hide(getBinding().viewLogOut);
        }
    }

    private final SubscriptionSectionModel getSubscriptionSection() {
        return (SubscriptionSectionModel) subscriptionSection.getValue();
    }

    private final AddressSettingsViewModel getSettingViewModel() {
        return (AddressSettingsViewModel) settingViewModel.getValue();
    }

    private final void setupClickListeners() {
        updateProfileInfo();
        getBinding().tvAppVersion.setText(getString(R.string.app_copyright, getString(R.string.app_name_upper), "7.0", "7.0.1"));
        getBinding().constraintUser.setOnClickListener(view -> onProfileClick(this, view));
        getBinding().constraintPlan.setOnClickListener(view -> openUpgrade(this, view));
        getBinding().txtAdvanceSetting.setOnClickListener(view -> openAdvancedSettings(this, view));
        getBinding().tvLogOut.setOnClickListener(view -> onLogoutClick(this, view));
        getBinding().tvTeamMembers.setOnClickListener(view -> openTeamMembers(this, view));
        getBinding().tvUserGuide.setOnClickListener(view -> openUserGuide(this, view));
        getBinding().tvHelp.setOnClickListener(view -> openSettingsHelp(this, view));
        getBinding().tvTutorial.setOnClickListener(view -> openSettingsTutorial(this, view));
        getBinding().tvDeliveryOption.setOnClickListener(view -> openDeliveryOptions(this, view));
        getBinding().tvContactUs.setOnClickListener(view -> openSupport(this, view));
        getBinding().tvReferFriend.setOnClickListener(view -> shareApp(this, view));
        getBinding().tvRateUs.setOnClickListener(view -> rateApp(this, view));
        getBinding().tvManageSubscription.setOnClickListener(view -> openManageSubscription(this, view));
        getBinding().tvCancelSubscription.setOnClickListener(view -> openCancelSubscription(this, view));
        getBinding().tvInformationSubscription.setOnClickListener(view -> openSubscriptionInfo(this, view));
        // The campaign JSON is parsed once, when listeners are set up, and the click handler keeps
        // that parsed model. With no remote config, fromJson receives null and Gson returns null,
        // which onCampaignClick tolerates.
        Gson gson = new Gson();
        RemoteConfig remoteConfig = RoutePlanner.Companion.getRemoteConfig();
        CampaignAlertModel campaignModel = gson.fromJson(remoteConfig == null ? null : remoteConfig.getUpperCrewCampaignAlertValues(), CampaignAlertModel.class);
        getBinding().trailAds.btnStartTrial.setOnClickListener(view -> onCampaignClick(this, campaignModel, view));
    }

    private static final void openTeamMembers(SettingsFragment fragment, View view) {
        // Every screen launcher here builds an intent, applies a configuring function and starts
        // it. EmptyIntentConsumer fills that role here, and SubscriptionInfoExtras does so for the
        // info screen.
        Function1 intentConfig = EmptyIntentConsumer.instance;
        Context context = fragment.requireContext();
        Intent intent = new Intent(context, TeamMemberListActivity.class);
        intentConfig.invoke(intent);
        fragment.startActivity(intent);
    }

    private static final void openUserGuide(SettingsFragment fragment, View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            ExtensionsKt.openHelpPage(activity, null, "user_guide");
        }
    }

    private static final void openSettingsHelp(SettingsFragment fragment, View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            ExtensionsKt.openHelpCenter(activity, "settings");
        }
    }

    private static final void openSettingsTutorial(SettingsFragment fragment, View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            ExtensionsKt.openTutorial(activity, "settings");
        }
    }

    private static final void openDeliveryOptions(SettingsFragment fragment, View view) {
        Function1 intentConfig = EmptyIntentConsumer.instance;
        Context context = fragment.requireContext();
        Intent intent = new Intent(context, DeliveryOptionActivity.class);
        intentConfig.invoke(intent);
        fragment.startActivity(intent);
    }

    private static final void openSupport(SettingsFragment fragment, View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            ExtensionsKt.openSupport(activity, "Settings");
        }
    }

    private static final void shareApp(SettingsFragment fragment, View view) {
        // The click is logged before the share text is built. The body embeds the app name and a
        // store listing address built from this app's package name.
        addAnalyticalEvent$default(fragment, AnalyticsEventEnum.REFER_FRIEND_CLICKED, false, null, 6, null);

        String shareBody = fragment.getString(R.string.share_body, fragment.getString(R.string.app_name_upper),
                "https://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName());

        Intent sendIntent = new Intent();
        sendIntent.setAction("android.intent.action.SEND");
        sendIntent.setType("text/plain");
        sendIntent.putExtra("android.intent.extra.SUBJECT",
                fragment.getString(R.string.share_subject, fragment.getString(R.string.app_name_upper)));
        sendIntent.putExtra("android.intent.extra.TEXT", shareBody);
        // createChooser wraps the send intent. If nothing can handle it, the
        // ActivityNotFoundException is caught and an error message is shown on the host activity,
        // when there is one.
        try {
            fragment.startActivity(Intent.createChooser(sendIntent, "Choose App"));
        } catch (ActivityNotFoundException ex) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                ExtensionsKt.showErrorMessage(activity, "App Error", true, true, true);
            }
        }
    }

    private static final void rateApp(SettingsFragment fragment, View view) {
        addAnalyticalEvent$default(fragment, AnalyticsEventEnum.RATE_AND_REVIEW_CLICKED, false, null, 6, null);
        // getActivity may return null here, and requestRateUs receives it as is.
        AppSettings.INSTANCE.requestRateUs(fragment.getActivity());
    }

    private static final void openManageSubscription(SettingsFragment fragment, View view) {
        addAnalyticalEvent$default(fragment, AnalyticsEventEnum.MANAGE_SUBSCRIPTION_LINK_CLICKED, false, null, 6, null);
        // Request 1002 is shared with openCancelSubscription. On return, onActivityResult asks for
        // a device update, which ends in a refreshed stored subscription price. A launch failure
        // is only logged.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
            fragment.startActivityForResult(intent, 1002);
        } catch (Exception e) {
            AppLog.INSTANCE.logException(e);
        }
    }

    private static final void openCancelSubscription(SettingsFragment fragment, View view) {
        addAnalyticalEvent$default(fragment, AnalyticsEventEnum.SUBSCRIPTION_CANCEL_LINK_CLICKED, false, null, 6, null);
        AppLog.INSTANCE.logInfo("Viewing subscriptions on the Google Play Store");

        String str;
        SharedPreferences prefs = fragment.getPreferences();
        // The product id comes from the stored subscription model. Without preferences, a model or
        // an id, the plain subscriptions page opens.
        String productId = null;
        if (prefs != null) {
            UserSubscriptionDTO subscriptionModel = ExtensionsKt.getSubscriptionModel(prefs);
            if (subscriptionModel != null) {
                productId = subscriptionModel.getV_product_id();
            }
        }
        if (productId == null) {
            str = "https://play.google.com/store/account/subscriptions";
        } else {
            // With an id, the query string carries that id as sku and the host activity's package
            // name. For example, an id of monthly_plan gives sku=monthly_plan followed by
            // &package= and the package name.
            str = String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s", Arrays.copyOf(new Object[]{productId, fragment.requireActivity().getPackageName()}, 2));
        }

        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(str));
            fragment.startActivityForResult(intent, 1002);
        } catch (Exception e) {
            AppLog.INSTANCE.logException(e);
        }
    }

    private static final void openSubscriptionInfo(SettingsFragment fragment, View view) {
        addAnalyticalEvent$default(fragment, AnalyticsEventEnum.SUBSCRIPTION_INFO_LINK_CLICKED, false, null, 6, null);

        AnalyticsEventEnum analyticsEventEnum = AnalyticsEventEnum.SUBSCRIPTION_SCREEN_INFO_IN;
        // Two events are sent: a generic link click, then a screen-entry event. The second event
        // records the source and whether isDeviceRooted reported true, as "Yes" or "No".
        HashMap eventProperties = new HashMap<>();
        eventProperties.put("source", "Settings");
        eventProperties.put("device_rooted", ExtensionsKt.isDeviceRooted() ? "Yes" : "No");
        addAnalyticalEvent$default(fragment, analyticsEventEnum, false, eventProperties, 2, null);

        // SubscriptionInfoExtras marks the intent as coming from Settings before it launches with
        // request 219.
        Function1 intentConfig = SubscriptionInfoExtras.instance;
        Context context = fragment.requireContext();
        Intent intent = new Intent(context, SubscriptionInfoActivity.class);
        intentConfig.invoke(intent);
        fragment.startActivityForResult(intent, 219);
    }

    private static final void onCampaignClick(SettingsFragment fragment, CampaignAlertModel campaignModel, View view) {
        AnalyticsEventEnum analyticsEventEnum = AnalyticsEventEnum.CAMPAIGN_START_TRAIL;
        HashMap eventProperties = new HashMap<>();
        eventProperties.put("source", "Settings Banner");
        addAnalyticalEvent$default(fragment, analyticsEventEnum, false, eventProperties, 2, null);
        // The trial URL comes from the campaign model parsed in setupClickListeners. A null model
        // or URL falls back to orDefaultText's default text.
        ExtensionsKt.openUrl(fragment.getActivity(), ExtensionsKt.orDefaultText(campaignModel == null ? null : campaignModel.getStart_a_free_trial_url(), ""));
    }

    private static final void onProfileClick(SettingsFragment fragment, View view) {
        SharedPreferences prefs = fragment.getPreferences();
        String loginType = null;
        if (prefs != null) {
            LoginResponseData loginResponse = ExtensionsKt.getLoginResponse(prefs);
            if (loginResponse != null) {
                loginType = loginResponse.getE_login_type();
            }
        }
        // Guests go to the login screen with no result expected. Signed-in users edit their
        // profile under request 1003, after which onActivityResult refreshes user traits and the
        // displayed name.
        if (!Objects.equals(loginType, "guest")) {
            Function1 intentConfig = EmptyIntentConsumer.instance;
            Context context = fragment.requireContext();
            Intent intent = new Intent(context, UpdateProfileActivity.class);
            intentConfig.invoke(intent);
            fragment.startActivityForResult(intent, 1003);
        } else {
            Function1 intentConfig = EmptyIntentConsumer.instance;
            Context context = fragment.requireContext();
            Intent intent2 = new Intent(context, LoginActivity.class);
            intentConfig.invoke(intent2);
            fragment.startActivity(intent2);
        }
    }

    private static final void openUpgrade(SettingsFragment fragment, View view) {
        ExtensionsKt.launchSubscriptionScreenFromFragment(fragment, "Upgrade To Pro");
    }

    private static final void openAdvancedSettings(SettingsFragment fragment, View view) {
        Function1 intentConfig = EmptyIntentConsumer.instance;
        Context context = fragment.requireContext();
        Intent intent = new Intent(context, AdvanceSettingActivity.class);
        intentConfig.invoke(intent);
        // Request 1004 makes onActivityResult rerun updateSharingVisibility, so the sharing row
        // reflects the settings loaded after the user returns.
        fragment.startActivityForResult(intent, 1004);
    }

    private static final void onLogoutClick(SettingsFragment fragment, View view) {
        // When isInternetAvailable() is false, only the no-internet message is shown. Otherwise a
        // confirmation dialog appears, and performLogout runs only when it reports true.
        if (RoutePlanner.Companion.isInternetAvailable()) {
            Function1<Boolean, Unit> onConfirm = confirmed -> {
                if (confirmed) {
                    fragment.performLogout();
                }
                return Unit.INSTANCE;
            };
            DialogUtils.INSTANCE.showConfirmation(fragment.getActivity(), 0, R.string.msg_logout, 0, 0, null, onConfirm);
        } else {
            ExtensionsKt.showErrorMessage(fragment.requireContext(), fragment.getString(R.string.no_internet_message), true, true, false);
        }
    }

    private final void updateSubscriptionUi() {
        SharedPreferences prefs = getPreferences();
        // Missing preferences count as no active subscription and take the not-purchased branch
        // below.
        boolean isActive = prefs != null && ExtensionsKt.isSubscriptionActive(prefs);
        if (isActive) {
            SharedPreferences subscriptionPrefs = getPreferences();
            UserSubscriptionDTO subscription;
            if (subscriptionPrefs == null) {
                subscription = null;
            } else {
                subscription = ExtensionsKt.getSubscriptionModel(subscriptionPrefs);
            }
            TextView durationLabel;
            int durationText;
            // A gift trial shows a fixed name, no price and the trial duration label. Every other
            // plan builds its name from the plan type and the product's plan name.
            if (Objects.equals(subscription == null ? null : subscription.getE_subscription_plan_type(), PlanTypeEnum.GIFT_TRAIL.getValue())) {
                getBinding().tvPlanName.setText("Gift Trial");
                getBinding().tvPlanPrice.setText("");
                durationLabel = getBinding().tvPlanDuration;
                durationText = R.string.lbl_trial_plan_duration;
            } else {
                TextView textView = getBinding().tvPlanName;
                StringBuilder builder = new StringBuilder();
                String planTypeName;
                String e_subscription_plan_type;
                String spacedPlanType;
                if (subscription != null && (e_subscription_plan_type = subscription.getE_subscription_plan_type()) != null
                        && (spacedPlanType = StringsKt.replace(e_subscription_plan_type, "_p", " P", false)) != null) {
                    planTypeName = StringsKt.capitalize(spacedPlanType);
                } else {
                    planTypeName = null;
                }
                StringBuilder planBuilder = builder.append((Object) planTypeName).append(" Plan (");
                Context requireContext = requireContext();
                textView.setText(planBuilder.append(StringsKt.trim(AppSettings.INSTANCE.getPlanName(requireContext, subscription == null ? null : subscription.getV_product_id())).toString())
                        .append(')').toString());
                String priceAsPerLocale = subscription == null ? null : subscription.getPriceAsPerLocale();
                // The price is shown when the platform is "2", or when the stored price is not the
                // literal text "null". onSubscriptionDetailsLoaded stores that literal through
                // String.valueOf when it finds no price. In any other case the price field is
                // blank.
                getBinding().tvPlanPrice.setText(Objects.equals(subscription == null ? null : subscription.getPlatform(), "2") || !Objects.equals(priceAsPerLocale, "null") ? priceAsPerLocale : "");
                // A cancel date counts only when parseLongOrDefault, with default 0, yields a
                // value above 0. In that case the plan-end label is used; a null date or a value
                // of 0 or less keeps the ongoing duration label.
                if ((subscription == null ? null : subscription.getCancel_date()) != null && ExtensionsKt.parseLongOrDefault(subscription.getCancel_date(), 0L) > 0L) {
                    durationLabel = getBinding().tvPlanDuration;
                    durationText = R.string.lbl_plan_end;
                } else {
                    durationLabel = getBinding().tvPlanDuration;
                    durationText = R.string.lbl_plan_duration;
                }
            }
            durationLabel.setText(getString(durationText));
            // The expiry date is formatted with the given pattern and the date row is made
            // visible. The profile image is hidden in this branch only.
            getBinding().tvPlanLastDate.setText(DateTimeHelper.formatMillis(subscription != null ? subscription.getExpires_date() : null, "dd MMM yyyy HH:mm:ss"));
            AppCompatTextView appCompatTextView = getBinding().tvPlanLastDate;
            InputUtils.show(appCompatTextView);
            AppCompatImageView appCompatImageView = getBinding().ivProfile;
            InputUtils.hide(appCompatImageView);
            getBinding().txtPlan.setText(getString(R.string.lbl_myPlan));
            getSubscriptionSection();
            // When all three remote flags are off, the whole subscription section is hidden.
            // Otherwise the section is shown, all three rows are hidden, and each row returns only
            // if its own flag is set. For example, with only showManageSubscription true, just the
            // manage row stays visible.
            if (!getSubscriptionSection().getShowCancelSubscription() && !getSubscriptionSection().getShowManageSubscription() && !getSubscriptionSection().getShowSubscriptionInfo()) {
                AppCompatTextView appCompatTextView2 = getBinding().txtSubscription;
                // txtSubscription and constraintSubscription are null-checked before use, unlike
                // the row views below.
                if (appCompatTextView2 != null) {
                    InputUtils.hide(appCompatTextView2);
                }
                ConstraintLayout constraintLayout = getBinding().constraintSubscription;
                if (constraintLayout != null) {
                    InputUtils.hide(constraintLayout);
                }
            } else {
                AppCompatTextView appCompatTextView3 = getBinding().txtSubscription;
                if (appCompatTextView3 != null) {
                    InputUtils.show(appCompatTextView3);
                }
                ConstraintLayout constraintLayout2 = getBinding().constraintSubscription;
                if (constraintLayout2 != null) {
                    InputUtils.show(constraintLayout2);
                }
                AppCompatTextView appCompatTextView4 = getBinding().tvManageSubscription;
                InputUtils.hide(appCompatTextView4);
                AppCompatImageView appCompatImageView2 = getBinding().icManageSubscription;
                InputUtils.hide(appCompatImageView2);
                View view = getBinding().viewManageSubscription;
                InputUtils.hide(view);
                AppCompatTextView appCompatTextView5 = getBinding().tvCancelSubscription;
                InputUtils.hide(appCompatTextView5);
                AppCompatImageView appCompatImageView3 = getBinding().icCancelSubscription;
                InputUtils.hide(appCompatImageView3);
                View view2 = getBinding().viewCancelSubscription;
                InputUtils.hide(view2);
                AppCompatTextView appCompatTextView6 = getBinding().tvInformationSubscription;
                InputUtils.hide(appCompatTextView6);
                AppCompatImageView appCompatImageView4 = getBinding().icInformationSubscription;
                InputUtils.hide(appCompatImageView4);
                View view3 = getBinding().viewInfoSubscription;
                InputUtils.hide(view3);
                if (getSubscriptionSection().getShowManageSubscription()) {
                    AppCompatTextView appCompatTextView7 = getBinding().tvManageSubscription;
                    InputUtils.show(appCompatTextView7);
                    AppCompatImageView appCompatImageView5 = getBinding().icManageSubscription;
                    InputUtils.show(appCompatImageView5);
                    View view4 = getBinding().viewManageSubscription;
                    InputUtils.show(view4);
                }
                if (getSubscriptionSection().getShowCancelSubscription()) {
                    AppCompatTextView appCompatTextView8 = getBinding().tvCancelSubscription;
                    InputUtils.show(appCompatTextView8);
                    AppCompatImageView appCompatImageView6 = getBinding().icCancelSubscription;
                    InputUtils.show(appCompatImageView6);
                    View view5 = getBinding().viewCancelSubscription;
                    InputUtils.show(view5);
                }
                if (getSubscriptionSection().getShowSubscriptionInfo()) {
                    AppCompatTextView appCompatTextView9 = getBinding().tvInformationSubscription;
                    InputUtils.show(appCompatTextView9);
                    AppCompatImageView appCompatImageView7 = getBinding().icInformationSubscription;
                    InputUtils.show(appCompatImageView7);
                    View view6 = getBinding().viewInfoSubscription;
                    InputUtils.show(view6);
                }
            }
        } else {
            // Without an active subscription, the plan card shows the not-purchased text and hides
            // the date row and the subscription section. It also shows the profile image and
            // switches the header to the upgrade label.
            TextView textView3 = getBinding().tvPlanName;
            String string = getString(R.string.not_purchased_lbl);
            textView3.setText(StringsKt.trim(string).toString());
            getBinding().tvPlanPrice.setText("");
            getBinding().tvPlanDuration.setText(getString(R.string.not_purchased_desc_lbl));
            AppCompatTextView appCompatTextView10 = getBinding().tvPlanLastDate;
            InputUtils.hide(appCompatTextView10);
            AppCompatImageView appCompatImageView8 = getBinding().ivProfile;
            InputUtils.show(appCompatImageView8);
            AppCompatTextView appCompatTextView11 = getBinding().txtSubscription;
            if (appCompatTextView11 != null) {
                InputUtils.hide(appCompatTextView11);
            }
            ConstraintLayout constraintLayout3 = getBinding().constraintSubscription;
            if (constraintLayout3 != null) {
                InputUtils.hide(constraintLayout3);
            }
            getBinding().txtPlan.setText(getString(R.string.lbl_upgade));
        }
        RemoteConfig remoteConfigHelper = RoutePlanner.Companion.getRemoteConfig();
        long bannerShow;
        Long bannerValue;
        // The campaign banner shows when the remote value is 1. It also shows when remote config
        // or the value is missing, since both cases default to 1. Any other value, such as 0,
        // hides it.
        if (remoteConfigHelper != null && (bannerValue = remoteConfigHelper.getUpperCrewCampaignBannerShow()) != null) {
            bannerShow = bannerValue;
        } else {
            bannerShow = 1L;
        }
        ConstraintLayout constraintLayout4 = getBinding().trailAds.clTrailAds;
        if (bannerShow == 1L) {
            InputUtils.show(constraintLayout4);
        } else {
            InputUtils.hide(constraintLayout4);
        }
    }

    private final void updateProfileInfo() {
        SharedPreferences prefs = getPreferences();
        if (prefs != null) {
            LoginResponseData loginBean = ExtensionsKt.getLoginResponse(prefs);
            if (loginBean != null) {
                getBinding().tvUserName.setText(loginBean.getV_name());
                // Guests see a label in place of their email. With no preferences or no login
                // response, both fields keep whatever text they already had.
                getBinding().tvEmail.setText(!Objects.equals(loginBean.getE_login_type(), "guest") ? loginBean.getV_email() : getText(R.string.lbl_already_account_guest));
            }
        }
    }

    private final SyncViewModel getAuthViewModel() {
        return (SyncViewModel) authViewModel.getValue();
    }

    private final BillingViewModel getProductDetailsViewModel() {
        return (BillingViewModel) productDetailsViewModel.getValue();
    }

    private final void observeUpdateDevice() {
        // The fragment itself is the LifecycleOwner here. The device update that feeds this
        // LiveData is triggered from onActivityResult for request 1002.
        getUserViewModel().getUpdateDeviceResult().observe(this, result -> onDeviceUpdated(this, result));
    }

    private static final void onDeviceUpdated(SettingsFragment fragment, ApiResult result) {
        // Only a Success result is acted on. A missing bean or data passes null, which
        // updateSubscriptionPrice ignores.
        if (result instanceof ApiResult.Success) {
            UpdateDeviceResponseBean bean = (UpdateDeviceResponseBean) result.getData();
            UpdateDeviceResponseBean.UpdateDeviceResponseData data;
            if (bean == null) {
                data = null;
            } else {
                data = bean.getData();
            }
            fragment.updateSubscriptionPrice(data != null ? data.getSubscription() : null);
        }
    }

    private final void observeProductDetails() {
        getProductDetailsViewModel().getProductDetailsMap().observe(this, map -> onProductDetailsLoaded(this, map));
    }

    private static final void onProductDetailsLoaded(SettingsFragment fragment, Map map) {
        // The progress dialog is hidden as soon as any map arrives. The list is cleared so each
        // emission replaces the previous entries rather than adding to them.
        fragment.hideProgressDialog();
        fragment.subscriptionStatuses.clear();
        // Only each entry's value is used, cast to ProductDetails; the keys are ignored.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ProductDetails productDetails = (ProductDetails) entry.getValue();
            List<SubscriptionStatusDTO> statuses = fragment.subscriptionStatuses;
            SubscriptionStatusDTO status = new SubscriptionStatusDTO();
            RemoteConfig titleConfig = RoutePlanner.Companion.getRemoteConfig();
            String productTitle;
            String titleTemplate;
            String titleWithPeriod;
            // The title needs remote config and a title template. <PERIOD> takes the last pricing
            // phase's billing period from getFormattedPrice, passed through formatPeriod, and
            // <PRICE> takes that phase's formatted price. For example, "<PRICE> / <PERIOD>" with
            // price $4.99 gives "$4.99 / " followed by formatPeriod's text for the period.
            if (titleConfig != null && (titleTemplate = titleConfig.getSubscriptionItemTitle()) != null && (titleWithPeriod = StringsKt.replace(titleTemplate, "<PERIOD>",
                    AppSettings.INSTANCE.formatPeriod(fragment.getFormattedPrice(productDetails), false), false)) != null) {
                String price = fragment.getPriceAsPerLocale(productDetails);
                productTitle = StringsKt.replace(titleWithPeriod, "<PRICE>", price, false);
            } else {
                productTitle = null;
            }
            status.setProductTitle(productTitle);
            RemoteConfig subtitleConfig = RoutePlanner.Companion.getRemoteConfig();
            String productSubTitle;
            String subtitleTemplate;
            if (subtitleConfig != null && (subtitleTemplate = subtitleConfig.getSubscriptionItemSubtitle()) != null) {
                // <TRIAL> is replaced with formatPeriod's output for getTrialOfferPeriod. That
                // period is null unless the first pricing phase is free.
                productSubTitle = StringsKt.replace(subtitleTemplate, "<TRIAL>", AppSettings.INSTANCE.formatPeriod(fragment.getTrialOfferPeriod(productDetails), false), false);
            } else {
                productSubTitle = null;
            }
            status.setProductSubTitle(productSubTitle);
            status.setProductDetails(productDetails);
            String productId = productDetails.getProductId();
            RemoteConfig selectionConfig = RoutePlanner.Companion.getRemoteConfig();
            String defaultProductId = null;
            if (selectionConfig != null) {
                defaultProductId = selectionConfig.getDefaultSelectedProductId();
            }
            // An item is selected when its product id equals the remote default id. With no remote
            // config the default is null and no item is selected.
            status.setSelected(Objects.equals(productId, defaultProductId));
            if (status.isSelected()) {
                fragment.selectedProductDetails = productDetails;
            }
            // The plan type comes from the product title through getPlanType's ordered keyword
            // checks.
            status.setPlanType(fragment.getPlanType(productDetails.getTitle()));
            statuses.add(status);
        }
    }

    private final void performLogout() {
        addAnalyticalEvent$default(this, AnalyticsEventEnum.LOGOUT_CLICKED, false, null, 6, null);
        // The dialog shown here is hidden by LogoutResultHandler after a successful sync, or by
        // the Failure and Error branches below.
        showProgressDialog$default(this, null, 1, null);
        // Logout waits for a background sync. Only a Success result goes on to sign-out and the
        // preference reset; any other result leaves stored data as it was.
        getAuthViewModel().syncInBackground(true, (Function1<ApiResult<Boolean>, Unit>) result -> {
            if (result instanceof ApiResult.Success) {
                AppLog appLog = AppLog.INSTANCE;
                appLog.logDebug("Sync Completed On :  " + DateTimeHelper.formatMillis(ExtensionsKt.getCurrentTime(), "dd MMM yyyy HH:mm:ss a"));
                appLog.logDebug("-----------------------------------");
                appLog.logDebug("Starting Logout Operation");
                LoginViewModel loginViewModel = getUserViewModel();
                SharedPreferences preferences = getPreferences();
                String preservedSetting = null;
                // The session token and login type are read here and must stay above
                // clearPreferences, which works on the same preferences.
                loginViewModel.removeDevice(preferences == null ? null : ExtensionsKt.getAuthToken(preferences));
                SharedPreferences loginPrefs = getPreferences();
                String loginType;
                LoginResponseData loginResponse;
                if (loginPrefs != null && (loginResponse = ExtensionsKt.getLoginResponse(loginPrefs)) != null) {
                    loginType = loginResponse.getE_login_type();
                } else {
                    loginType = null;
                }
                // Social sign-in is also ended for the provider recorded as the login type. For
                // "facebook" the LoginManager logs out. For "gmail" a Google sign-in client built
                // with default sign-in and email options signs out and revokes access, and its
                // errors are only logged. Any other login type skips this step.
                if (Objects.equals(loginType, "facebook")) {
                    com.facebook.login.LoginManager.getInstance().logOut();
                } else if (Objects.equals(loginType, "gmail")) {
                    try {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
                            GoogleSignInClient signInClient = GoogleSignIn.getClient(activity, options);
                            signInClient.signOut();
                            signInClient.revokeAccess();
                        }
                    } catch (Exception e) {
                        AppLog.INSTANCE.logException(e);
                    }
                }
                // Removes the .Route_Planner folder and its contents from the shared Documents
                // directory before preferences are cleared.
                kotlin.io.FilesKt.deleteRecursively(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), ".Route_Planner"));
                // Values that must survive the preference reset below.
                SharedPreferences reviewPrefs = getPreferences();
                // Each read uses a default for an absent key: an empty string for the texts and 0
                // for the count. A missing preferences object leaves the value null.
                Boolean isReviewGiven = reviewPrefs == null ? null : Boolean.valueOf(ExtensionsKt.isReviewGiven(reviewPrefs));
                SharedPreferences emailPrefs = getPreferences();
                String rememberedEmail = emailPrefs == null ? null : emailPrefs.getString("remembered_email", "");
                SharedPreferences occurrencePrefs = getPreferences();
                String reviewPopupOccurrence = occurrencePrefs == null ? null : occurrencePrefs.getString("revie_popup_occurence", "");
                SharedPreferences countPrefs = getPreferences();
                Integer proUserReviewCount = countPrefs == null ? null : Integer.valueOf(countPrefs.getInt("pro_user_review_counts", 0));
                SharedPreferences datePrefs = getPreferences();
                String proUserLastDate = datePrefs == null ? null : datePrefs.getString("pro_user_last_date", "");
                SharedPreferences settingPrefs = getPreferences();
                if (settingPrefs != null) {
                    preservedSetting = ExtensionsKt.getPreservedSetting(settingPrefs);
                }
                SharedPreferences clearPrefs = getPreferences();
                if (clearPrefs != null) {
                    // Clearing must sit after every snapshot above and before the writes below.
                    // Otherwise the kept values would either be lost or be wiped again.
                    ExtensionsKt.clearPreferences(clearPrefs);
                }
                SharedPreferences startedPrefs = getPreferences();
                if (startedPrefs != null) {
                    // is_get_started is forced to true after the reset. The snapshots are then
                    // written back under their original keys.
                    ExtensionsKt.putValue(startedPrefs, "is_get_started", Boolean.TRUE);
                }
                SharedPreferences reviewGivenPrefs = getPreferences();
                if (reviewGivenPrefs != null) {
                    ExtensionsKt.putValue(reviewGivenPrefs, "is_review_given", isReviewGiven);
                }
                SharedPreferences rememberedEmailPrefs = getPreferences();
                if (rememberedEmailPrefs != null) {
                    ExtensionsKt.putValue(rememberedEmailPrefs, "remembered_email", rememberedEmail);
                }
                SharedPreferences popupPrefs = getPreferences();
                if (popupPrefs != null) {
                    ExtensionsKt.putValue(popupPrefs, "revie_popup_occurence", reviewPopupOccurrence);
                }
                SharedPreferences reviewCountPrefs = getPreferences();
                if (reviewCountPrefs != null) {
                    ExtensionsKt.putValue(reviewCountPrefs, "pro_user_review_counts", proUserReviewCount);
                }
                SharedPreferences lastDatePrefs = getPreferences();
                if (lastDatePrefs != null) {
                    ExtensionsKt.putValue(lastDatePrefs, "pro_user_last_date", proUserLastDate);
                }
                SharedPreferences restorePrefs = getPreferences();
                if (restorePrefs != null) {
                    ExtensionsKt.setPreservedSetting(restorePrefs, preservedSetting);
                }
                // fetchResult's Boolean outcome goes to LogoutResultHandler. It hides the dialog
                // and, on true, opens the login screen and finishes the host.
                getAuthViewModel().fetchResult(new LogoutResultHandler(this));
            } else if (result instanceof ApiResult.Failure) {
                // A Failure only hides the dialog and logs its message, using an empty string for
                // null. Unlike the Error branch, it shows the user nothing.
                hideProgressDialog();
                String message = result.getMessage();
                AppLog.INSTANCE.logDebug(message != null ? message : "");
            } else if (result instanceof ApiResult.Error) {
                hideProgressDialog();
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ExtensionsKt.showErrorMessage(activity, result.getMessage(), true, true, false);
                }
            }
            return Unit.INSTANCE;
        });
    }

    private final void updateSubscriptionPrice(UserSubscriptionDTO subscription) {
        if (subscription != null) {
            // A new client is built on every call and stored before use, because the callbacks
            // below read it through getBillingClient. Purchase updates go to the empty
            // onPurchasesUpdated.
            BillingClient client = BillingClient.newBuilder(requireContext()).setListener((billingResult, purchases) -> onPurchasesUpdated(billingResult, purchases)).enablePendingPurchases().build();
            setBillingClient(client);
            // The product query runs only from the connection callback, so nothing is queried when
            // the client already reports ready.
            if (!getBillingClient().isReady()) {
                getBillingClient().startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        // A single product is queried: the stored subscription's id, as type
                        // "subs". String.valueOf turns a null id into the text "null".
                        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
                        productList.add(com.android.billingclient.api.QueryProductDetailsParams.Product.newBuilder().setProductId(String.valueOf(subscription.getV_product_id())).setProductType("subs")
                                .build());
                        QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder().setProductList(productList);
                        BillingClient connectedClient = getBillingClient();
                        QueryProductDetailsParams params = builder.build();
                        connectedClient.queryProductDetailsAsync(params, (result, productDetailsList) -> onSubscriptionDetailsLoaded(SettingsFragment.this, subscription, result, productDetailsList));
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                        Log.d(MainActivity.class.getName(), "onBillingServiceDisconnected");
                        // On disconnect, the subscription model is saved back unchanged, with null
                        // as the last argument.
                        SharedPreferences preferences = getPreferences();
                        if (preferences != null) {
                            ExtensionsKt.saveSubscriptionModel(preferences, subscription, null);
                        }
                    }
                });
            }
        }
    }

    // Stores the localized price of the user's current subscription.
    private static final void onSubscriptionDetailsLoaded(SettingsFragment fragment, UserSubscriptionDTO subscription,
            BillingResult billingResult, List productDetailsList) {
        AppLog appLog = AppLog.INSTANCE;
        // Product ids are collected here only so they can be logged as JSON.
        Collection productIds = new ArrayList<>();
        Iterator iterator = productDetailsList.iterator();
        while (iterator.hasNext()) {
            productIds.add(((ProductDetails) iterator.next()).getProductId().toString());
        }
        appLog.logDebug("onBillingSetupFinished productid : " + ExtensionsKt.toJsonString(productIds));
        // Finds the first details whose product id equals the stored one. With no match the loop
        // ends and candidate is null.
        Iterator matchIterator = productDetailsList.iterator();
        Object candidate;
        do {
            if (!matchIterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = matchIterator.next();
        } while (!Objects.equals(((ProductDetails) candidate).getProductId(), subscription.getV_product_id()));
        // A null match makes both price reads below null.
        ProductDetails matchedDetails = (ProductDetails) candidate;
        String loggedPrice;
        List<ProductDetails.SubscriptionOfferDetails> offers;
        ProductDetails.SubscriptionOfferDetails firstOffer;
        ProductDetails.PricingPhases pricingPhases;
        List<ProductDetails.PricingPhase> phaseList;
        ProductDetails.PricingPhase lastPhase;
        // The price is taken from the last pricing phase of the first offer. For example, with a
        // free trial phase followed by a paid phase, the paid phase's price is used.
        if (matchedDetails != null && (offers = matchedDetails.getSubscriptionOfferDetails()) != null && (firstOffer = kotlin.collections.CollectionsKt.firstOrNull(offers)) != null
                && (pricingPhases = firstOffer.getPricingPhases()) != null && (phaseList = pricingPhases.getPricingPhaseList()) != null
                && (lastPhase = kotlin.collections.CollectionsKt.lastOrNull(phaseList)) != null) {
            loggedPrice = lastPhase.getFormattedPrice();
        } else {
            loggedPrice = null;
        }
        appLog.logDebug("onBillingSetupFinished formattedPrice : " + loggedPrice);
        String formattedPrice;
        List<ProductDetails.SubscriptionOfferDetails> offers2;
        ProductDetails.SubscriptionOfferDetails firstOffer2;
        ProductDetails.PricingPhases pricingPhases2;
        List<ProductDetails.PricingPhase> phaseList2;
        ProductDetails.PricingPhase lastPhase2;
        if (matchedDetails != null && (offers2 = matchedDetails.getSubscriptionOfferDetails()) != null && (firstOffer2 = kotlin.collections.CollectionsKt.firstOrNull(offers2)) != null
                && (pricingPhases2 = firstOffer2.getPricingPhases()) != null && (phaseList2 = pricingPhases2.getPricingPhaseList()) != null
                && (lastPhase2 = kotlin.collections.CollectionsKt.lastOrNull(phaseList2)) != null) {
            formattedPrice = lastPhase2.getFormattedPrice();
        } else {
            formattedPrice = null;
        }
        // String.valueOf stores the literal "null" when no price was found.
        // updateSubscriptionPrice's caller chain ends here, and updateSubscriptionUi checks for
        // that text before showing a price.
        subscription.setPriceAsPerLocale(String.valueOf(formattedPrice));
        // The purchases query only feeds the empty onPurchasesQueried. The model is saved below
        // whatever that query returns.
        fragment.getBillingClient().queryPurchasesAsync(com.android.billingclient.api.QueryPurchasesParams.newBuilder().setProductType("subs").build(), (result, purchases) -> onPurchasesQueried(result, purchases));
        appLog.logDebug("onBillingSetupFinished subscription productid : " + subscription.getV_product_id());
        appLog.logDebug("onBillingSetupFinished subscription priceAsPerLocale : " + subscription.getPriceAsPerLocale());
        SharedPreferences preferences = fragment.getPreferences();
        if (preferences != null) {
            ExtensionsKt.saveSubscriptionModel(preferences, subscription, null);
        }
    }

    // Purchases are not handled on this screen.
    private static final void onPurchasesQueried(BillingResult billingResult, List purchases) {
    }

    // Purchases are not handled on this screen.
    private static final void onPurchasesUpdated(BillingResult billingResult, List list) {
    }

    private final void updateSharingVisibility() {
        getSettingViewModel().loadUserSettings((Function1<UserSettingMaster, Unit>) master -> {
            // The sharing section shows only when show_teammember_feature is exactly "1". A null
            // master or any other value hides it.
            if (Objects.equals(master == null ? null : master.getShow_teammember_feature(), "1")) {
                InputUtils.show(getBinding().txtSharing);
                InputUtils.show(getBinding().constraintSharing);
            } else {
                InputUtils.hide(getBinding().txtSharing);
                InputUtils.hide(getBinding().constraintSharing);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onViewReady(View view, Bundle bundle) {
        // The initial view state is set from preferences before the observers and click handlers
        // are attached. setupClickListeners also fills the name and email through
        // updateProfileInfo.
        super.onViewReady(view, bundle);
        addAnalyticalEvent$default(this, AnalyticsEventEnum.SETTINGS_SCREEN_OPENED, false, null, 6, null);
        setupToolbar();
        updateLogoutVisibility();
        updateSubscriptionUi();
        updateSharingVisibility();
        observeProductDetails();
        observeUpdateDevice();
        setupClickListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 209 refreshes only the plan card.
        if (requestCode == 209) {
            updateSubscriptionUi();
            return;
        }
        LoginResponseData loginBean = null;
        String userName = null;
        // Request 1002 comes from both store subscription links. It triggers updateDevice only
        // when a login response is stored, and the result reaches onDeviceUpdated through the
        // observer.
        if (requestCode != 1002) {
            // Request 1003 returns from the profile editor. A BaseActivity host updates its user
            // traits, and the name is reread from preferences, becoming null if none is stored.
            if (requestCode == 1003) {
                FragmentActivity activity = getActivity();
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (baseActivity != null) {
                    baseActivity.updateUserTraits();
                }
                TextView textView = getBinding().tvUserName;
                SharedPreferences prefs = getPreferences();
                if (prefs != null) {
                    LoginResponseData loginResponse = ExtensionsKt.getLoginResponse(prefs);
                    if (loginResponse != null) {
                        userName = loginResponse.getV_name();
                    }
                }
                textView.setText(userName);
                return;
            }
            // Request 1004 rechecks the sharing section; any other request code is ignored.
            if (requestCode != 1004) {
                return;
            }
            updateSharingVisibility();
            return;
        }
        SharedPreferences prefs2 = getPreferences();
        if (prefs2 != null) {
            loginBean = ExtensionsKt.getLoginResponse(prefs2);
        }
        if (loginBean != null) {
            getUserViewModel().updateDevice();
        }
    }

    /**
     * Returns the billing period string, such as "P1M", of the last pricing phase in the first
     * offer, not a price. Any missing step or empty list gives null. onProductDetailsLoaded uses
     * it for <PERIOD>.
     */
    public final String getFormattedPrice(ProductDetails productDetails) {
        List<ProductDetails.SubscriptionOfferDetails> offers;
        ProductDetails.SubscriptionOfferDetails firstOffer;
        ProductDetails.PricingPhases pricingPhases;
        List<ProductDetails.PricingPhase> phaseList;
        ProductDetails.PricingPhase lastPhase;
        String price = null;
        if (productDetails != null && (offers = productDetails.getSubscriptionOfferDetails()) != null && (firstOffer = kotlin.collections.CollectionsKt.firstOrNull(offers)) != null && (pricingPhases = firstOffer.getPricingPhases()) != null && (phaseList = pricingPhases.getPricingPhaseList()) != null && (lastPhase = kotlin.collections.CollectionsKt.lastOrNull(phaseList)) != null) {
            price = lastPhase.getBillingPeriod();
        }
        return price;
    }

    /**
     * Returns the last pricing phase's formatted price from the first offer. It gives null when
     * the details, offers or phases are missing, or when the offer or phase list is empty.
     */
    public final String getPriceAsPerLocale(ProductDetails productDetails) {
        List<ProductDetails.SubscriptionOfferDetails> offers;
        ProductDetails.SubscriptionOfferDetails firstOffer;
        ProductDetails.PricingPhases pricingPhases;
        List<ProductDetails.PricingPhase> phaseList;
        ProductDetails.PricingPhase lastPhase;
        String price = null;
        if (productDetails != null && (offers = productDetails.getSubscriptionOfferDetails()) != null && (firstOffer = kotlin.collections.CollectionsKt.firstOrNull(offers)) != null && (pricingPhases = firstOffer.getPricingPhases()) != null && (phaseList = pricingPhases.getPricingPhaseList()) != null && (lastPhase = kotlin.collections.CollectionsKt.lastOrNull(phaseList)) != null) {
            price = lastPhase.getFormattedPrice();
        }
        return price;
    }

    // Returns the period of a free first pricing phase, if there is one.
    public final String getTrialOfferPeriod(ProductDetails productDetails) {
        List<ProductDetails.SubscriptionOfferDetails> offers;
        ProductDetails.SubscriptionOfferDetails firstOffer;
        ProductDetails.PricingPhases pricingPhases;
        List<ProductDetails.PricingPhase> phaseList;
        String str = null;
        if (productDetails != null && (offers = productDetails.getSubscriptionOfferDetails()) != null && (firstOffer = kotlin.collections.CollectionsKt.firstOrNull(offers)) != null && (pricingPhases = firstOffer.getPricingPhases()) != null) {
            phaseList = pricingPhases.getPricingPhaseList();
        } else {
            phaseList = null;
        }
        // first throws on an empty phase list, so a present list is expected to hold at least one
        // phase. Phases [free P1W, paid P1M] give "P1W", while [paid P1M] gives null.
        boolean isFreeTrial = false;
        if (phaseList != null) {
            ProductDetails.PricingPhase firstPhase = kotlin.collections.CollectionsKt.first(phaseList);
            if (firstPhase != null && firstPhase.getPriceAmountMicros() == 0L) {
                isFreeTrial = true;
            }
        }
        if (isFreeTrial) {
            ProductDetails.PricingPhase firstPhase2 = kotlin.collections.CollectionsKt.first(phaseList);
            if (firstPhase2 != null) {
                str = firstPhase2.getBillingPeriod();
            }
        }
        return str;
    }

    /**
     * While billingClient is null, Intrinsics.throwUninitializedPropertyAccessException is called with the field name, and null is
     * returned if that call returns; updateSubscriptionPrice is what sets the field here.
     */
    public final BillingClient getBillingClient() {
        BillingClient client = this.billingClient;
        if (client != null) {
            return client;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        return null;
    }

    public final void setBillingClient(BillingClient client) {
        this.billingClient = client;
    }
}
