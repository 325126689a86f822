/*
 * Runs the app's main screen: a bottom TabLayout whose selection swaps fragments in
 * binding.container, a floating button that starts route creation, and the account, subscription
 * and permission work around them. initViews registers the update-device observer, builds the tabs
 * and calls refreshData. Each update-device answer stores device data and passes the subscription
 * to setupBilling, which asks Google Play for the product and the user's purchases and sends them
 * through handlePurchases to verifyPurchase. A verified purchase is saved to SharedPreferences and
 * followed by checkSubscriptionStatus, which picks between the expiry dialog, the subscription
 * screen, the update dialog, or the campaign dialog, start-up checks and review prompt. Most state
 * lives in SharedPreferences; in memory the activity keeps currentTabIndex, selectedProductDetails
 * (set by observeSubscriptions, read by verifyPurchase), isPurchaseInProgress and the last expiry
 * dialog.
 */
package com.lorsanix.ui.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lorsanix.RoutePlanner;
import com.lorsanix.base.ApiResult;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.billing.BillingViewModel;
import com.lorsanix.databinding.ActivityMainBinding;
import com.lorsanix.db.databasemodel.UserSettingMaster;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.enums.PlanTypeEnum;
import com.lorsanix.settings.ReportsFragment;
import com.lorsanix.settings.RouteTabsFragment;
import com.lorsanix.settings.SettingsFragment;
import com.lorsanix.contacts.address.AddressBookFragment;
import com.lorsanix.helpers.config.NavigationHelper;
import com.lorsanix.model.billing.SubscriptionStatusDTO;
import com.lorsanix.model.billing.UserSubscriptionDTO;
import com.lorsanix.model.billing.VerifySubscriptionResponseBean;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.model.updateDevice.DeviceTrailInfoModel;
import com.lorsanix.model.updateDevice.UpdateDeviceResponseBean;
import com.lorsanix.session.UserSessionManager;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.AppSettings;
import com.lorsanix.utils.DateTimeHelper;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.InputUtils;
import com.lorsanix.utils.toast.ToastHelper;
import com.lorsanix.viewmodels.AddressSettingsViewModel;
import com.lorsanix.viewmodels.LoginViewModel;
import com.lorsanix.viewmodels.ProfileViewModel;
import com.lorsanix.viewmodels.RouteDataViewModel;
import com.lorsanix.viewmodels.SessionCheckViewModel;
import com.lorsanix.viewmodels.SubscriptionViewModel;
import com.lorsanix.viewmodels.SyncViewModel;
import com.obrolio.segment.Segment;
import com.uxcam.UXCam;

import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorsanix.model.billing.VerifySubscriptionData;
import upper.route.planner.navigation.routing.app.BuildConfig;
import upper.route.planner.navigation.routing.app.R;

public final class MainActivity extends com.lorsanix.base.AbstractBaseActivity {

    /**
     * Shared Companion instance; the class holds no state and is created through its constructor
     * that takes a marker.
     */
    public static final Companion Companion = new Companion(null);
    private final Lazy<RouteDataViewModel> routeViewModel;
    private final Lazy<SessionCheckViewModel> customRouteViewModel;
    private final Lazy<ProfileViewModel> trialViewModel;
    private final Lazy<SubscriptionViewModel> subscriptionViewModel;
    /**
     * Set to true on the UI thread when a verification starts and back to false when it succeeds;
     * while it is true, a successful update-device answer leaves the progress dialog up for the
     * verification.
     */
    private boolean isPurchaseInProgress = false;
    private ActivityMainBinding binding;
    private final Lazy<SyncViewModel> authViewModel;
    private final Lazy<LoginViewModel> userViewModel;
    private final Lazy<AddressSettingsViewModel> deviceViewModel;
    /**
     * Product whose id matches the remote-config default in observeSubscriptions; verifyPurchase
     * turns its title into the plan type. It is null until a product matches, and a later emission
     * with no match keeps the earlier product.
     */
    private ProductDetails selectedProductDetails;
    /**
     * Replaced by a new client each time setupBilling gets a non-null subscription; verifyPurchase
     * acknowledges purchases through it.
     */
    public BillingClient billingClient;
    /**
     * Rebuilt on each product-details emission: cleared first, then one SubscriptionStatusDTO
     * added per map entry.
     */
    private final List<SubscriptionStatusDTO> subscriptionStatusList = new ArrayList<>();
    private final Lazy<BillingViewModel> billingViewModel;
    /**
     * Set by the first back press on the home tab; a posted task clears it after 2000 ms, so only
     * a second press inside that window exits.
     */
    private boolean backPressedOnce = false;
    private Animation fabOpenAnim, fabCloseAnim, rotateClockAnim, rotateAntiClockAnim;
    /**
     * Last trial-expired dialog opened by checkSubscriptionStatus; runStartupChecks skips the
     * permission requests while it is showing.
     */
    private Dialog dialog;
    /**
     * Index of the selected bottom tab; selectTab returns before storing 2, so it holds 0, 1, 3 or
     * 4. The back button, runStartupChecks and onActivityResult read it.
     */
    private int currentTabIndex = 0;

