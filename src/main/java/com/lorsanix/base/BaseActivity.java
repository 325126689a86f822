/*
 * Base class for the app's screens that sets up the layout, toolbar and loading dialog, and sends
 * user, subscription and event data to Segment and UXCam. onCreate sets the content view from
 * getLayoutResId, keeps the android content container, and registers a lifecycle observer that
 * will run initViews with the saved state; onDestroy removes that observer. Four lazily created
 * values are shared by the methods: the shared preferences, which hold the stored sign-up, login,
 * subscription and user-stage data, and three repository singletons reached through holder
 * objects. Several methods repeat one plan-name rule: free, unless the stored subscription is
 * active and its plan type differs from the gift trial value. The static methods ending in
 * Defaults fill omitted arguments from a bit mask before calling the matching instance method.
 */
package com.lorsanix.base;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.lorsanix.RoutePlanner;
import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.enums.PlanTypeEnum;
import com.lorsanix.enums.UserStageEnum;
import com.lorsanix.repository.CountryRepository;
import com.lorsanix.repository.EventLogRepository;
import com.lorsanix.repository.SelectRepository;
import com.lorsanix.repository.UserSettingsRepository;
import com.lorsanix.repository.UserStageResolver;
import com.lorsanix.model.SaasModel;
import com.lorsanix.model.billing.UserSubscriptionDTO;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.model.signUp.SignUpResponseData;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.AppSettings;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.LoadingDialogManager;
import com.lorsanix.utils.ToolbarViewHelper;
import com.obrolio.segment.SegmentHelper;
import com.uxcam.UXCam;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lorsanix.model.billing.VerifySubscriptionData;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Decor view's android.R.id.content group, set in setupContentView after setContentView; null
     * when the window or its decor view is missing.
     */
    private ViewGroup contentContainer;
    /**
     * Each store below is built from its holder's invoke(), which returns that repository's
     * getInstance() result.
     */
    private final Lazy sharedPreferences = kotlin.LazyKt.lazy(new SharedPreferencesProvider());
    private final Lazy analyticsService = kotlin.LazyKt.lazy(AnalyticsServiceHolder.INSTANCE);
    private final Lazy userStore = kotlin.LazyKt.lazy(UserStoreHolder.INSTANCE);
    private final Lazy subscriptionStore = kotlin.LazyKt.lazy(SubscriptionStoreHolder.INSTANCE);
    /**
     * Observer registered in onCreate and cleared in onDestroy, so a second unregister call does
     * nothing.
     */
    private LifecycleCallbackProvider lifecycleCallbackProvider;

    /**
     * Inner rather than static so invoke can pass the activity itself; the preferences are fetched
     * on the first getSharedPreferences call, not when the activity is constructed.
     */
    private final class SharedPreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
        SharedPreferencesProvider() {
            super(0);
        }

        @Override
        public final SharedPreferences invoke() {
            return ExtensionsKt.getSharedPreferences(BaseActivity.this, null);
        }
    }

    /**
     * The first call creates the repository through its holder; later calls reuse that value,
     * since each Lazy keeps the first result it computed.
     */
    private EventLogRepository getAnalyticsService() {
        return (EventLogRepository) analyticsService.getValue();
    }

    private UserStageResolver getUserStore() {
        return (UserStageResolver) userStore.getValue();
    }

    private UserSettingsRepository getSubscriptionStore() {
        return (UserSettingsRepository) subscriptionStore.getValue();
    }

    /**
     * Sets the content view and registers the lifecycle callback that later calls
     * {@link #initViews(Bundle)} with the given state.
     *
     * @param savedInstanceState Bundle
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView happens here, before the callback that runs initViews is registered, so
        // the layout is in place first.
        setupContentView();

        final Lifecycle lifecycle = getLifecycle();
        // The lambda captures savedInstanceState, so initViews later receives the same bundle
        // onCreate was given; it returns Unit because Function0 must produce a value.
        final Function0<Unit> lifecycleAction = () -> {
            initViews(savedInstanceState);
            return Unit.INSTANCE;
        };
        lifecycleCallbackProvider = new LifecycleCallbackProvider(lifecycle, lifecycleAction);
        registerLifecycleCallback();
    }

    // <editor-fold defaultState="collapsed" desc="Lifecycle Callback">
    private void registerLifecycleCallback() {
        // The null check covers a call made after unregisterLifecycleCallback has already cleared
        // the field.
        if (lifecycleCallbackProvider != null) getLifecycle().addObserver(lifecycleCallbackProvider);
    }

    private void unregisterLifecycleCallback() {
        if (lifecycleCallbackProvider != null) getLifecycle().removeObserver(lifecycleCallbackProvider);
        // Dropping the field releases the provider and its lambda, which refers to this activity
        // through initViews.
        lifecycleCallbackProvider = null;
    }
    // </editor-fold>

    // <editor-fold defaultState="collapsed" desc="Layout Helpers">
    private void setupContentView() {
        // getLayoutResId runs during onCreate, before initViews, so a subclass should not make it
        // depend on anything initViews prepares.
        setContentView(getLayoutResId());
        Window mWindow = getWindow();
        contentContainer = mWindow != null && mWindow.getDecorView() != null ? mWindow.getDecorView()
                .findViewById(android.R.id.content) : null;
    }
    // </editor-fold>

    /**
     * Returns the layout used by this activity
     *
     * @return int
     */
    protected abstract int getLayoutResId();

    /**
     * Initiates the views of the screen. Invoked through the lifecycle callback registered in onCreate.
     */
    public abstract void initViews(Bundle saveInstances);

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean event = true;
        // A press on the Up/home item closes the screen and reports the event as handled (true);
        // any other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) finish();
        else event = super.onOptionsItemSelected(item);

        return event;
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Removes the observer so it cannot fire after destruction, and drops the reference to it.
        unregisterLifecycleCallback();
    }

    public final void resetSegment() {
        SegmentHelper.reset();
    }

    /**
     * Identifies the stored user to Segment and UXCam and then marks identification as done in
     * preferences; the sign-up response is used when one is stored, otherwise the login response,
     * and nothing is sent when neither exists.
     */
    public final void identifyUser() {
        Map<String, Object> props = new HashMap<>();
        SignUpResponseData signUpResponse = null;
        if (getSharedPreferences() != null) signUpResponse = ExtensionsKt.getSignUpResponse(getSharedPreferences());
        if (signUpResponse != null) {
            if (getSharedPreferences() == null) return;
            // Read again after the outer check, so a missing response at this point returns
            // without sending anything.
            SignUpResponseData signUpResponseNew = ExtensionsKt.getSignUpResponse(getSharedPreferences());
            if (signUpResponseNew == null) return;
            props.put("user_id", signUpResponseNew.getV_user_id());
            props.put("country_name", CountryRepository.Companion.getInstance()
                    .getCountryVName(signUpResponseNew.getICountryId()));
            props.put("industry", SelectRepository.Companion.getInstance()
                    .labelForValue(signUpResponseNew.getI_industry_type_id(), signUpResponseNew.getV_other_industry_name()));
            // Verified flags are true only for the exact string yes; null or any other value gives
            // false.
            props.put("email_verified", Intrinsics.areEqual(signUpResponseNew.getE_email_verified(), "yes"));
            props.put("mobile_verified", Intrinsics.areEqual(signUpResponseNew.getE_mobile_verified(), "yes"));
            boolean isSubscriptionActive = false;
            if (getSharedPreferences() != null) isSubscriptionActive = ExtensionsKt.isSubscriptionActive(getSharedPreferences());
            // Example: an active subscription whose plan type equals GIFT_TRAIL's value stays
            // free, an active one of another type becomes premium, and an inactive one stays free.
            String planName = "free";
            if (isSubscriptionActive) {
                UserSubscriptionDTO subscription = getSharedPreferences() != null
                        ? ExtensionsKt.getSubscriptionModel(getSharedPreferences()) : null;
                String planType = subscription != null ? subscription.getE_subscription_plan_type() : null;
                if (!Intrinsics.areEqual(planType, PlanTypeEnum.GIFT_TRAIL.getValue())) planName = "premium";
            }
            props.put("plan_name", planName);
            props.put("created_at", ExtensionsKt.secondsToMillis(signUpResponseNew.getCreated_at()));
            props.put("registered_at", ExtensionsKt.formatTimestampString(signUpResponseNew.getCreated_at()));
            props.put("platform", "android");
            // Segment is identified with the numeric id, while the user_id trait holds the
            // separate v_user_id value.
            SegmentHelper.identifyDefaults(String.valueOf(signUpResponseNew.getId()), null, 2, null);
            setUxCamUser(props, signUpResponseNew.getV_name(), signUpResponseNew.getV_email(), String.valueOf(signUpResponseNew.getId()));
            SegmentHelper.setUserPropertiesDefaults(signUpResponseNew.getV_email(), null, null, null, signUpResponseNew.getV_name(), null,
                    new org.json.JSONObject(props), 46, null);
            // Marked only after both Segment and UXCam have been given the user.
            if (getSharedPreferences() != null) ExtensionsKt.markIdentifiedCalled(getSharedPreferences());
        } else {
            if (getSharedPreferences() == null) return;
            LoginResponseData loginResponseData = ExtensionsKt.getLoginResponse(getSharedPreferences());
            if (loginResponseData == null) return;
            props.put("user_id", loginResponseData.getV_user_id());
            props.put("country_name", CountryRepository.Companion.getInstance().getCountryVName(loginResponseData.getICountryId()));
            props.put("industry", SelectRepository.Companion.getInstance()
                    .labelForValue(loginResponseData.getI_industry_type_id(), loginResponseData.getV_other_industry_name()));
            // The login branch adds login_type, is_test_user (true only when the flag equals 1)
            // and App Version, none of which the sign-up branch sends.
            props.put("login_type", AppSettings.INSTANCE.getLoginTypeLabel(loginResponseData.getE_login_type()));
            props.put("email_verified", Intrinsics.areEqual(loginResponseData.getE_email_verified(), "yes"));
            props.put("mobile_verified", Intrinsics.areEqual(loginResponseData.getE_mobile_verified(), "yes"));
            props.put("is_test_user", loginResponseData.getE_isTestUser() == 1);

            boolean isSubscriptionActive = false;
            if (getSharedPreferences() != null) isSubscriptionActive = ExtensionsKt.isSubscriptionActive(getSharedPreferences());
            String planName = "free";
            if (isSubscriptionActive) {
                UserSubscriptionDTO subscription = getSharedPreferences() != null
                        ? ExtensionsKt.getSubscriptionModel(getSharedPreferences()) : null;
                String planType = subscription != null ? subscription.getE_subscription_plan_type() : null;
                if (!Intrinsics.areEqual(planType, PlanTypeEnum.GIFT_TRAIL.getValue())) planName = "premium";
            }
            props.put("plan_name", planName);

            props.put("created_at", ExtensionsKt.secondsToMillis(loginResponseData.getCreated_at()));
            props.put("registered_at", ExtensionsKt.formatTimestampString(loginResponseData.getCreated_at()));
            props.put("App Version", "7.0");
            props.put("platform", "android");
            SegmentHelper.identifyDefaults(String.valueOf(loginResponseData.getId()), null, 2, null);
            setUxCamUser(props, loginResponseData.getV_name(), loginResponseData.getV_email(), String.valueOf(loginResponseData.getId()));
            SegmentHelper.setUserPropertiesDefaults(loginResponseData.getV_email(), null, null, null, loginResponseData.getV_name(), null,
                    new org.json.JSONObject(props), 46, null);
            if (getSharedPreferences() != null) ExtensionsKt.markIdentifiedCalled(getSharedPreferences());
        }
    }

    /**
     * Sets the identity first, then for each trait sets name, email and that trait as a string;
     * String.valueOf turns a null value into the text null.
     */
    private void setUxCamUser(Map<String, Object> props, String name, String email, String id) {
        UXCam.setUserIdentity(id);
        for (Map.Entry<String, Object> eventProps : props.entrySet()) {
            UXCam.setUserProperty("name", name);
            UXCam.setUserProperty("email", email);
            UXCam.setUserProperty(eventProps.getKey(), String.valueOf(eventProps.getValue()));
        }
    }

    public final void showAppUpdateDialogIfNeeded() {
        SharedPreferences preferences = getSharedPreferences();
        // Missing preferences or an unset flag, which defaults to false, show nothing.
        if (preferences != null && preferences.getBoolean("is_app_update_dialog_should_show", false)) {
            DialogUtils.INSTANCE.showAppUpdateDialog(this);
        }
    }

    /**
     * Title display is turned off; when layoutId is given, that layout is inflated into the
     * toolbar and handed to onViewInflated if one was supplied, and the back button is added last
     * through showHomeAsUp.
     */
    public final void setupToolbar(Toolbar toolbar, boolean showBackButton, Integer layoutId, Function1<? super View, Unit> onViewInflated) {
        // Set toolbar as ActionBar
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayShowTitleEnabled(false);

        // Inflate the given layout into the toolbar
        if (layoutId != null) {
            View inflatedView = ToolbarViewHelper.Companion.inflateIntoToolbar(this, layoutId, true, toolbar);

            // Hand the inflated view to the caller
            if (onViewInflated != null) onViewInflated.invoke(inflatedView);
        }

        // Show Up/Back button if requested
        if (showBackButton) showHomeAsUp();
    }

    /**
     * Each flag is set on a freshly fetched action bar and skipped when there is none.
     */
    public final void showHomeAsUp() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar1 = getSupportActionBar();
        if (actionBar1 != null) actionBar1.setDisplayShowHomeEnabled(true);
    }

    /**
     * Bit 1 of i set means message was omitted, so the default loading string resource replaces
     * it; a non-null obj is rejected. Example: with i = 1 the passed message is ignored.
     */
    public static void showProgressDialogDefaults(BaseActivity baseActivity, String message, int i, Object obj) {
        if (obj != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showProgressDialog");
        if ((i & 1) != 0) message = baseActivity.getResources().getString(upper.route.planner.navigation.routing.app.R.string.default_loading_message);
        baseActivity.showProgressDialog(message);
    }

    public final void showProgressDialog(String message) {
        try {
            // Errors from showing the dialog are logged and swallowed, so the caller carries on.
            LoadingDialogManager.showLoadingDefaults(LoadingDialogManager.instance, this, message, false, 4, null);
        } catch (Exception e) {
            AppLog.INSTANCE.logException(e);
        }
    }

    public final boolean isProgressDialogShowing() {
        return LoadingDialogManager.instance.isLoadingShowing();
    }

    public final void hideProgressDialog() {
        try {
            // Skipped while the activity is finishing; other dismiss errors are logged rather than
            // thrown.
            if (!isFinishing()) LoadingDialogManager.instance.dismissLoading();
        } catch (Exception e) {
            AppLog.INSTANCE.logException(e);
        }
    }

    /**
     * Reads the subscription store's isParcelEnabled flag; it does not consult the preferences
     * that the trait methods use.
     */
    public final boolean isSubscriptionActive() {
        return getSubscriptionStore().isParcelEnabled();
    }

    /**
     * Reads isCoordinatesShown from the same subscription store.
     */
    public final boolean isTrialActive() {
        return getSubscriptionStore().isCoordinatesShown();
    }

    public final ViewGroup getContentContainer() {
        return contentContainer;
    }

    public final SharedPreferences getSharedPreferences() {
        return (SharedPreferences) sharedPreferences.getValue();
    }

    /**
     * Writes the shared keys into the caller's own map, so a passed map comes back holding
     * platform, internet_availability and api_version, and any of those keys the caller set are
     * overwritten; a null map is replaced by a new one.
     */
    private void trackEvent(AnalyticsEventEnum aee, HashMap<String, Object> map) {
        if (map == null) map = new HashMap<>();
        map.put("platform", "android");
        map.put("internet_availability", RoutePlanner.Companion.isInternetAvailable() ? "Yes" : "No");
        map.put("api_version", "v3");
        SegmentHelper.track(aee.getEventValue(), new org.json.JSONObject(map));
    }

    public static void updateSubscriptionTOSODefaults(BaseActivity baseActivity, UserSubscriptionDTO userSubscriptionDTO, boolean z, int i, Object obj) {
        if (obj != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateSubscriptionTOSO");
        // Bit 2 of i set means isCanceled was omitted and becomes false; the subscription argument
        // is passed through as given.
        baseActivity.updateSubscriptionTOSO(userSubscriptionDTO, (i & 2) != 0 ? false : z);
    }

    /**
     * Builds subscription traits and sends them to Segment; isCanceled forces the status to
     * Canceled in place of the model's own status label.
     */
    public final void updateSubscriptionTOSO(UserSubscriptionDTO userSubscription, boolean isCanceled) {
        String planType;

        Map<String, Object> traits = new HashMap<>();

        if (userSubscription != null) {
            // Environment, product, free trial flags
            traits.put("subscription_environment", userSubscription.getE_environment());
            traits.put("subscription_product_id", userSubscription.getV_product_id());
            traits.put("subscription_is_trial_period", userSubscription.is_trial_period());
            traits.put("subscription_is_in_intro_offer_period", userSubscription.is_in_intro_offer_period());

            // Transaction info
            traits.put("Subscription Transaction Id", userSubscription.getTransaction_id());
            traits.put("Subscription Original Transaction Id", userSubscription.getOriginal_transaction_id());
            traits.put("Subscription Status", isCanceled ? "Canceled" : userSubscription.getSubscriptionStatusLable());

            // Order info
            traits.put("Subscription Order Id", userSubscription.getV_order_id());
            traits.put("Subscription Purchase Date", ExtensionsKt.formatDateTime(userSubscription.getPurchase_date()));
            traits.put("Subscription Original Purchase Date", ExtensionsKt.formatDateTime(userSubscription.getOriginal_purchase_date()));
            traits.put("Subscription Expiry Date", ExtensionsKt.formatDateTime(userSubscription.getExpires_date()));
            traits.put("subscription_platform", userSubscription.getPlatformLable());

            // Plan type with fallback
            planType = userSubscription.getE_subscription_plan_type();
            // A null or empty raw plan type is reported as -, otherwise the model's getPlanType()
            // value is sent. Example: an empty raw type gives -.
            if (planType == null || planType.isEmpty()) {
                planType = "-";
            } else {
                planType = userSubscription.getPlanType();
            }
            traits.put("Subscription Plan Type", planType);
        } else {
            // Default values when no subscription exists
            traits.put("subscription_is_trial_period", 0);
            traits.put("Subscription Status", "Not Started");
            traits.put("subscription_platform", new UserSubscriptionDTO().getPlatformLable());

            planType = new UserSubscriptionDTO().getE_subscription_plan_type();
            if (planType == null || planType.isEmpty()) {
                planType = "-";
            } else {
                planType = new UserSubscriptionDTO().getPlanType();
            }
            traits.put("Subscription Plan Type", planType);
        }

        SegmentHelper.setUserPropertiesDefaults(null, null, null, null, null, null,
                new org.json.JSONObject(traits), 63, null);
    }

    public static void updateSubscriptionTraitsDefaults(BaseActivity baseActivity, UserSubscriptionDTO userSubscriptionDTO, VerifySubscriptionData verifySubscriptionData, boolean z, int i, Object obj) {
        if (obj != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateSubscriptionTraits");
        // Bits 1, 2 and 4 of i mark the three arguments as omitted, giving null, null and false.
        // Example: i = 6 keeps the given subscription but sends a null verified subscription and
        // isCanceled false.
        baseActivity.updateSubscriptionTraits((i & 1) != 0 ? null : userSubscriptionDTO, (i & 2) != 0 ? null : verifySubscriptionData, (i & 4) != 0 ? false : z);
    }

    public final void updateSubscriptionTraits(UserSubscriptionDTO userSubscription, VerifySubscriptionData verifiedSubscription, boolean isCanceled) {
        // Only the subscription and the cancel flag are forwarded, so the traits sent are exactly
        // those updateSubscriptionTOSO builds.
        updateSubscriptionTOSO(userSubscription, isCanceled);
    }

    /**
     * Refreshes user traits from the stored login response only, returning without sending when
     * preferences or that response are missing; the subscription fields are always the
     * no-subscription defaults, whatever subscription is stored, while plan_name follows the
     * stored active state.
     */
    public final void updateUserTraits() {

        if (getSharedPreferences() == null) return;
        LoginResponseData loginResponseData = ExtensionsKt.getLoginResponse(getSharedPreferences());
        if (loginResponseData == null) return;
        SelectRepository selectRepository = SelectRepository.Companion.getInstance();
        String industryLabel = selectRepository.labelForValue(loginResponseData.getI_industry_type_id(),
                loginResponseData.getV_other_industry_name());
        Map<String, Object> eventProps = new HashMap<>();
        eventProps.put("industry", industryLabel);
        eventProps.put("country_name", CountryRepository.Companion.getInstance().getCountryVName(loginResponseData.getICountryId()));
        eventProps.put("email_verified", Intrinsics.areEqual(loginResponseData.getE_email_verified(), "yes"));
        eventProps.put("is_test_user", loginResponseData.getE_isTestUser() == 1);
        eventProps.put("App Version", "7.0");
        boolean isSubscriptionActive = false;
        if (getSharedPreferences() != null) isSubscriptionActive = ExtensionsKt.isSubscriptionActive(getSharedPreferences());

        String planName = "free";
        if (isSubscriptionActive) {
            UserSubscriptionDTO subscription = getSharedPreferences() != null
                    ? ExtensionsKt.getSubscriptionModel(getSharedPreferences()) : null;
            String subscriptionPlanType = subscription != null ? subscription.getE_subscription_plan_type() : null;
            if (!Intrinsics.areEqual(subscriptionPlanType, PlanTypeEnum.GIFT_TRAIL.getValue())) planName = "premium";
        }
        eventProps.put("plan_name", planName);
        eventProps.put("subscription_is_trial_period", 0);
        eventProps.put("Subscription Status", "Not Started");
        eventProps.put("subscription_platform", new UserSubscriptionDTO().getPlatformLable());
        String planType = new UserSubscriptionDTO().getE_subscription_plan_type();
        // Same - fallback as in updateSubscriptionTOSO, applied to a default-constructed DTO.
        planType = planType == null || planType.isEmpty() ? "-" : new UserSubscriptionDTO().getPlanType();
        eventProps.put("Subscription Plan Type", planType);

        // Same per-trait UXCam pattern as setUxCamUser, but no user identity is set here.
        for (Map.Entry<String, Object> eventProp : eventProps.entrySet()) {
            UXCam.setUserProperty("name", loginResponseData.getV_name());
            UXCam.setUserProperty("email", loginResponseData.getV_email());
            UXCam.setUserProperty(eventProp.getKey(), String.valueOf(eventProp.getValue()));
        }
        SegmentHelper.setUserPropertiesDefaults(loginResponseData.getV_email(), null, null, null, loginResponseData.getV_name(), null, new org.json.JSONObject(eventProps), 46, null);
    }

    /**
     * Reads route, stop and address counts from the local database and sends them to Segment along
     * with the plan traits.
     */
    public final void trackRouteStats() {
        List<RouteMaster> routeData = RoutePlanner.Companion.getDatabase().routeDao().getAllRows();
        int allStops = RoutePlanner.Companion.getDatabase().stopDao().countPending();
        int optimized = 0;
        int completed = 0;
        // Example: routes with is_optimized 1, 1, 0 and status 2, 1, 2 give optimized_routes 2 and
        // completed_routes 2; status is compared as the string 2.
        for (RouteMaster r : routeData) {
            if (r.is_optimized() == 1) optimized ++;
            if (Intrinsics.areEqual(r.getE_status(), "2")) completed ++;
        }
        int total_user_addressess = RoutePlanner.Companion.getDatabase().userAddressDao().count();
        int optimizedStops = RoutePlanner.Companion.getDatabase().stopDao().countUnsynced();
        final Map<String, Object> eventProps = new HashMap<>();
        // total_routes is the number of route rows, total_stops comes from countPending and
        // optimized_stops from countUnsynced.
        eventProps.put("total_routes", routeData.size());
        eventProps.put("optimized_routes", optimized);
        eventProps.put("completed_routes", completed);
        eventProps.put("total_user_address", total_user_addressess);
        eventProps.put("total_stops", allStops);
        eventProps.put("optimized_stops", optimizedStops);
        eventProps.put("App Version", "7.0");
        eventProps.put("platform", "android");
        boolean isSubscriptionActive = false;
        if (getSharedPreferences() != null) isSubscriptionActive = ExtensionsKt.isSubscriptionActive(getSharedPreferences());

        String planName = "free";
        if (isSubscriptionActive) {
            UserSubscriptionDTO subscription = getSharedPreferences() != null
                    ? ExtensionsKt.getSubscriptionModel(getSharedPreferences()) : null;
            String planType = subscription != null ? subscription.getE_subscription_plan_type() : null;
            if (!Intrinsics.areEqual(planType, PlanTypeEnum.GIFT_TRAIL.getValue())) planName = "premium";
        }
        eventProps.put("plan_name", planName);
        // Only reported when preferences exist and the subscription is not active
        boolean isSubscriptionInactive = getSharedPreferences() != null && !ExtensionsKt.isSubscriptionActive(getSharedPreferences());
        if (isSubscriptionInactive){
            eventProps.put("subscription_is_trial_period", 0);
            String statusCanceled = "Not Started";
            UserSubscriptionDTO d = getSharedPreferences() != null ? ExtensionsKt.getSubscriptionModel(getSharedPreferences()) : null;
            if (d != null) {
                statusCanceled = "Not Started";
                UserSubscriptionDTO subscriptionModel = getSharedPreferences() != null ? ExtensionsKt.getSubscriptionModel(getSharedPreferences()) : null;
                Integer status = subscriptionModel != null ? subscriptionModel.getSubscription_status() : null;

                // Status stays Not Started unless the stored model's subscription_status is
                // exactly 0, which reports Canceled; a null status keeps Not Started.
                if (status != null && status.intValue() == 0) statusCanceled = "Canceled";
            }
            eventProps.put("Subscription Status", statusCanceled);
            eventProps.put("subscription_platform", new UserSubscriptionDTO().getPlatformLable());
        }
        SegmentHelper.setUserPropertiesDefaults(null, null, null, null, null, null, new org.json.JSONObject(eventProps), 63, null);
    }

    /**
     * Tracks an analytical event
     *
     * @param analyticsEventEnum An enum identifier of the event derived from [AnalyticsEventEnum]
     * @param requireInternet    when true, the event is only sent to Segment while online
     */
    public final void addAnalyticalEvent(AnalyticsEventEnum analyticsEventEnum, boolean appsFlayer, HashMap<String, Object> props, boolean ignored, boolean requireInternet) {
        getAnalyticsService().logAnalyticsEvent(analyticsEventEnum, appsFlayer);
        // The event always goes to the analytics repository with the appsFlayer flag; the Segment
        // copy is skipped only when requireInternet is true and the device is offline.
        if (!requireInternet || RoutePlanner.Companion.isInternetAvailable())trackEvent(analyticsEventEnum, props);
    }

    public final void addSaasAnalyticalEvent(SaasModel saasModel, boolean shouldSend) {
        // Sent only when shouldSend is true and the device is online; otherwise this method drops
        // the event.
        if (shouldSend && RoutePlanner.Companion.isInternetAvailable()) getAnalyticsService().sendSaasEventLog(saasModel);
    }

    public static void addAnalyticalEventDefaults(BaseActivity baseActivity, AnalyticsEventEnum analyticsEventEnum, boolean z, HashMap hashMap, boolean z2, boolean z3, int i, Object obj) {
        if (obj != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addAnalyticalEvent");
        // Each bit of i marks one omitted argument: 2 appsFlayer, 4 props, 8 ignored, 16
        // requireInternet; omitted booleans become false and props null. Example: i = 22 (2 + 4 +
        // 16) sends appsFlayer false, no props and requireInternet false.
        baseActivity.addAnalyticalEvent(analyticsEventEnum, (i & 2) != 0 ? false : z, (i & 4) != 0 ? null : hashMap, (i & 8) != 0 ? false : z2, (i & 16) != 0 ? false : z3);
    }

    public static void addSaasAnalyticalEventDefaults(BaseActivity baseActivity, SaasModel saasModel, boolean z, int i, Object obj) {
        if (obj != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addSaasAnalyticalEvent");
        // Bit 2 set means shouldSend was omitted and defaults to true, unlike the other default
        // methods here, whose omitted booleans become false.
        baseActivity.addSaasAnalyticalEvent(saasModel, (i & 2) != 0 ? true : z);
    }

    public static void updateUserStageToSODefaults(BaseActivity baseActivity, boolean z, boolean z2, int i, Object obj) {
        if (obj != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateUserStageToSO");
        // Bits 1 and 2 of i default isSignUpComplete and isRideStarted to false.
        baseActivity.updateUserStageToSO((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2);
    }

    /**
     * Moves the stored activation stage forward and reports it to Segment; the stored stage is
     * never moved backward.
     */
    public final void updateUserStageToSO(boolean isSignUpComplete, boolean isRideStarted) {
        Integer userStage = null;
        if (getSharedPreferences() != null) userStage = ExtensionsKt.getUserStage(getSharedPreferences());
        // No stored stage counts as DOWNLOADED; a stored RECORD_STOP stage ends the method, so
        // nothing changes once it is reached.
        int oldStage = userStage == null ? UserStageEnum.DOWNLOADED.getEnumIntValue() : userStage;
        if (oldStage == UserStageEnum.RECORD_STOP.getEnumIntValue()) return;
        UserStageEnum userStageEnum = getUserStore().resolveStage(isRideStarted);
        // Example with stored stage value 2: a resolved value of 3 is sent and saved, 2 is sent
        // only when isSignUpComplete is true, and 1 is ignored.
        if (userStageEnum.getEnumIntValue() > oldStage || userStageEnum.getEnumIntValue() == oldStage && isSignUpComplete) {
            Map<String, Object> applicantProps = new HashMap<>();
            applicantProps.put("Customer Activation Stage", userStageEnum.getEnumStringValue());
            SegmentHelper.setUserPropertiesDefaults(null, null, null, null, null, null,
                    new org.json.JSONObject(applicantProps), 63, null);
            // Saved after the trait is sent, so the next call compares against the newly reported
            // stage.
            if (getSharedPreferences() != null) ExtensionsKt.saveUserStage(getSharedPreferences(), userStageEnum.getEnumIntValue());
        }
    }

    protected final void requestInAppReview() {
        try {
            // Nothing happens until a ReviewInfo has been stored on RoutePlanner; the second read
            // is checked with checkNotNull before the flow is launched.
            if (RoutePlanner.Companion.getReviewInfo() != null) {
                ReviewManager reviewManager = RoutePlanner.Companion.getReviewManager();
                ReviewInfo reviewInfo = RoutePlanner.Companion.getReviewInfo();
                Intrinsics.checkNotNull(reviewInfo);
                // Failure and completion both only write a log line; any exception thrown while
                // launching is caught and logged below.
                reviewManager
                        .launchReviewFlow(this, reviewInfo)
                        .addOnFailureListener(BaseActivity::logReviewError)
                        .addOnCompleteListener(BaseActivity::logReviewSuccess);
            }
        } catch (Exception e) {
            AppLog.INSTANCE.logError(Intrinsics.stringPlus("Exception On In app review :", e));
        }
    }

    private static void logReviewError(Exception e) {
        AppLog.INSTANCE.logError("Review Error Log access");
    }

    private static void logReviewSuccess(com.google.android.gms.tasks.Task<Void> it) {
        AppLog.INSTANCE.logError("Review success Log access");
    }

}