    /**
     * Each ViewModel lookup is wrapped in a Lazy, so ViewModelProvider(this) runs on the first
     * getValue through the matching private getter rather than in the constructor, and later calls
     * get the same instance.
     */
    public MainActivity() {
        subscriptionViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(SubscriptionViewModel.class));
        routeViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(RouteDataViewModel.class));

        customRouteViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(SessionCheckViewModel.class));

        authViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(SyncViewModel.class));

        userViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(LoginViewModel.class));

        trialViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(ProfileViewModel.class));

        deviceViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(AddressSettingsViewModel.class));
        billingViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(BillingViewModel.class));
    }



    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    // Maps a product name to the value of its PlanTypeEnum
    private String toPlanType(String planName) {
        // Tests run in order, case-insensitively, and the first match wins: growth, then leader,
        // then champion. A title such as Growth Daily gives GROWTH, Daily Pass gives DAILY_PASS,
        // and Pro Yearly gives CHAMPION.
        PlanTypeEnum planType;
        if (ExtensionsKt.orFalse(planName != null ? StringsKt.contains(planName, "growth", true) : null, false)) {
            planType = PlanTypeEnum.GROWTH;
        } else if (ExtensionsKt.orFalse(planName != null ? StringsKt.contains(planName, "leader", true) : null, false)) {
            planType = PlanTypeEnum.LEADER;
        } else if (ExtensionsKt.orFalse(planName != null ? StringsKt.contains(planName, "champion", true) : null, false)
                || !ExtensionsKt.orFalse(planName != null ? StringsKt.contains(planName, "daily", true) : null, false)) {
            // Reached by a name containing champion, or by any name that does not contain daily,
            // because the second test is negated; only a name with daily and none of the three
            // earlier words reaches DAILY_PASS.
            planType = PlanTypeEnum.CHAMPION;
        } else {
            planType = PlanTypeEnum.DAILY_PASS;
        }
        return planType.getValue();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The update-device observer is attached before refreshData asks for update-device, and
        // setupTabs uses binding, which onCreate sets. setupTabs already selects tab 0 and so
        // starts fetchUserData(false) before refreshData starts fetchUserData(true).
        loadFabAnimations();
        observeUpdateDevice();
        setupTabs();
        setupFabListeners();
        syncPublicIp();
        refreshData(true, true);
        // savedInstanceState is null only on a fresh start, so an activity recreated with the same
        // intent extra, for example after rotation, does not open the intro a second time.
        if (savedInstanceState == null && getIntent().getBooleanExtra("new_user_added", false)) {
            // A new account: the after-sign-up intro opens over home, once.
            startActivity(new Intent(this, AfterSignUpIntroActivity.class));
        }
    }


    /**
     * Refreshes the session and entitlements: update-device, whose result handleUpdateDeviceResult
     * reads. syncData also starts the data sync, fresh when isFresh is set.
     */
    private void refreshData(boolean isFresh, boolean syncData) {
        // With syncData false, as in the delayed call from handleAppStart, only update-device runs
        // and no data sync starts.
        getUserViewModel().updateDevice();
        if (syncData) fetchUserData(isFresh);
    }

    public final void fetchUserData(boolean isFresh) {
        // The identity is registered before the sync starts. The mask 1 lets the first boolean
        // after the ViewModel take its default, and UserDataSyncHandler gets isFresh and this
        // activity to handle the result.
        ExtensionsKt.registerUserIdentity(this);
        SyncViewModel.syncInBackground$default(getAuthViewModel(), false, new UserDataSyncHandler(isFresh, this), 1, null);
    }

    // Applies the default argument for callers that pass a mask of omitted arguments
    public static void fetchUserDataWithDefaults(MainActivity activity, boolean isFresh, int mask, Object marker) {
        // Bit 1 of mask marks isFresh as omitted: mask 1 gives fetchUserData(false) whatever
        // isFresh holds, mask 0 passes isFresh through. marker is not read.
        activity.fetchUserData((mask & 1) != 0 ? false : isFresh);
    }

    private void syncPublicIp() {
        // Keeps the public IP in the ViewModel and the key_public_ip preference in step: an empty
        // ViewModel value is filled from the preference, and a non-empty one is written to it.
        CharSequence publicIp = getUserViewModel().getPublicIpAddress();
        if (publicIp == null || publicIp.length() == 0) {
            // Take it from SharedPreferences if the value is null/empty in the ViewModel
            SharedPreferences sharedPreference = getSharedPreferences();
            String storedIp = sharedPreference != null ? sharedPreference.getString("key_public_ip", "") : null;
            // getSharedPreferences must be non-null here, or storedIp is null and requireNonNull
            // throws NullPointerException; a missing key gives the empty string instead.
            getUserViewModel().setPublicIpAddress(Objects.requireNonNull(storedIp));
        } else {
            // Update SharedPreferences if the ViewModel has a non-empty value
            ExtensionsKt.putPreferenceValue(getSharedPreferences(), "key_public_ip", getUserViewModel().getPublicIpAddress());
        }
        SharedPreferences sharedPreference = getSharedPreferences();
        // A fresh public-IP lookup starts only when login data is stored; without it the value set
        // by the branch above is left as it is.
        LoginResponseData loginData = sharedPreference != null ? ExtensionsKt.getLoginData(sharedPreference) : null;
        if (loginData != null) {
            getUserViewModel().findPublicIpAddress();
        }
    }


    private void loadFabAnimations() {
        fabCloseAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
        fabOpenAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
        rotateClockAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_fab_clock);
        rotateAntiClockAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_fab_anticlock);
    }

    private View createTabView(int position, @NonNull String title) {
        // Inflated with no parent, so the TabLayout lays it out once setCustomView attaches it.
        // The first look matches what selectTab draws for position 0: tab 0 in the accent colour,
        // tab 2 blank, the others black text with a grey icon.
        View view = LayoutInflater.from(this).inflate(R.layout.custom_tab_with_icon, null);
        ImageView icon = view != null ? view.findViewById(R.id.ivIcon) : null;
        TextView textView = view != null ? view.findViewById(R.id.tvTitle) : null;
        if (icon != null) {
            icon.setImageResource(getTabIcon(position));
        }

        switch (position) {
            case 0:
                if (icon != null) {
                    icon.setColorFilter(ContextCompat.getColor(this, R.color.button_color), PorterDuff.Mode.SRC_IN);
                }
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.button_color));
                }
                break;
            // Position 2 has its icon and title made invisible, leaving an empty slot in the bar;
            // selectTab ignores it.
            case 2:
                if (icon != null) {
                    InputUtils.makeInvisible(icon);
                }
                if (textView != null) {
                    InputUtils.makeInvisible(textView);
                }
                break;
            default: // Other tabs
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.black));
                }
                if (icon != null) {
                    icon.setColorFilter(ContextCompat.getColor(this, R.color.grey_color), PorterDuff.Mode.SRC_IN);
                }
                break;
        }
        if (textView != null) {
            textView.setText(title);
        }
        return view;
    }

    private int getTabIcon(int position) {
        // Position 2, position 4 and any other index share the settings icon; tab 2 is invisible,
        // so on screen only tab 4 shows it.
        switch (position) {
            case 0:
                return R.drawable.ic_route_bottom;
            case 1:
                return R.drawable.ic_contacts;
            case 3:
                return R.drawable.ic_reports;
            default:
                return R.drawable.ic_settings_plain;
        }
    }


    private void setupTabs() {
        // One tab per entry of R.array.tab_name, with positions counting from 0, so the array
        // order has to match the indexes that getTabIcon, selectTab and showCurrentTabFragment
        // use: 0 route tabs, 1 address book, 3 reports, 4 settings.
        String[] tabTitles = getResources().getStringArray(R.array.tab_name);
        int position = 0;

        for (String title : tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(createTabView(position, title)));
            position++;
        }
        // selectTab only redraws the tabs and swaps the fragment; it does not select a tab in the
        // TabLayout, and the listener is added afterwards, so nothing here fires onTabSelected.
        // This first call loads the route fragment and starts fetchUserData(false).
        selectTab(0); //by default home will be selected

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {
                // Reselecting the current tab runs the whole selection again: its fragment is
                // replaced by a new instance and, on tab 0, user data is fetched again.
                selectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                AppLog.INSTANCE.logDebug("UnSelected " + tab.getPosition());
            }
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                selectTab(tab.getPosition());
            }

        });


    }

    // Helper to load the correct fragment
    private void showCurrentTabFragment() {
        Fragment fragment = null;
        // Indexes 0, 1, 3 and 4 each create a new fragment on every call; any other index leaves
        // fragment null and the container untouched. replace removes the fragment the container
        // held, and commit throws IllegalStateException if it runs after the activity state was
        // saved.
        switch (currentTabIndex) {
            case 0:
                fragment = new RouteTabsFragment();
                break;
            case 1:
                fragment = new AddressBookFragment();
                break;
            case 3:
                fragment = new ReportsFragment();
                break;
            case 4:
                fragment = new SettingsFragment();
                break;
        }
        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(binding.container.getId(), fragment);
            ft.commit();
        }
    }

    public final void selectHomeTab() {
        selectTab(0);
    }

    private void selectTab(int position) {
        // Index 2 is the blank slot; returning here keeps currentTabIndex and the shown fragment
        // as they were.
        if (position == 2) {
            return;
        }
        currentTabIndex = position;
        int tabCount = binding.tabLayout.getTabCount();
        // Every tab is redrawn, not only the old and the new one, so the highlight moves to
        // position and every other tab goes back to black text and a grey icon.
        for (int i = 0; i < tabCount; i++) {
            View customView = binding.tabLayout.getTabAt(i) != null ? binding.tabLayout.getTabAt(i).getCustomView() : null;
            if (customView == null) {
                // If the custom view is not yet set, inflate it here
                customView = LayoutInflater.from(this).inflate(R.layout.custom_tab_with_icon, null);
            }

            ImageView icon = customView.findViewById(R.id.ivIcon);
            TextView title = customView.findViewById(R.id.tvTitle);

            icon.setImageResource(getTabIcon(i));

            if (position == i) {
                icon.setColorFilter(ContextCompat.getColor(this, R.color.button_color),
                        PorterDuff.Mode.SRC_IN);
                title.setTextColor(ContextCompat.getColor(this, R.color.button_color));
            } else {
                title.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                icon.setColorFilter(ContextCompat.getColor(this, R.color.grey_color),
                        PorterDuff.Mode.SRC_IN);
            }

            // Set custom view back to the tab (so icon color updates take effect)
            TabLayout.Tab tabItem = binding.tabLayout.getTabAt(i);
            if (tabItem != null) {
                tabItem.setCustomView(customView);
            }
        }


        showCurrentTabFragment();
        // Landing on home starts a user-data fetch without the fresh flag, including on reselect
        // and on the back button.
        if (position == 0) {
            fetchUserData(false);
        }
    }


    private void setupFabListeners() {
        // Tapping fabAdd or the clRoot overlay itself hides clRoot, so the overlay that
        // runStartupChecks can show is dismissed by a tap on it.
        binding.toolbar.fabAdd.setOnClickListener(onFabClose ->
                InputUtils.hide(binding.toolbar.clRoot));
        binding.toolbar.clRoot.setOnClickListener(onFabClose ->
                InputUtils.hide(binding.toolbar.clRoot));
        binding.fab.setOnClickListener(view -> {
            // The main button toggles: with clRoot visible it only hides it; otherwise the route
            // creation path runs.
            if (binding.toolbar.clRoot.isShown()) {
                InputUtils.hide(binding.toolbar.clRoot);
            } else {
                // checkRouteCreationLimit gets the custom route ViewModel and a callback; the
                // callback logs the analytics event and asks the route ViewModel to load a route,
                // with RouteCreatedHandler taking the result.
                ExtensionsKt.checkRouteCreationLimit(this, "New Route With Settings", getCustomRouteViewModel(), () -> {
                    BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.ADD_NEW_CUSTOM_ROUTE_CLICKED, false, null, false, false, 30, null);
                    getRouteViewModel().loadRoute(new RouteCreatedHandler(this));
                    return Unit.INSTANCE;
                });

            }

        });
    }


    private void runStartupChecks() {

        // The conditions are nested: the main showcase must not have been shown, the sync-first
        // flag must be set, the pact dialog must not be pending and tab 0 must be selected. Only
        // when all of them hold is the showcase marked as shown, so a run that stops earlier
        // leaves it for a later call.
        boolean shouldShowShowcase = false;
        SharedPreferences sharedPreferences = getSharedPreferences();

        if (sharedPreferences != null) {
            shouldShowShowcase = !ExtensionsKt.isMainShowcaseShown(sharedPreferences);
        }

        if (shouldShowShowcase) {
            SharedPreferences sharedPreferences1 = getSharedPreferences();
            boolean isSyncFirst = sharedPreferences1 != null && ExtensionsKt.getSyncFirst(sharedPreferences1);

            if (isSyncFirst) {
                SharedPreferences sharedPreferences2 = getSharedPreferences();
                boolean canShowShowcase = sharedPreferences2 != null && !ExtensionsKt.shouldShowPactDialog(sharedPreferences2);

                if (canShowShowcase && currentTabIndex == 0) {
                    boolean hasNoRoutes = getRouteViewModel().getRouteCount() == 0;
                    if (hasNoRoutes) {
                        // With no routes the clRoot overlay is shown. isShown is read right after,
                        // so when the overlay is visible on screen the permission requests below
                        // are skipped in this run.
                        InputUtils.show(binding.toolbar.clRoot);
                    }
                    boolean isCustomCaseShown = binding.toolbar.clRoot.isShown();
                    // Permission prompts need the activity at least resumed and no trial-expired
                    // dialog on screen; the camera request (with storage on older Android) is made
                    // first, then the notification request.
                    if (!isCustomCaseShown && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        if (dialog == null || !dialog.isShowing()) {
                            requestCameraPermission();
                            requestNotificationPermission();

                        }
                    }


                    sharedPreferences = getSharedPreferences();
                    if (sharedPreferences != null) {
                        ExtensionsKt.markMainShowcaseShown(sharedPreferences);
                    }
                }
            }
        }
    }

    private void scheduleStartupWork() {
        // Posted on the main looper, so runStartupChecks runs on the UI thread 1200 ms later,
        // after the caller has returned.
        new Handler(Looper.getMainLooper()).postDelayed(this::runStartupChecks, 1200L);
    }

    private void handleAppStart() {
        // Called from onActivityResult while the stored subscription is active. It calls
        // resetPactDialogShown, clears the trial session when needed, then picks between the
        // update dialog and the start-up checks.
        SharedPreferences preferences = getSharedPreferences();
        if (preferences != null) {
            ExtensionsKt.resetPactDialogShown(preferences);
        }
        SharedPreferences sp2 = getSharedPreferences();
        DeviceTrailInfoModel trailInfo = sp2 != null ? ExtensionsKt.getTrailInfo(sp2) : null;

        // Integer.valueOf(0).equals also handles a null value: null never equals 0, so missing
        // trail data leaves the session alone.
        if (trailInfo != null && Integer.valueOf(0).equals(trailInfo.is_free_trial_started())) {
            getTrialViewModel().clearSession();
        }

        SharedPreferences sp3 = getSharedPreferences();
        // The update dialog and the start-up checks exclude each other; checkSubscriptionStatus
        // makes the same choice at its end.
        if (sp3 != null && sp3.getBoolean("is_app_update_dialog_should_show", false)) {
            DialogUtils.INSTANCE.showAppUpdateDialog(this);
        } else {
            scheduleStartupWork();
        }

        // Whichever branch ran above, update-device runs again 4000 ms later, without a data sync.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> refreshData(false, false), 4000L);
    }



    /**
     * Decides what to show after the entitlements change. The checks run in order and each early
     * return stops the rest: an expired stored plan with no add-on, or a stored status of 0, gets
     * the trial-expired dialog; with no stored plan and no fetch error the subscription screen
     * opens unless the ads launch count is 2; otherwise the update dialog or the campaign,
     * start-up and review steps follow.
     */
    private void checkSubscriptionStatus(boolean isSubscriptionFetchError, boolean localOnly) {

        SharedPreferences sharedPreferences = getSharedPreferences();
        UserSubscriptionDTO subscriptionDTO = sharedPreferences != null ? ExtensionsKt.getSubscriptionModel(sharedPreferences) : null;
        if (subscriptionDTO != null) {
            SharedPreferences sharedPreferences1 = getSharedPreferences();
            UserSubscriptionDTO subscriptionDTO1 = sharedPreferences1 != null ? ExtensionsKt.getSubscriptionModel(sharedPreferences1) : null;
            // A non-empty add-on list skips the date test, so such a plan is not closed out here
            // by its expiry date.
            boolean hasAddOn = (subscriptionDTO1 != null && subscriptionDTO1.getAddOn() != null) && !subscriptionDTO1.getAddOn().isEmpty();
            if (!hasAddOn) {
                long currentTime = ExtensionsKt.currentTimeMillis();
                SharedPreferences sharedPreferences2 = getSharedPreferences();
                UserSubscriptionDTO model2 = sharedPreferences2 != null ? ExtensionsKt.getSubscriptionModel(sharedPreferences2) : null;
                // A missing expires_date counts as 0, so for any positive current time the test
                // now > 0 holds and a plan without an expiry date and without add-ons gets the
                // expired dialog.
                long expiryTime = (model2 != null && model2.getExpires_date() != null) ? model2.getExpires_date() : 0L;
                if (currentTime > expiryTime) {
                    dialog = DialogUtils.INSTANCE.showTrialExpiredDialog(this);
                    return;
                }
            }
        }

        if (localOnly) {
            long currentTime = ExtensionsKt.currentTimeMillis();
            SharedPreferences sharedPreferences1 = getSharedPreferences();
            UserSubscriptionDTO model3 = sharedPreferences1 != null ? ExtensionsKt.getSubscriptionModel(sharedPreferences1) : null;
            long expiryTime = (model3 != null && model3.getExpires_date() != null) ? model3.getExpires_date() : 0L;
            if (currentTime < expiryTime) {
                dialog = DialogUtils.INSTANCE.showTrialExpiredDialog(this);
                return;
            }
        }
        SharedPreferences preferences = getSharedPreferences();
       boolean isExpired = false;

        if (preferences != null) {
            UserSubscriptionDTO model = ExtensionsKt.getSubscriptionModel(preferences);
            if (model != null) {
                // Integer.valueOf(0).equals tolerates a null status, which counts as not expired.
                if (Integer.valueOf(0).equals(model.getSubscription_status())) {
                    isExpired = true;
                }
            }
        }


        if (isExpired) {
            dialog = DialogUtils.INSTANCE.showTrialExpiredDialog(this);
        } else {

            SharedPreferences userData = getSharedPreferences();

            // isSubscriptionFetchError is true for request code 209 in onActivityResult; then the
            // subscription screen is not opened even when nothing is stored.
            if ((userData == null || ExtensionsKt.getSubscriptionModel(userData) == null) && !isSubscriptionFetchError) {
                SharedPreferences launchPreferences = getSharedPreferences();
                // An ads launch count of exactly 2 skips the subscription screen so that
                // showCampaignDialogIfNeeded can show its campaign dialog further down.
                if (launchPreferences == null || ExtensionsKt.getAdsLaunchCount(launchPreferences) != 2) {
                    ExtensionsKt.launchSubscriptionScreen(this, "Route List Screen Load");
                    return;
                }
            }

            SharedPreferences updatePreferences = getSharedPreferences();
            boolean isAppUpdate = updatePreferences != null && updatePreferences.getBoolean("is_app_update_dialog_should_show", false);
            if (isAppUpdate) {
                DialogUtils.INSTANCE.showAppUpdateDialog(this);
            } else {
                // scheduleStartupWork only posts, so its checks run after the campaign dialog and
                // the review request have been started here.
                showCampaignDialogIfNeeded();
                scheduleStartupWork();
                showOnboardingIfEligible();
            }
        }


    }

    private void showCampaignDialogIfNeeded() {
        SharedPreferences appPreferences = getSharedPreferences();
        // Acts only when the ads launch count equals 2; incrementAdsLaunchCount is called before
        // the dialog opens and before the analytics event, whatever action is chosen later.
        if (appPreferences != null && ExtensionsKt.getAdsLaunchCount(appPreferences) == 2) {
            SharedPreferences sharedPreferences = getSharedPreferences();
            if (sharedPreferences != null) {
                ExtensionsKt.incrementAdsLaunchCount(sharedPreferences);
            }
            BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.CAMPAIGN_DIALOG_OPEN, false, null, false, false, 30, null);
            DialogUtils.INSTANCE.showCampaignAds(this, (action, link) -> {
                // A null action returns without logging anything; an action string not listed
                // below falls through the switch and nothing is done.
                if (action == null)
                    return Unit.INSTANCE;
                switch (action) {
                    case "more_detail":
                        BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.CAMPAIGN_MORE_DETAIL, false, null, false, false, 30, null);
                        // The first three actions open the link as given, with orEmpty applied in
                        // case it is null.
                        ExtensionsKt.openUrl(this, ExtensionsKt.orEmpty(link, ""));
                        break;
                    case "pricing":
                        BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.CAMPAIGN_PRICING_CLICK, false, null, false, false, 30, null);
                        ExtensionsKt.openUrl(this, ExtensionsKt.orEmpty(link, ""));
                        break;
                    case "not_interest":
                        BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.CAMPAIGN_NOT_INTEREST, false, null, false, false, 30, null);
                        ExtensionsKt.openUrl(this, ExtensionsKt.orEmpty(link, ""));
                        break;
                    case "book_demo": {
                        BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.CAMPAIGN_BOOK_DEMO, false, null, false, false, 30, null);
                        // The link is cleaned in three steps: the characters < and > are removed,
                        // then each literal yyyy-MM is replaced by the current year and month in
                        // that pattern, so a template holding <yyyy-MM> ends up with just the
                        // formatted month. Every step is skipped while demoLink is null.
                        String demoLink = link;
                        if (demoLink != null)
                            demoLink = StringsKt.replace(demoLink, "<", "", false);
                        if (demoLink != null)
                            demoLink = StringsKt.replace(demoLink, ">", "", false);
                        if (demoLink != null)
                            demoLink = StringsKt.replace(demoLink, "yyyy-MM", DateTimeHelper.formatMillis(ExtensionsKt.currentTimeMillis(), "yyyy-MM"), false);
                        ExtensionsKt.openUrl(this, ExtensionsKt.orEmpty(demoLink, ""));
                        break;
                    }
                    case "contact_us": {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("source", "Cross Promotion Dialog");
                        // These two actions send a params map with source set to Cross Promotion
                        // Dialog; the mask 26, unlike the 30 used elsewhere, leaves the 4 bit
                        // clear so the map is passed on instead of a default.
                        BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.CAMPAIGN_CONTACT_US, false, params, false, false, 26, null);
                        ExtensionsKt.openUrl(this, ExtensionsKt.orEmpty(link, ""));
                        break;
                    }
                    case "trail": {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("source", "Cross Promotion Dialog");
                        BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.CAMPAIGN_START_TRAIL, false, params, false, false, 26, null);
                        ExtensionsKt.openUrl(this, ExtensionsKt.orEmpty(link, ""));
                        break;
                    }
                }
                return Unit.INSTANCE;
            });
        }

    }


    private void showOnboardingIfEligible() {
        // The review request needs all three: the from-startup flag, an app launch count of 1 and
        // a Play Store status of 1. The status is saved as 2 before the request, so a later check
        // no longer sees 1.
        SharedPreferences userData = getSharedPreferences();
        boolean deviceLaunched = userData != null && ExtensionsKt.isFromStartup(userData);
        boolean launchCount = userData != null && ExtensionsKt.getAppLaunchCount(userData) == 1;
        boolean onboardingShown = userData != null && ExtensionsKt.getPlayStoreStatus(userData) == 1;

        if (deviceLaunched && launchCount && onboardingShown) {
            SharedPreferences sharedPreferences = getSharedPreferences();
            if (sharedPreferences != null) {
                ExtensionsKt.savePlayStoreStatus(sharedPreferences, 2);
            }
            requestInAppReview();
        }
    }


    private void showTrialPromptIfEligible() {
        // Same review request as showOnboardingIfEligible, with the trial-prompt-pending flag in
        // place of the from-startup flag; both read the Play Store status, so whichever sets it to
        // 2 first blocks the other.
        SharedPreferences userData = getSharedPreferences();
        boolean isPromptPending = userData != null && ExtensionsKt.isTrialPromptPending(userData);
        boolean appLaunch = userData != null && ExtensionsKt.getAppLaunchCount(userData) == 1;
        boolean shouldShowReview = userData != null && ExtensionsKt.getPlayStoreStatus(userData) == 1;

        if (isPromptPending && appLaunch && shouldShowReview) {
            SharedPreferences sharedPreferences = getSharedPreferences();
            if (sharedPreferences != null) {
                ExtensionsKt.savePlayStoreStatus(sharedPreferences, 2);
            }
            requestInAppReview();
        }
    }

    private ProfileViewModel getTrialViewModel() {
        return trialViewModel.getValue();
    }

    private void scheduleFragmentRefresh() {
        // Delays refreshFragmentContent by 1000 ms on the main looper; called after a verified
        // purchase and after a billing disconnect.
        new Handler(Looper.getMainLooper()).postDelayed(this::refreshFragmentContent, 1000L);
    }

    private void refreshFragmentContent() {
        // Only a RouteTabsFragment in the container is told to update its subscription state; on
        // other tabs nothing happens, and instanceof is also false for an empty container.
        Fragment fragment =
                getSupportFragmentManager()
                        .findFragmentById(binding.container.getId());
        if (fragment instanceof RouteTabsFragment) {
            ((RouteTabsFragment) fragment).updateSubscriptionState();
        }
    }

    void reloadRouteTabs() {

        // Package-private entry for other classes of this package; like refreshFragmentContent it
        // acts only while the route tabs fragment is in the container.
        Fragment fragment =
                getSupportFragmentManager()
                        .findFragmentById(binding.container.getId());

        if (fragment instanceof RouteTabsFragment) {
            ((RouteTabsFragment) fragment).reloadFragments();
        }
    }

    private void fetchFcmToken() {
        // The listener is a method reference on this activity, so onFcmToken runs on this instance
        // whenever the token task completes.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this::onFcmToken);
    }

    /**
     * The answer of Firebase to the token request: a new token is registered with Segment and
     * kept in the preferences; a failed request changes nothing.
     */
    public final void onFcmToken(com.google.android.gms.tasks.Task<String> task) {
        if (!task.isSuccessful()) {
            Log.w("log_tag", "Fetching FCM registration token failed", task.getException());
            return;
        }
        // Get new FCM registration token
        String token = task.getResult();
        // Segment only gets a non-empty token, but the save below runs for every successful
        // result, so a null or empty token also overwrites the stored one.
        if (token != null && !token.isEmpty()) {
            Segment.trackDeviceToken(token);
        }
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            ExtensionsKt.saveDeviceToken(sp, token);
        }

        AppLog.INSTANCE.logDebug("Fcm token received");
    }

    private void requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); on older
        // versions nothing is asked. Code 217 sends the answer to the notification branch of
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 217);
            }
        }
    }

    private void requestCameraPermission() {
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        // On Android 13 and later only CAMERA is asked. Before that, storage and camera are asked
        // together, and only when both are missing; both paths use code 214.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 214);
            }
        } else {
            boolean isPermissionDenied = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
            boolean isPermissionDeniedCamera = cameraPermission != PackageManager.PERMISSION_GRANTED;
            if (isPermissionDenied && isPermissionDeniedCamera) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 214);
            }
        }
    }

    /**
     * Shows or hides upload/download progress with a small delay.
     *
     * @param isUpload     true if uploading, false if downloading
     * @param isShow       true to show, false to hide
     * @param totalCount   total items count
     * @param currentIndex current item index
     */
    public final void showDelayedDialogLayout(boolean isUpload, boolean isShow, int totalCount, int currentIndex) {
        // Runs 100 ms later on the main looper, so it can be called off the UI thread; calls keep
        // their order because each posts with the same delay.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (isShow) {
                InputUtils.show(binding.contentLayout);
                binding.emptyText.setText(isUpload ? "Uploading Image (" + currentIndex + "/" + totalCount + ")" : "Downloading Image (" + currentIndex + "/" + totalCount + ")");
                // The ratio is taken as a float and cut to int: 3 of 8 gives 37.5, stored as 37.
                // With totalCount 0 the division gives NaN for index 0, which casts to 0, or
                // Infinity for a positive index, which casts to Integer.MAX_VALUE.
                int progress = (int) ((float) currentIndex / totalCount * 100);
                // The animated setProgress overload needs API 24 (N); older devices jump straight
                // to the value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.progressBar.setProgress(progress, true);
                } else {
                    binding.progressBar.setProgress(progress);
                }
            } else {
                InputUtils.hide(binding.contentLayout);
            }
        }, 100L);

    }

    // Applies the default arguments for callers that pass a mask of omitted arguments
    public static void showDelayedDialogLayoutWithDefaults(MainActivity activity, boolean isUpload, boolean isShow, int totalCount,
            int currentIndex, int mask, Object marker) {
        // Each mask bit marks one argument as omitted: 1 isUpload (true), 2 isShow (false), 4
        // totalCount (0), 8 currentIndex (0). Mask 6, for example, hides the layout whatever
        // isShow and totalCount were.
        activity.showDelayedDialogLayout((mask & 1) != 0 ? true : isUpload, (mask & 2) != 0 ? false : isShow,
                (mask & 4) != 0 ? 0 : totalCount, (mask & 8) != 0 ? 0 : currentIndex);
    }

    public final void logout() {
        // A background sync with its first flag true runs before anything is cleared; only a
        // Success goes on to sign out, while Error or NoInternet hide the progress and leave the
        // session in place.
        BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.LOGOUT_CLICKED, false, null, false, false, 30, null);
        BaseActivity.showProgressDialogDefaults(this, null, 1, null);
        getAuthViewModel().syncInBackground(true, result -> {
            if (result instanceof ApiResult.Success) {
                AppLog.INSTANCE.logDebug("Sync Completed On :  " + DateTimeHelper.formatMillis(ExtensionsKt.currentTimeMillis(), "dd MMM yyyy HH:mm:ss a"));
                AppLog.INSTANCE.logDebug("-----------------------------------");
                AppLog.INSTANCE.logDebug("Starting Logout Operation");
                SharedPreferences tokenPreferences = getSharedPreferences();
                // The auth token is read before clearPreferences further down, because after the
                // clear it is no longer stored for logoutDevice.
                getUserViewModel().logoutDevice(tokenPreferences != null ? ExtensionsKt.getAuthToken(tokenPreferences) : null);
                SharedPreferences loginPreferences = getSharedPreferences();
                LoginResponseData loginData = loginPreferences != null ? ExtensionsKt.getLoginData(loginPreferences) : null;
                String loginType = loginData != null ? loginData.getE_login_type() : null;
                // The provider sign-out follows the stored login type: facebook logs out of
                // LoginManager, gmail signs out and revokes Google access, and any other type
                // skips both.
                if (Objects.equals(loginType, "facebook")) {
                    LoginManager.getInstance().logOut();
                } else if (Objects.equals(loginType, "gmail")) {
                    // An exception from the Google calls is logged and does not stop the rest of
                    // the logout.
                    try {
                        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
                        GoogleSignInClient signInClient = GoogleSignIn.getClient(this, gso);
                        signInClient.signOut();
                        signInClient.revokeAccess();

                    } catch (Exception e1) {
                        AppLog.INSTANCE.logException(e1);
                    }

                }
                // Deletes the .Route_Planner folder under the public Documents directory together
                // with everything inside it.
                kotlin.io.FilesKt.deleteRecursively(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), ".Route_Planner"));
                SharedPreferences reviewPreferences = getSharedPreferences();
                // These values are copied out before the clear so they outlive the logout: review
                // given, remembered email, review pop-up occurrence, pro-user review count and
                // last date, and the device token.
                Boolean isReviewGiven = reviewPreferences != null ? Boolean.valueOf(ExtensionsKt.isReviewGiven(reviewPreferences)) : null;
                SharedPreferences emailPreferences = getSharedPreferences();
                String tmpEmail = emailPreferences != null ? emailPreferences.getString("remembered_email", "") : null;
                SharedPreferences popUpPreferences = getSharedPreferences();
                String tmpRevPopUp = popUpPreferences != null ? popUpPreferences.getString("revie_popup_occurence", "") : null;
                SharedPreferences countPreferences = getSharedPreferences();
                Integer tmpRvtCounts = countPreferences != null ? Integer.valueOf(countPreferences.getInt("pro_user_review_counts", 0)) : null;
                SharedPreferences datePreferences = getSharedPreferences();
                String tmpLastDate = datePreferences != null ? datePreferences.getString("pro_user_last_date", "") : null;
                SharedPreferences deviceTokenPreferences = getSharedPreferences();
                String tmpLastDeviceToken = deviceTokenPreferences != null ? ExtensionsKt.getDeviceToken(deviceTokenPreferences) : null;

                // Clear preferences
                SharedPreferences sharedPreference = getSharedPreferences();
                if (sharedPreference != null) {
                    // All stored values are removed here; the lines below write back only the
                    // copies taken above and set is_get_started to true.
                    ExtensionsKt.clearPreferences(sharedPreference);
                }

                // Restore temp values after clearing
                sharedPreference = getSharedPreferences();
                if (sharedPreference != null) {
                    ExtensionsKt.putPreferenceValue(sharedPreference, "is_get_started", Boolean.TRUE);
                }

                sharedPreference = getSharedPreferences();
                if (sharedPreference != null) {
                    ExtensionsKt.putPreferenceValue(sharedPreference, "is_review_given", isReviewGiven);
                }

                sharedPreference = getSharedPreferences();
                if (sharedPreference != null) {
                    ExtensionsKt.putPreferenceValue(sharedPreference, "remembered_email", tmpEmail);
                }

                sharedPreference = getSharedPreferences();
                if (sharedPreference != null) {
                    ExtensionsKt.putPreferenceValue(sharedPreference, "revie_popup_occurence", tmpRevPopUp);
                }

                sharedPreference = getSharedPreferences();
                if (sharedPreference != null) {
                    ExtensionsKt.putPreferenceValue(sharedPreference, "pro_user_review_counts", tmpRvtCounts);
                }

                sharedPreference = getSharedPreferences();
                if (sharedPreference != null) {
                    ExtensionsKt.putPreferenceValue(sharedPreference, "pro_user_last_date", tmpLastDate);
                }
                sharedPreference = getSharedPreferences();
                if (sharedPreference != null) {
                    ExtensionsKt.saveDeviceToken(sharedPreference, tmpLastDeviceToken);
                }

                // Once the preferences are rebuilt, fetchResult is called with
                // LogoutCompletionHandler, which receives this activity for the last step.
                getAuthViewModel().fetchResult(new LogoutCompletionHandler(this));
            } else if (result instanceof ApiResult.Error) {
                hideProgressDialog();
                String message = result.getMessage();
                AppLog.INSTANCE.logDebug(message != null ? message : "");
            } else if (result instanceof ApiResult.NoInternet) {
                hideProgressDialog();
                ExtensionsKt.showMessage(this, result.getMessage(), true, true, false);
            }
            return Unit.INSTANCE;
        });

    }

    /**
     * Returns the getBillingPeriod() value of the phase only when that phase's getPriceAmountMicros() is exactly 0. It returns null
     * when the product, offer list, offer or phase is missing.
     */
    public final String getFreeTrialPeriod(ProductDetails productDetails) {
        // Only the first offer and its first phase are looked at, and first throws
        // NoSuchElementException on an empty phase list. Phases of a free P1W then a paid P1M give
        // P1W; a first phase of 990000 micros gives null.
        List<ProductDetails.PricingPhase> pricingPhases = null;
        if (productDetails != null && productDetails.getSubscriptionOfferDetails() != null) {
            ProductDetails.SubscriptionOfferDetails offer = kotlin.collections.CollectionsKt.firstOrNull(productDetails.getSubscriptionOfferDetails());
            if (offer != null && offer.getPricingPhases() != null) {
                pricingPhases = offer.getPricingPhases().getPricingPhaseList();
            }
        }

        boolean freeTrialAvailable = pricingPhases != null &&
                kotlin.collections.CollectionsKt.first(pricingPhases) != null &&
                kotlin.collections.CollectionsKt.first(pricingPhases).getPriceAmountMicros() == 0L;

        return freeTrialAvailable ? kotlin.collections.CollectionsKt.first(pricingPhases).getBillingPeriod() : null;
    }


    public final String getFormattedPrice(ProductDetails productDetails) {
        // Takes the last phase of the first offer, the recurring price after any trial or intro
        // phases; with a free phase followed by a paid one, the paid phase's formatted price is
        // returned.
        if (productDetails != null && productDetails.getSubscriptionOfferDetails() != null) {
            ProductDetails.SubscriptionOfferDetails offerDetails = kotlin.collections.CollectionsKt.firstOrNull(productDetails.getSubscriptionOfferDetails());
            if (offerDetails != null && offerDetails.getPricingPhases() != null && offerDetails.getPricingPhases().getPricingPhaseList() != null) {
                ProductDetails.PricingPhase pricingPhase = kotlin.collections.CollectionsKt.lastOrNull(offerDetails.getPricingPhases().getPricingPhaseList());
                if (pricingPhase != null) {
                    return pricingPhase.getFormattedPrice();
                }
            }
        }
        return null;
    }

    public final String getSubscriptionPeriod(ProductDetails productDetails) {
        // Same path as getFormattedPrice but returns the billing period of the last phase, such as
        // P1M, which observeSubscriptions passes to AppSettings.formatPeriod.
        if (productDetails != null && productDetails.getSubscriptionOfferDetails() != null) {
            ProductDetails.SubscriptionOfferDetails offerDetails = kotlin.collections.CollectionsKt.firstOrNull(productDetails.getSubscriptionOfferDetails());
            if (offerDetails != null && offerDetails.getPricingPhases() != null && offerDetails.getPricingPhases().getPricingPhaseList() != null) {
                ProductDetails.PricingPhase phase = kotlin.collections.CollectionsKt.lastOrNull(offerDetails.getPricingPhases().getPricingPhaseList());
                if (phase != null) {
                    return phase.getBillingPeriod();
                }
            }
        }
        return null;
    }

    private void onSessionExpired() {
        // Called for an update-device answer with code 401.
        getUserViewModel().expireSession();
    }

    private void observeUpdateDevice() {
        // Every value posted to the update-device result, including the answer to refreshData,
        // goes to handleUpdateDeviceResult.
        getUserViewModel().getUpdateDeviceResult().observe(this, result -> handleUpdateDeviceResult(result));
    }

    private void handleUpdateDeviceResult(ApiResult<?> result) {
        // On success the response is pushed out in order: ViewModels, UXCam identity, gh token,
        // user setting flags, trial info, fragment refresh, then session and billing through
        // onDeviceDataUpdated. A null data object is passed on as null at each step.
        if (result instanceof ApiResult.Success) {
            // While a purchase verification is running its progress dialog has to stay up, so only
            // the verification result hides it.
            if (!isPurchaseInProgress) {
                hideProgressDialog();
            }
            UpdateDeviceResponseBean bean = (UpdateDeviceResponseBean) result.getData();
            UpdateDeviceResponseBean.UpdateDeviceResponseData data = bean != null ? bean.getData() : null;
            getUserViewModel().setUpdateDeviceResponse(bean);
            getDeviceViewModel().applyDeviceUpdate(data);
            // With null data, String.valueOf gets a null Integer and the identity becomes the text
            // null.
            UXCam.setUserIdentity(String.valueOf(data == null ? null : Integer.valueOf(data.getId())));
            SharedPreferences preferences = getSharedPreferences();
            if (preferences != null) {
                ExtensionsKt.saveGhToken(preferences, data == null ? null : data.getGh_token());
            }
            saveUserSettings(data == null ? null : data.getUser_settings());
            SharedPreferences trailPreferences = getSharedPreferences();
            if (trailPreferences != null) {
                // Trail info keeps three numbers from the response: free trial started, remaining
                // days and gift trial claim; each is null when data is null.
                ExtensionsKt.saveTrailInfo(trailPreferences,
                        new DeviceTrailInfoModel(data == null ? null : Integer.valueOf(data.is_free_trial_started()),
                                data == null ? null : Integer.valueOf(data.getFree_trial_remaining_days()),
                                data != null ? Integer.valueOf(data.getI_gift_trial_claim()) : null));
            }
            SharedPreferences userPreferences = getSharedPreferences();
            if (userPreferences != null && !ExtensionsKt.isProUser(userPreferences)) {
                refreshFragmentContent();
            } else {
                refreshFragmentContent();
            }
            onDeviceDataUpdated(data);
        } else if (result instanceof ApiResult.Error) {
            hideProgressDialog();
            ExtensionsKt.showMessage(this, result.getMessage(), true, true, false);
            Integer status = result.getCode();
            // A 401 also ends the session through expireSession, on top of the message shown
            // above.
            if (status != null && status == 401) {
                // Session expired or unauthorized
                onSessionExpired();
            }
        } else if (result instanceof ApiResult.NoInternet) {
            hideProgressDialog();
            ExtensionsKt.showMessage(this, result.getMessage(), true, true, false);
        }
    }

    private void saveUserSettings(UserSettingMaster master) {
        // Each flag is true only when its field is exactly the string 1; a null master, a null
        // field or any other value such as 0 stores false.
        ExtensionsKt.putPreferenceValue(getSharedPreferences(), "is_arrived_log",
                Objects.equals(master == null ? null : master.getE_arrived_status_log_enable(), "1"));
        ExtensionsKt.putPreferenceValue(getSharedPreferences(), "is_success_log_entry",
                Objects.equals(master == null ? null : master.getSuccess_data_type_enable(), "1"));
        ExtensionsKt.putPreferenceValue(getSharedPreferences(), "is_signature_log",
                Objects.equals(master == null ? null : master.getE_signature_enable(), "1"));
        ExtensionsKt.putPreferenceValue(getSharedPreferences(), "is_photo_log",
                Objects.equals(master == null ? null : master.getE_photos_enable(), "1"));
        ExtensionsKt.putPreferenceValue(getSharedPreferences(), "is_notes_log",
                Objects.equals(master == null ? null : master.getE_notes_enable(), "1"));
        ExtensionsKt.putPreferenceValue(getSharedPreferences(), "is_bubble_navigation",
                Objects.equals(master != null ? master.getShow_navigation_bubble_feature() : null, "1"));
    }

    private void onDeviceDataUpdated(UpdateDeviceResponseBean.UpdateDeviceResponseData data) {
        // The session manager gets the device data first; billing setup then uses the subscription
        // from the same response, and a null subscription goes straight to handlePurchases(null).
        UserSessionManager.Companion.getInstance().updateDeviceData(data);
        setupBilling(data == null ? null : data.getSubscription());
    }

    private void observeSubscriptions() {

        // Registered in onCreate. Each emission of the product map hides the progress dialog and
        // rebuilds subscriptionStatusList; the remote config supplies the title and subtitle
        // templates and the default product id.
        getBillingViewModel().getProductDetailsMap().observe(this, subscriptionMap -> {
            hideProgressDialog();
            subscriptionStatusList.clear();
            for (Map.Entry<String, ProductDetails> entry : subscriptionMap.entrySet()) {
                String productId = entry.getKey();
                ProductDetails productDetails = entry.getValue();

                SubscriptionStatusDTO subscriptionItem = new SubscriptionStatusDTO();

                NavigationHelper titleHelper = RoutePlanner.Companion.getRemoteConfig();
                String titleTemplate = titleHelper != null ? titleHelper.getSubscriptionItemTitle() : null;
                // <PERIOD> becomes the formatted billing period of the last pricing phase and
                // <PRICE> its formatted price; with no remote config or no template the title is
                // null.
                subscriptionItem.setProductTitle(titleTemplate != null ?
                        titleTemplate.replace("<PERIOD>",
                                AppSettings.INSTANCE.formatPeriod(getSubscriptionPeriod(productDetails), false)).replace("<PRICE>", getFormattedPrice(productDetails)) : null);
                NavigationHelper subtitleHelper = RoutePlanner.Companion.getRemoteConfig();
                String subtitleTemplate = subtitleHelper != null ? subtitleHelper.getSubscriptionItemSubtitle() : null;
                // <TRIAL> becomes the formatted free-trial period taken from the first pricing
                // phase.
                subscriptionItem.setProductSubTitle(subtitleTemplate != null ? subtitleTemplate.replace("<TRIAL>", AppSettings.INSTANCE.formatPeriod(getFreeTrialPeriod(productDetails), false)) : null);

                subscriptionItem.setProductDetails(productDetails); // holds the actual details
                NavigationHelper selectionHelper = RoutePlanner.Companion.getRemoteConfig();
                // An item is selected when its product id equals the remote-config default id;
                // that product is kept in selectedProductDetails for verifyPurchase.
                subscriptionItem.setSelected(Objects.equals(productDetails.getProductId(), selectionHelper != null ? selectionHelper.getDefaultSelectedProductId() : null));
                if (subscriptionItem.isSelected()) {
                    selectedProductDetails = productDetails;
                }
                // The plan type comes from the product title through toPlanType, not from the
                // product id.
                subscriptionItem.setPlanType(this.toPlanType(productDetails.getTitle()));
                subscriptionStatusList.add(subscriptionItem);
            }


        });


    }

    private void onBillingResultIgnored(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
    }

    private void handlePurchases(@Nullable List<Purchase> purchases) {
        // With no purchases, verification still runs once, with a null purchase and both flags
        // false.
        if (purchases == null || purchases.isEmpty()) {
            verifyPurchase(null, false, false);
            return;
        }

        for (Purchase purchase : purchases) {

            AppLog.INSTANCE.logDebug("Register purchase with token");
            String purchaseState;
            try {
                // purchaseState is read from the raw JSON as a string and parsed as an int below;
                // a JSON error is rethrown as IllegalStateException, and a non-numeric value makes
                // parseInt throw NumberFormatException.
                JSONObject jsonObject = new JSONObject(purchase.getOriginalJson());
                purchaseState = jsonObject.getString("purchaseState");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            // The purchaseState read from the JSON is combined with purchase.isAutoRenewing() to pick one of
            // three paths. State 1 with isAutoRenewing() true is verified normally. State 0 with isAutoRenewing() false is
            // verified as a pending payment. Every other combination is verified as manual. Each
            // purchase in the list makes its own verifyPurchase call, so two purchases open two
            // verifications.
            if (Integer.parseInt(purchaseState) == 1 && purchase.isAutoRenewing()) {
                verifyPurchase(purchase, false, false);
            } else if (Integer.parseInt(purchaseState) == 0 && !purchase.isAutoRenewing()) {
                verifyPurchase(purchase, false, true);
            } else {
                verifyPurchase(purchase, true, false);
            }

        }
    }

    private void verifyPurchase(Purchase purchase, boolean isFromManual, boolean isPendingPayment) {

        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise, so the request below can start before the dialog appears.
        runOnUiThread(() -> {
            isPurchaseInProgress = true;
            BaseActivity.showProgressDialogDefaults(this, null, 1, null);
        });

        // The plan type comes from selectedProductDetails, the product picked in
        // observeSubscriptions, not from the purchase; isFromManual and isPendingPayment are
        // passed through after the callback.
        getSubscriptionViewModel().verifySubscription(purchase, toPlanType(selectedProductDetails == null ? null : selectedProductDetails.getTitle()), result -> {

            if (result instanceof ApiResult.Success) {
                isPurchaseInProgress = false;
                hideProgressDialog();
                VerifySubscriptionResponseBean res = result.getData();
                VerifySubscriptionData resData = res != null ? res.getData() : null;
                SharedPreferences sp = getSharedPreferences();
                if (sp != null) {
                    // The server's answer is saved as the subscription, with null for the model
                    // argument, before the traits update and the status check read it.
                    ExtensionsKt.saveSubscription(sp, null, resData);
                }
                updateSubscriptionTraits(null, resData, isPendingPayment);
                checkSubscriptionStatus(false, false);
                scheduleFragmentRefresh();
                Purchase purchaseItem = purchase;
                // A purchase is acknowledged only after the server verified it and only when one
                // exists; the acknowledge result is only logged.
                if (purchaseItem != null) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchaseItem.getPurchaseToken()).build();
                    getBillingClient().acknowledgePurchase(
                            acknowledgePurchaseParams,
                            billingResult -> Log.d(MainActivity.class.getName(),
                                    "acknowledgePurchase: "
                                            + billingResult.getResponseCode()
                                            + " "
                                            + billingResult.getDebugMessage())
                    );
                }

            } else if (result instanceof ApiResult.Error) {

                hideProgressDialog();
                // On a server error its message is shown with Contact us and Cancel buttons;
                // SettingsNavigationHandler receives the choice.
                DialogUtils.INSTANCE.showConfirmation(this,
                        0,
                        0,
                        R.string.lbl_contact_us,
                        R.string.lbl_cancel,
                        result.getMessage(),
                        new SettingsNavigationHandler(this));
            } else {
                hideProgressDialog();
            }
            return Unit.INSTANCE;
        }, isFromManual, isPendingPayment);

    }

    private void setupBilling(UserSubscriptionDTO subscription) {
        // A non-null subscription builds a new BillingClient, connects, queries its one product
        // and then the user's subscriptions; a null one skips Google Play and verifies with no
        // purchase.
        if (subscription != null) {
            // Purchase updates from this client go to onBillingResultIgnored; the Billing library
            // requires enablePendingPurchases before build accepts the client.
            BillingClient client = BillingClient.newBuilder(getApplicationContext())
                    .setListener(this::onBillingResultIgnored)
                    .enablePendingPurchases()
                    .build();
            setBillingClient(client);
            if (!getBillingClient().isReady())
                getBillingClient().startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
                        // The query asks for the single product id stored on the subscription, as
                        // a subs product; String.valueOf turns a null id into the text null.
                        productList.add(QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(String.valueOf(subscription.getV_product_id()))
                                .setProductType("subs")
                                .build());

                        QueryProductDetailsParams.Builder aPrams = QueryProductDetailsParams.newBuilder().setProductList(productList);
                        getBillingClient().queryProductDetailsAsync(aPrams.build(), (billingResult1, list) -> {
                            AppLog logger = AppLog.INSTANCE;

                            // The size hint is the list size, or 10 when the size is unknown; it
                            // only sizes the id list used for the log line.
                            List<String> productIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                            for (ProductDetails item : list) {
                                productIds.add(item.getProductId().toString());
                            }

                            logger.logInfo("onBillingSetupFinished productid : " + ExtensionsKt.toJson(productIds));

                            ProductDetails productDetails = null;
                            Iterator<ProductDetails> iterator = list.iterator();
                            // Picks the first product whose id equals the subscription's product
                            // id; no match, or an empty list, leaves productDetails null.
                            if (!iterator.hasNext()) {
                                productDetails = null;
                            } else {
                                do {
                                    ProductDetails item = iterator.next();
                                    if (Objects.equals(item.getProductId(), subscription.getV_product_id())) {
                                        productDetails = item;
                                        break;
                                    }
                                } while (iterator.hasNext());
                            }

                            AppLog logger1 = AppLog.INSTANCE;

                            // This price only feeds the log line; the same lookup is repeated
                            // below for the value stored on the subscription.
                            String formattedPrice = null;
                            if (productDetails != null) {
                                List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
                                ProductDetails.SubscriptionOfferDetails firstOffer = offers != null ? kotlin.collections.CollectionsKt.firstOrNull(offers) : null;

                                ProductDetails.PricingPhases pricingInfo = firstOffer != null ? firstOffer.getPricingPhases() : null;
                                List<ProductDetails.PricingPhase> pricingPhases = pricingInfo != null ? pricingInfo.getPricingPhaseList() : null;

                                ProductDetails.PricingPhase lastPhase = pricingPhases != null ? kotlin.collections.CollectionsKt.lastOrNull(pricingPhases) : null;
                                if (lastPhase != null) {
                                    formattedPrice = lastPhase.getFormattedPrice();
                                }
                            }

                            logger1.logInfo("onBillingSetupFinished formattedPrice : " + formattedPrice);

                            String formattedPriceAsPerLocal;

                            // Determine formatted price per locale
                            if (productDetails != null) {
                                List<ProductDetails.SubscriptionOfferDetails> offerDetails = productDetails.getSubscriptionOfferDetails();
                                ProductDetails.SubscriptionOfferDetails firstOffer = (offerDetails != null) ? kotlin.collections.CollectionsKt.firstOrNull(offerDetails) : null;

                                ProductDetails.PricingPhases priceInfo = (firstOffer != null) ? firstOffer.getPricingPhases() : null;
                                List<ProductDetails.PricingPhase> pricingPhases = (priceInfo != null) ? priceInfo.getPricingPhaseList() : null;

                                ProductDetails.PricingPhase finalPhase = null;
                                if (pricingPhases != null) {
                                    finalPhase = kotlin.collections.CollectionsKt.lastOrNull(pricingPhases);
                                }

                                formattedPriceAsPerLocal = (finalPhase != null ? finalPhase.getFormattedPrice() : null);
                            } else {
                                formattedPriceAsPerLocal = null;
                            }

                            // String.valueOf on a null price stores the text null, so without a
                            // matching product the locale price becomes the word null, not a
                            // missing value.
                            subscription.setPriceAsPerLocale(String.valueOf(formattedPriceAsPerLocal));

                            // The purchase query is asynchronous; handlePurchases runs later in
                            // its callback, while the save and traits update below run right away.
                            getBillingClient().queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), (billingResult2, purchases) ->
                                    handlePurchases(purchases)
                            );

                            AppLog logger2 = AppLog.INSTANCE;
                            logger2.logInfo("onBillingSetupFinished subscription productid : " + subscription.getV_product_id());
                            logger2.logInfo("onBillingSetupFinished subscription priceAsPerLocale : " + subscription.getPriceAsPerLocale());
                            SharedPreferences sp1 = getSharedPreferences();
                            if (sp1 != null) {
                                // The subscription with its locale price is saved before the
                                // expiry check, which reads the model back from the preferences.
                                ExtensionsKt.saveSubscription(sp1, subscription, null);
                            }

                            boolean isExpired = false;

                            SharedPreferences prefs = getSharedPreferences();
                            if (prefs != null) {
                                UserSubscriptionDTO model = ExtensionsKt.getSubscriptionModel(prefs);

                                if (model != null) {
                                    Integer status = model.getSubscription_status();
                                    // A stored status of 0 counts as expired; null counts as not
                                    // expired.
                                    isExpired = status != null && status.equals(0);
                                }
                            }

                            updateSubscriptionTraits(subscription, null, isExpired);
                        });

                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                        // On disconnect the subscription is saved without a new locale price, and
                        // the traits update uses mask 6 so the last two arguments take their
                        // defaults.
                        Log.d(MainActivity.class.getName(), "onBillingServiceDisconnected");
                        SharedPreferences sp = getSharedPreferences();
                        if (sp != null) {
                            ExtensionsKt.saveSubscription(sp, subscription, null);
                        }

                        BaseActivity.updateSubscriptionTraitsDefaults(MainActivity.this, subscription, null, false, 6, null);
                        scheduleFragmentRefresh();
                    }
                });

        } else {
            handlePurchases(null);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning activity triggers handleAppStart while the stored subscription is active,
        // before the request code is looked at.
        super.onActivityResult(requestCode, resultCode, data);
        SharedPreferences sharedPreference = getSharedPreferences();
        if (sharedPreference != null && ExtensionsKt.isSubscriptionActive(sharedPreference)) {
            handleAppStart();
        }
        // 1002 and 209 both run checkSubscriptionStatus again; 209 marks it as a fetch error so
        // the subscription screen is not opened.
        if (requestCode == 1002) {
            checkSubscriptionStatus(false, false);
        }
        if (requestCode == 209) {
            checkSubscriptionStatus(true, false);
        } else if (requestCode == 210) {

            AppSettings.INSTANCE.onSettingsResult(this);

        } else if (requestCode == 222 || requestCode == 221) {

            // 221 and 222 switch to home only on RESULT_OK and only from another tab, which loads
            // the route fragment and fetches user data.
            if (resultCode == RESULT_OK && currentTabIndex != 0) {
                selectHomeTab();
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // On Android 13 and later the request code picks the branch: 217 notifications, 214
        // camera, any other code fetches user data. Below 13 the code is not checked and the first
        // grant result decides.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ViewGroup contentContainer;
        String text;
        Integer messageRes;
        Function1<Boolean, Unit> onResult;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (requestCode != 214) {
                if (requestCode == 217) {
                    // For 217 the snackbar appears only when the permission was denied and a
                    // rationale may still be shown; its Okay action asks again. A permanent denial
                    // shows nothing.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED
                            && shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        ViewGroup notificationContainer = getContentContainer();
                        if (notificationContainer == null) return;
                        String notificationText = getString(R.string.dialog_msg_notification_data_snake);
                        ExtensionsKt.showSnackBar(notificationContainer, notificationText, BaseTransientBottomBar.LENGTH_LONG, snackbar -> {
                            ExtensionsKt.setAction(snackbar, R.string.lbl_okay, null,
                                    view -> {
                                        requestNotificationPermission();
                                        return Unit.INSTANCE;
                                    });
                            return Unit.INSTANCE;
                        });
                    }
                    return;
                }
                fetchUserData(false);
                return;
            }
            // A camera permission that is not denied needs no follow-up.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED) {
                return;
            }
            // When a rationale may be shown, an indefinite snackbar offers OK through
            // CameraPermissionAction; otherwise the confirmation dialog at the end offers to open
            // the app's system settings.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                contentContainer = getContentContainer();
                if (contentContainer == null) return;
                text = getString(R.string.dialog_msg_camera_snake);
                ExtensionsKt.showSnackBar(contentContainer, text, BaseTransientBottomBar.LENGTH_INDEFINITE, snackbar -> {
                    ExtensionsKt.setAction(snackbar, R.string.btn_ok, null,
                            new CameraPermissionAction(this));
                    return Unit.INSTANCE;
                });
                return;
            }
            messageRes = R.string.dialog_msg_camera_desc;
            onResult = result -> {
                if (result) {
                    // Opens this app's details page in system settings with code 214;
                    // onActivityResult has no branch for 214, so only its handleAppStart check
                    // runs on return.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + BuildConfig.APPLICATION_ID));
                    startActivityForResult(intent, 214);
                }
                return Unit.INSTANCE;
            };
        } else {
            // grantResults can be empty when the request was interrupted, so its length is checked
            // before the first result is read.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // permission granted
                fetchUserData(false);
                return;
            }
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                contentContainer = getContentContainer();
                if (contentContainer == null) return;
                text = getString(R.string.dialog_msg_write_data_snake);
                ExtensionsKt.showSnackBar(contentContainer, text, BaseTransientBottomBar.LENGTH_INDEFINITE, snackbar -> {
                    ExtensionsKt.setAction(snackbar, R.string.btn_ok, null,
                            new StoragePermissionAction(this));
                    return Unit.INSTANCE;
                });
                return;
            }
            messageRes = R.string.dialog_msg_write_data_desc;
            onResult = result -> {
                if (result) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + BuildConfig.APPLICATION_ID));
                    startActivityForResult(intent, 214);
                }
                return Unit.INSTANCE;
            };
        }
        // Both denial paths share this dialog: messageRes and onResult come from whichever branch
        // ran, and onResult opens the settings only when it receives true.
        DialogUtils.INSTANCE.showConfirmation(this, 0, messageRes, 0, 0,
                null,
                onResult);

    }

    @Override
    public void onBackPressed() {
        // On home a second press within 2000 ms leaves through the default back handling; on any
        // other tab back returns to home instead.
        if (currentTabIndex == 0) {
            if (backPressedOnce) {
                super.onBackPressed();
            } else {
                backPressedOnce = true;
                ToastHelper.success(this, "Please click back again to exit.", "", Toast.LENGTH_SHORT, false).show();
                new Handler(Looper.getMainLooper()).postDelayed(() -> backPressedOnce = false, 2000L);
            }
        } else {
            // Go back to home tab instead of closing the app
            selectTab(0);
        }
    }

    public static final class Companion {
        /**
         * The marker argument is not read; this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding is set right after super.onCreate, and later uses of binding depend on it. The
        // activity then registers itself with RoutePlanner, asks for the FCM token and starts
        // observing product details.
        super.onCreate(savedInstanceState);
        ExtensionsKt.applyStatusBarStyle(this);
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        RoutePlanner.Companion.setMainActivity(this);
        fetchFcmToken();
        observeSubscriptions();
    }


    @Override
    protected void onResume() {
        // Each resume fetches user data without the fresh flag and checks the trial review prompt;
        // the from-startup flag is then saved as false, so later checks in
        // showOnboardingIfEligible see false.
        super.onResume();
        fetchUserData(false);
        showTrialPromptIfEligible();
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            ExtensionsKt.saveFromStartup(sp, false);
        }
    }

    @Override
    protected void onDestroy() {
        Log.d("MainDestroy", "destroy called");
        // The shared socket manager from RoutePlanner is disconnected and closed before
        // super.onDestroy on every destroy, including those caused by configuration changes.
        RoutePlanner.Companion.getSocketManager().disconnect();
        RoutePlanner.Companion.getSocketManager().close();
        super.onDestroy();

    }


    private RouteDataViewModel getRouteViewModel() {
        return routeViewModel.getValue();
    }

    private SessionCheckViewModel getCustomRouteViewModel() {
        return customRouteViewModel.getValue();
    }

    private SubscriptionViewModel getSubscriptionViewModel() {
        return subscriptionViewModel.getValue();
    }

    private SyncViewModel getAuthViewModel() {
        return authViewModel.getValue();
    }

    private LoginViewModel getUserViewModel() {
        return userViewModel.getValue();
    }

    private AddressSettingsViewModel getDeviceViewModel() {
        return deviceViewModel.getValue();
    }

    private BillingViewModel getBillingViewModel() {
        return billingViewModel.getValue();
    }


    /**
     * Returns the field as it is; it stays null until setupBilling has built a client.
     */
    public final BillingClient getBillingClient() {
        return this.billingClient;
    }

    public final void setBillingClient(@NonNull BillingClient billingClient) {

        this.billingClient = billingClient;
    }


}
