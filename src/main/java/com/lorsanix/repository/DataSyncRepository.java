/*
 * Keeps the app's reference data and remote settings in sync. The fetch methods make blocking
 * Retrofit calls and return the parsed body, or null on any failure. The save methods write the
 * returned lists through the DAOs of a lazily created database and record the server timestamp in
 * SharedPreferences. Sign-up and help-link fetches send the timestamp last stored by the matching
 * save method, so a fetch followed by a save of its result moves that value forward.
 * syncRemoteConfig copies Firebase Remote Config values into a new RemoteConfig and hands it to
 * RoutePlanner. storeAppUpdateState turns an update response into preference values that decide
 * whether an update dialog shows.
 */
package com.lorsanix.repository;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import com.lorsanix.RoutePlanner;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.config.RemoteConfig;
import com.lorsanix.model.helpData.HelpLinkDataModel;
import com.lorsanix.model.signUpCommon.SignUpCommonData;
import com.lorsanix.model.signUpCommon.SignUpCommonDataModel;
import com.lorsanix.model.updateDevice.UpdateDeviceResponseBean;
import com.lorsanix.model.vehicleTypeData.VehicleTypeModel;
import com.lorsanix.network.APIServices;
import com.lorsanix.utils.AppSettings;
import com.lorsanix.utils.DateTimeHelper;
import com.lorsanix.utils.ExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Only one instance is ever built. The constructor is private and the object is created inside
 * SingletonHolder, so callers must go through companion.getInstance().
 */
public final class DataSyncRepository {
    private DataSyncRepository() {
        // Private constructor to enforce singleton pattern.
    }

    // Singleton holder class
    public static final class SingletonHolder {
        public static final SingletonHolder holder = new SingletonHolder();
        /**
         * The JVM initialises SingletonHolder once, on its first use, so this field is assigned
         * exactly once and before any getInstance call can read it.
         */
        private static final DataSyncRepository sharedInstance = new DataSyncRepository();

        private SingletonHolder() {
        }

        public final DataSyncRepository getInstance() { return sharedInstance; }
    }

    /**
     * Public entry point: companion.getInstance() delegates to SingletonHolder, so the repository
     * is only constructed when it is first requested.
     */
    public static final Companion companion = new Companion();
    public static final class Companion {
        private Companion() {

        }
        public final DataSyncRepository getInstance() {
            return SingletonHolder.holder.getInstance();
        }
    }

    /**
     * Each Lazy runs its provider's invoke on the first getValue and caches the result, so every
     * later access returns that same database, preferences or API object. Kotlin's lazy uses
     * synchronized initialisation by default.
     */
    private final Lazy database = LazyKt.lazy(AppDatabaseProvider.INSTANCE);
    private final Lazy preferences = LazyKt.lazy(PreferencesProvider.INSTANCE);
    private final Lazy apiServices = LazyKt.lazy(ApiServiceProvider.INSTANCE);
    /**
     * The fields are raw Lazy, so each getter must cast the Object returned by getValue to the
     * expected type.
     */
    private AppDatabase getDatabase() {
        return (AppDatabase) database.getValue();
    }
    private APIServices getApiServices() { return (APIServices) apiServices.getValue(); }
    private SharedPreferences getPreferences() {
        return (SharedPreferences) preferences.getValue();
    }

    /**
     * Writes the three lists from a sign-up response to their DAOs and then stores the response
     * timestamp under signup_timestamp, which fetchSignUpCommon sends on its next call. It returns
     * true only when the response is non-null and every step finishes. Any exception, such as a
     * failing DAO insert, is swallowed and yields false, but inserts already done before the
     * failure are not undone.
     */
    public final boolean saveSignUpData(SignUpCommonData response) {
        boolean isSaved = false;
        try {
            // A null response writes nothing and leaves isSaved false.
            if (response != null) {
                Collection<?> industryType = response.getIndustryType();
                // A null or empty list is skipped, not treated as an error, and the timestamp is
                // still saved below.
                if (industryType != null && !industryType.isEmpty()) {
                    getDatabase().industryTypeDao().insertAll(response.getIndustryType());
                } // IndustryType Model Array
                Collection<?> workType = response.getWorkType();
                if (workType != null && !workType.isEmpty()) {
                    getDatabase().workTypeDao().saveAll(response.getWorkType());
                } // WorkType Model Array
                Collection<?> employee = response.getEmployee();
                if (employee != null && !employee.isEmpty()) {
                    getDatabase().employeeDao().insert(response.getEmployee());
                } // Employee Model Array
                // The timestamp is written after the inserts. If an insert throws, the old
                // timestamp stays, and the next fetch asks again from the earlier point.
                ExtensionsKt.putPreferenceValue(getPreferences(), "signup_timestamp", response.getTimestamp());
                isSaved = true;
            }
        } catch (Exception exp) {

        }
        return isSaved;
    }

    /**
     * Same pattern as saveSignUpData, for help links: the non-empty list goes to helpLinkDao, then
     * the timestamp goes under help_link_timestamp, which fetchHelpLinks reads. Exceptions give
     * false.
     */
    public final boolean saveHelpLinks(HelpLinkDataModel.HelpDataParameters helpData) {
        boolean isSaved = false;
        try {
            if (helpData != null) {
                Collection<?> list = helpData.getList();
                if (list != null && !list.isEmpty()) {
                    getDatabase().helpLinkDao().insertHelpLinks(helpData.getList());
                } // NewHelpLinkData model Array
                // Stored only after insertHelpLinks returns, so a failed insert keeps the previous
                // timestamp for the next fetch.
                ExtensionsKt.putPreferenceValue(getPreferences(), "help_link_timestamp", helpData.getTimestamp());
                isSaved = true;
            }
        } catch (Exception e) {
        }
        return isSaved;
    }

    /**
     * Same pattern for vehicle types, using the vehicle_type_timestamp key. fetchVehicleTypes in
     * this class sends the literal "0" rather than reading that key.
     */
    public final boolean saveVehicleTypes(VehicleTypeModel.VehicleTypeParamters typeData) {
        boolean isSaved = false;
        try {
            if (typeData != null) {
                Collection<?> list = typeData.getList();
                if (list != null && !list.isEmpty()) {
                    getDatabase().vehicleTypeDao().insertVehicleTypes(typeData.getList());
                } // NewVehicleTypeData model Array
                ExtensionsKt.putPreferenceValue(getPreferences(), "vehicle_type_timestamp", typeData.getTimestamp());
                isSaved = true;
            }
        } catch (Exception exp) {

        }
        return isSaved;
    }

    /**
     * Runs the request synchronously on the calling thread via Call.execute. Android rejects
     * network calls on the main thread. That exception, like any other here, is caught, and the
     * method returns null.
     */
    public final UpdateDeviceResponseBean fetchAppUpdate() {
        UpdateDeviceResponseBean responseData = null;
        try {
            APIServices services = getApiServices();
            if (services != null) {
                HashMap<String, Object> parameters = new HashMap<>();
                // The only request parameter: the device type, sent as the fixed value "android".
                parameters.put("e_device_type", "android");
                Call<UpdateDeviceResponseBean> call = services.getAppUpdateData(parameters);
                if (call != null) {
                    Response<UpdateDeviceResponseBean> response = call.execute();
                    if (response != null) {
                        // Retrofit's body() is null for a non-2xx status, so null from this method
                        // can mean an HTTP error as well as a thrown exception.
                        responseData = response.body();
                    }
                }
            }
        } catch (Exception exp) {}

        return responseData;
    }

    /**
     * Blocking fetch of sign-up data. It sends the stored signup_timestamp so that saveSignUpData
     * and this call share one preference key.
     */
    public final SignUpCommonDataModel fetchSignUpCommon() {
        SignUpCommonDataModel responseData = null;
        try {
            APIServices services = getApiServices();
            if (services != null) {
                SharedPreferences sharedPreferences = getPreferences();
                // On first run the key is absent and "0" is sent. After saveSignUpData stores a
                // response timestamp T, the next call sends T.
                String timestamp = sharedPreferences == null ? null : sharedPreferences.getString("signup_timestamp", "0");
                Call<SignUpCommonDataModel> call = services.getCommonData(timestamp);
                if (call != null) {
                    Response<SignUpCommonDataModel> response = call.execute();
                    if (response != null) {
                        responseData = response.body();
                    }
                }
            }
        } catch (Exception exp) {}
        return responseData;
    }

    /**
     * Blocking fetch of help links, sending help_link_timestamp, or "0" when nothing has been
     * saved yet. Returns null on any exception or non-2xx status.
     */
    public final HelpLinkDataModel fetchHelpLinks() {
        HelpLinkDataModel responseData = null;
        try {
            APIServices services = getApiServices();
            if (services != null) {
                SharedPreferences sharedPreferences = getPreferences();
                String timestamp = sharedPreferences == null ? null : sharedPreferences.getString("help_link_timestamp", "0");
                Call<HelpLinkDataModel> call = services.getHelpLinkData(timestamp);
                if (call != null) {
                    Response<HelpLinkDataModel> response = call.execute();
                    if (response != null) {
                        responseData = response.body();
                    }
                }
            }
        } catch (Exception exp) {}
        return responseData;
    }

    /**
     * Blocking fetch of vehicle types. It always passes "0", so the request never depends on what
     * saveVehicleTypes stored.
     */
    public final VehicleTypeModel fetchVehicleTypes() {
        VehicleTypeModel responseData = null;
        try {
            APIServices services = getApiServices();
            if (services != null) {
                Call<VehicleTypeModel> call = services.getVehicleTypeData("0");
                if (call != null) {
                    Response<VehicleTypeModel> response = call.execute();
                    if (response != null) {
                        responseData = response.body();
                    }
                }
            }
        } catch (Exception exp) {}
        return responseData;
    }

    /**
     * Builds a new RemoteConfig from the Firebase values currently active in remoteConfig and
     * publishes it through RoutePlanner only at the very end. Readers therefore see either the old
     * object or the fully filled new one. A key Firebase has no value for reads as its static
     * default (0, "" or false). A value that asLong or asBoolean cannot convert throws, which this
     * method does not catch, so the previous config stays in place.
     */
    public final void syncRemoteConfig(FirebaseRemoteConfig remoteConfig) {
        RemoteConfig navigationHelper = new RemoteConfig();
        // RemoteConfigKt.get(remoteConfig, key) is the Kotlin remoteConfig[key] operator,
        // returning the FirebaseRemoteConfigValue for that key.
        navigationHelper.setEPlaceSearchType(RemoteConfigKt.get(remoteConfig, "e_place_search_type").asLong());
        navigationHelper.setMinRouteStartCount(RemoteConfigKt.get(remoteConfig, "min_route_start_count").asLong());
        navigationHelper.setFreeRouteCount(RemoteConfigKt.get(remoteConfig, "free_route_count").asLong());
        navigationHelper.setRouteMaxStopLimit(RemoteConfigKt.get(remoteConfig, "route_max_stop_limit").asLong());
        navigationHelper.setRouteMaxStopLimitExceedTitle(RemoteConfigKt.get(remoteConfig, "route_max_stop_limit_exceed_title").asString());
        navigationHelper.setRouteMaxStopLimitExceedMessage(RemoteConfigKt.get(remoteConfig, "route_max_stop_limit_exceed_message").asString());

        navigationHelper.setGoogleMapDirectionKey(RemoteConfigKt.get(remoteConfig, "google_map_direction_key").asString());
        navigationHelper.setGoogleMapKey(RemoteConfigKt.get(remoteConfig, "google_map_key").asString());

        navigationHelper.setEOptimizationType(RemoteConfigKt.get(remoteConfig, "e_optimization_type").asLong());

        navigationHelper.setSubscriptionIntervalTime(RemoteConfigKt.get(remoteConfig, "subscription_interval_time").asLong());
        navigationHelper.setSubscriptionTrialPeriod(RemoteConfigKt.get(remoteConfig, "subscription_trial_period").asLong());
        navigationHelper.setSubscriptionButtonSubtitle(RemoteConfigKt.get(remoteConfig, "subscription_button_subtitle").asString());
        navigationHelper.setSubscriptionItemTitle(RemoteConfigKt.get(remoteConfig, "subscription_item_title").asString());
        navigationHelper.setSubscriptionItemSubtitle(RemoteConfigKt.get(remoteConfig, "subscription_item_subtitle").asString());

        navigationHelper.setActiveProductIdMessage(RemoteConfigKt.get(remoteConfig, "active_product_id_message").asString());
        navigationHelper.setDefaultSelectedProductId(RemoteConfigKt.get(remoteConfig, "default_selected_product_id").asString());

        // Comma-separated product ids become a list, and each entry is trimmed. Example: "a, b ,c"
        // gives [a, b, c]. An empty string splits into a single empty entry, so the list then
        // holds one "", not zero items. The false and 0 arguments mean case-sensitive matching and
        // no limit on pieces.
        List<String> activeProductIds = StringsKt.split(RemoteConfigKt.get(remoteConfig, "active_product_id").asString(), new String[]{","}, false, 0);
        // Pre-sized to the number of split pieces, since each piece yields exactly one trimmed
        // entry.
        ArrayList<String> activeProductId = new ArrayList<>(activeProductIds.size());
        for (String productId : activeProductIds) {
            activeProductId.add(StringsKt.trim((CharSequence) productId).toString());
        }
        navigationHelper.setActiveProductId(activeProductId);
        // Same split-and-trim as active_product_id, applied to the full product id list.
        List<String> allProductIds = StringsKt.split(RemoteConfigKt.get(remoteConfig, "all_product_id").asString(), new String[]{","}, false, 0);
        ArrayList<String> allProductId = new ArrayList<>(allProductIds.size());
        for (String productId : allProductIds) {
            allProductId.add(StringsKt.trim((CharSequence) productId).toString());
        }
        navigationHelper.setAllProductId(allProductId);

        navigationHelper.setMaybeLaterButton(RemoteConfigKt.get(remoteConfig, "maybe_later_button").asLong());
        navigationHelper.setSubscription(RemoteConfigKt.get(remoteConfig, "subscription").asLong());
        navigationHelper.setSubscriptionScreen(RemoteConfigKt.get(remoteConfig, "subscription_screen").asString());
        navigationHelper.setTitle(RemoteConfigKt.get(remoteConfig, "title").asString());
        navigationHelper.setBtnNegativeUrl(RemoteConfigKt.get(remoteConfig, "btn_negative_url").asString());
        navigationHelper.setBtnNegativeText(RemoteConfigKt.get(remoteConfig, "btn_negative_text").asString());
        navigationHelper.setBtnNegativeAction(RemoteConfigKt.get(remoteConfig, "btn_negative_action").asString());
        navigationHelper.setBtnPositiveUrl(RemoteConfigKt.get(remoteConfig, "btn_positive_url").asString());
        navigationHelper.setBtnPositiveText(RemoteConfigKt.get(remoteConfig, "btn_positive_text").asString());
        navigationHelper.setBtnPositiveAction(RemoteConfigKt.get(remoteConfig, "btn_positive_action").asString());
        navigationHelper.setDescription(RemoteConfigKt.get(remoteConfig, "description").asString());

        navigationHelper.setFirebaseEventMode(RemoteConfigKt.get(remoteConfig, "firebase_event_mode").asLong());
        navigationHelper.setFeEventMode(RemoteConfigKt.get(remoteConfig, "fe_event_mode").asLong());

        navigationHelper.setAppOpenCount(RemoteConfigKt.get(remoteConfig, "app_open_count").asLong());
        navigationHelper.setIntervalFirstTime(RemoteConfigKt.get(remoteConfig, "interval_first_time").asLong());
        navigationHelper.setReminderDays(RemoteConfigKt.get(remoteConfig, "reminder_days").asLong());
        navigationHelper.setReviewInternal(RemoteConfigKt.get(remoteConfig, "review_internal").asLong());

        navigationHelper.setPushForReviewIntervalTime(RemoteConfigKt.get(remoteConfig, "push_for_review_interval_time").asLong());
        navigationHelper.setShowForceReviewCount(RemoteConfigKt.get(remoteConfig, "show_force_review_count").asLong());
        navigationHelper.setReviewPerDay(RemoteConfigKt.get(remoteConfig, "review_per_day").asLong());

        navigationHelper.setReviewPerWeekForPro(RemoteConfigKt.get(remoteConfig, "review_per_week_for_pro").asLong());
        navigationHelper.setIsForcefullReviewEnable(RemoteConfigKt.get(remoteConfig, "is_forcefull_review_enable").asLong());

        navigationHelper.setSubscriptionText(RemoteConfigKt.get(remoteConfig, "subscription_text").asString());
        navigationHelper.setSubscriptionButtonTitle(RemoteConfigKt.get(remoteConfig, "subscription_button_title").asString());

        navigationHelper.setCallApiEditAddress(RemoteConfigKt.get(remoteConfig, "call_api_edit_address").asLong());

        navigationHelper.setImportCallGoogleGeocode(RemoteConfigKt.get(remoteConfig, "import_call_google_geocode").asLong());

        navigationHelper.setSubscriptionItemTitleStyle2(RemoteConfigKt.get(remoteConfig, "subscription_item_title_style_2").asString());

        navigationHelper.setSubscriptionStyle(RemoteConfigKt.get(remoteConfig, "subscription_style").asLong());
        navigationHelper.setSubscriptionText2(RemoteConfigKt.get(remoteConfig, "subscription_text_2").asString());
        navigationHelper.setSubscriptionTitleText(RemoteConfigKt.get(remoteConfig, "subscription_title_text").asString());
        navigationHelper.setSubscriptionDescriptionText(RemoteConfigKt.get(remoteConfig, "subscription_description_text").asString());

        navigationHelper.setSubscriptionExpiredFreeTrialButtonShow(RemoteConfigKt.get(remoteConfig, "subscription_expired_free_trial_button_show").asLong());
        navigationHelper.setSubscriptionExpiredHelpButtonShow(RemoteConfigKt.get(remoteConfig, "subscription_expired_help_button_show").asLong());
        navigationHelper.setSubscriptionExpiredFreeTrialButtonText(RemoteConfigKt.get(remoteConfig, "subscription_expired_free_trial_button_text").asString());
        navigationHelper.setSubscriptionExpiredPurchaseButtonText(RemoteConfigKt.get(remoteConfig, "subscription_expired_purchase_button_text").asString());
        navigationHelper.setSubscriptionExpiredDiscountTitle(RemoteConfigKt.get(remoteConfig, "subscription_expired_discount_title").asString());
        navigationHelper.setSubscriptionExpiredTitle(RemoteConfigKt.get(remoteConfig, "subscription_expired_title").asString());

        navigationHelper.setCurrentSubscriptionScreen(RemoteConfigKt.get(remoteConfig, "current_subscription_screen").asString());

        navigationHelper.setShowImportButtonInNavigationScreen(RemoteConfigKt.get(remoteConfig, "show_import_button_in_navigation_screen").asLong());

        navigationHelper.setShowImportOptionApp(RemoteConfigKt.get(remoteConfig, "show_import_option_app").asLong());
        navigationHelper.setShowShareRouteApp(RemoteConfigKt.get(remoteConfig, "show_share_route_app").asLong());

        navigationHelper.setFaqLink(RemoteConfigKt.get(remoteConfig, "faq_link").asString());

        navigationHelper.setReviewNormalMessage(RemoteConfigKt.get(remoteConfig, "review_normal_message").asString());
        navigationHelper.setReviewNormalPositiveText(RemoteConfigKt.get(remoteConfig, "review_normal_positiveText").asString());
        navigationHelper.setReviewNormalNegativeText(RemoteConfigKt.get(remoteConfig, "review_normal_negativeText").asString());

        navigationHelper.setReviewFeedbackMessage(RemoteConfigKt.get(remoteConfig, "review_feedback_message").asString());
        navigationHelper.setReviewFeedbackPositiveText(RemoteConfigKt.get(remoteConfig, "review_feedback_positiveText").asString());
        navigationHelper.setReviewFeedbackNegativeText(RemoteConfigKt.get(remoteConfig, "review_feedback_negativeText").asString());

        navigationHelper.setReviewRateUsMessage(RemoteConfigKt.get(remoteConfig, "review_rateUs_message").asString());
        navigationHelper.setReviewRateUsPositiveText(RemoteConfigKt.get(remoteConfig, "review_rateUs_positiveText").asString());
        navigationHelper.setReviewRateUsNegativeText(RemoteConfigKt.get(remoteConfig, "review_rateUs_negativeText").asString());

        navigationHelper.setReviewUnlockTitle(RemoteConfigKt.get(remoteConfig, "review_unlock_title").asString());
        navigationHelper.setReviewUnlockMessage(RemoteConfigKt.get(remoteConfig, "review_unlock_message").asString());
        navigationHelper.setReviewUnlockPositiveText(RemoteConfigKt.get(remoteConfig, "review_unlock_positiveText").asString());

        navigationHelper.setTrialExpiredTitle(RemoteConfigKt.get(remoteConfig, "trial_expired_title").asString());
        navigationHelper.setTrialExpiredMessage(RemoteConfigKt.get(remoteConfig, "trial_expired_message").asString());
        navigationHelper.setTrialExpiredPositiveText(RemoteConfigKt.get(remoteConfig, "trial_expired_positiveText").asString());
        navigationHelper.setTrialExpiredNegativeText(RemoteConfigKt.get(remoteConfig, "trial_expired_negativeText").asString());

        navigationHelper.setFreeTrialTitle(RemoteConfigKt.get(remoteConfig, "free_trial_title").asString());
        navigationHelper.setFreeTrialMessage(RemoteConfigKt.get(remoteConfig, "free_trial_message").asString());
        navigationHelper.setFreeTrialAccessDescription(RemoteConfigKt.get(remoteConfig, "free_trial_access_description").asString());
        navigationHelper.setFreeTrialPositiveText(RemoteConfigKt.get(remoteConfig, "free_trial_positiveText").asString());
        navigationHelper.setFreeTrialNegativeText(RemoteConfigKt.get(remoteConfig, "free_trial_negativeText").asString());

        navigationHelper.setClaimSubscriptionUrlLive(RemoteConfigKt.get(remoteConfig, "claim_subscription_url_live").asString());
        navigationHelper.setClaimSubscriptionUrlDev(RemoteConfigKt.get(remoteConfig, "claim_subscription_url_dev").asString());

        navigationHelper.setTrialDaysText(RemoteConfigKt.get(remoteConfig, "trial_days_text").asString());

        navigationHelper.setSocketUrlDev(RemoteConfigKt.get(remoteConfig, "socket_url_dev").asString());
        navigationHelper.setSocketUrlLive(RemoteConfigKt.get(remoteConfig, "socket_url_live").asString());

        navigationHelper.setRouteRequestUrlDev(RemoteConfigKt.get(remoteConfig, "route_request_url_dev").asString());
        navigationHelper.setRouteRequestUrlLive(RemoteConfigKt.get(remoteConfig, "route_request_url_live").asString());
        navigationHelper.setRouteRequestFailedTimeout(RemoteConfigKt.get(remoteConfig, "route_request_failed_timeout").asLong());

        navigationHelper.setLocationPermissionDialogTitle(RemoteConfigKt.get(remoteConfig, "location_permission_dialog_title").asString());
        navigationHelper.setLocationPermissionDialogText(RemoteConfigKt.get(remoteConfig, "location_permission_dialog_text").asString());

        navigationHelper.setInappReviewAppLaunchCount(RemoteConfigKt.get(remoteConfig, "inapp_review_app_launch_count").asLong());

        navigationHelper.setNormalReviewCompleteRouteCount(RemoteConfigKt.get(remoteConfig, "normal_review_complete_route_count").asLong());

        navigationHelper.setIsUnderMaintenance(RemoteConfigKt.get(remoteConfig, "is_under_maintenance").asLong());
        navigationHelper.setMaintenancePlaceholder(RemoteConfigKt.get(remoteConfig, "maintenance_placeholder").asString());
        navigationHelper.setAppUptime(RemoteConfigKt.get(remoteConfig, "app_uptime").asLong());

        navigationHelper.setLocationPermissionDialogTitle(RemoteConfigKt.get(remoteConfig, "location_permission_dialog_title").asString());
        navigationHelper.setLocationPermissionDialogText(RemoteConfigKt.get(remoteConfig, "location_permission_dialog_text").asString());

        navigationHelper.setGrowthProductStopsLimit(RemoteConfigKt.get(remoteConfig, "growth_product_stops_limit").asLong());
        navigationHelper.setLeaderProductStopsLimit(RemoteConfigKt.get(remoteConfig, "leader_product_stops_limit").asLong());
        navigationHelper.setChampionProductStopsLimit(RemoteConfigKt.get(remoteConfig, "champion_product_stops_limit").asLong());
        navigationHelper.setDailyPassProductStopsLimit(RemoteConfigKt.get(remoteConfig, "daily_pass_product_stops_limit").asLong());
        navigationHelper.setGrowthStopLimitExceedAlertMsg(RemoteConfigKt.get(remoteConfig, "growth_stop_limit_exceed_alert_msg").asString());
        navigationHelper.setLeaderStopLimitExceedAlertMsg(RemoteConfigKt.get(remoteConfig, "leader_stop_limit_exceed_alert_msg").asString());

        navigationHelper.setSalesPageHtmlUrl(RemoteConfigKt.get(remoteConfig, "sales_page_html_url").asString());
        navigationHelper.setShowChatbotOnSalesPageClose(RemoteConfigKt.get(remoteConfig, "show_chatbot_on_sales_page_close").asLong());
        navigationHelper.setChatbotOnSalesPageCloseUrl(RemoteConfigKt.get(remoteConfig, "chatbot_on_sales_page_close_url").asString());
        navigationHelper.setChatbotOnSalesPageCloseDayInterval(RemoteConfigKt.get(remoteConfig, "chatbot_on_sales_page_close_day_interval").asLong());

        navigationHelper.setUpperCrewCampaignAlertValues(RemoteConfigKt.get(remoteConfig, "upper_crew_campaign_alert_values").asString());
        navigationHelper.setUpperCrewCampaignBannerShow(RemoteConfigKt.get(remoteConfig, "upper_crew_campaign_banner_show").asLong());
        navigationHelper.setAllowedSourcesChatbotPlanNotPurchased(RemoteConfigKt.get(remoteConfig, "allowed_sources_chatbot_plan_not_purchased").asString());
        navigationHelper.setLandbotAllowedExternalLinks(RemoteConfigKt.get(remoteConfig, "landbot_allowed_external_links").asString());

        // Same split-and-trim for the daily pass product ids. For example, "p1 , p2" gives [p1,
        // p2].
        List<String> dailyPassProductIds = StringsKt.split(RemoteConfigKt.get(remoteConfig, "daily_pass_product_id").asString(), new String[]{","}, false, 0);
        ArrayList<String> dailyPassProductId = new ArrayList<>(dailyPassProductIds.size());
        for (String productId : dailyPassProductIds) {
            dailyPassProductId.add(StringsKt.trim((CharSequence) productId).toString());
        }
        navigationHelper.setDailyPassProductId(dailyPassProductId);
        navigationHelper.setGiftTrial(RemoteConfigKt.get(remoteConfig, "gift_trial").asString());
        navigationHelper.setDailyPassPopupValues(RemoteConfigKt.get(remoteConfig, "daily_pass_popup_values").asString());

        navigationHelper.setParcelPhotoLimit(RemoteConfigKt.get(remoteConfig, "parcel_photo_limit").asLong());
        navigationHelper.setAppRatingScreen(RemoteConfigKt.get(remoteConfig, "app_rating_screen").asString());
        navigationHelper.setAppRatingMessage(RemoteConfigKt.get(remoteConfig, "app_rating_message").asString());

        navigationHelper.setShowNewRatingFlow(RemoteConfigKt.get(remoteConfig, "show_new_rating_flow").asLong());

        navigationHelper.setUpperCrewCampaignAlertShow(RemoteConfigKt.get(remoteConfig, "upper_crew_campaign_alert_show").asLong());
        navigationHelper.setSalesPreHtmlUrl(RemoteConfigKt.get(remoteConfig, "sales_pre_html_url").asString());

        navigationHelper.setShowSubscriptionSection(RemoteConfigKt.get(remoteConfig, "show_subscription_section").asString());

        // asBoolean accepts Firebase's recognised true or false strings and throws for any other
        // text, which stops this method before the config is published.
        navigationHelper.setShowNativeReviewPopupAfterIntro(RemoteConfigKt.get(remoteConfig, "show_native_review_popup_after_intro").asBoolean());

        // Global control variables
        navigationHelper.setFreeRouteStopLimit(RemoteConfigKt.get(remoteConfig, "free_route_stop_limit").asLong());
        navigationHelper.setFreeOptimizeRouteLimit(RemoteConfigKt.get(remoteConfig, "free_optimize_route_limit").asLong());
        navigationHelper.setFreeRouteStopCompleteLimit(RemoteConfigKt.get(remoteConfig, "free_route_stop_complete_limit").asLong());
        // Publishing happens last so that an exception on any key above leaves RoutePlanner's
        // current RemoteConfig untouched.
        RoutePlanner.Companion.setRemoteConfig(navigationHelper);
    }

    /**
     * Stores the update title, message and type from appUpdateData, then sets
     * is_app_update_dialog_should_show. The flag is false when isVersionInRange rejects the two
     * versions. It is true for a "critical" type. Otherwise it is true only once the reminder
     * period since lastAppUpdateTime has passed. A null appUpdateData passes null for every value.
     * Each getPreferences call returns the same cached object.
     */
    public final void storeAppUpdateState(UpdateDeviceResponseBean.UpdateDeviceResponseData appUpdateData) {
        SharedPreferences titlePreferences = getPreferences();
        if (titlePreferences != null) {
            ExtensionsKt.putPreferenceValue(titlePreferences, "app_update_title", appUpdateData == null ? null : appUpdateData.getV_title());
        }
        SharedPreferences textPreferences = getPreferences();
        if (textPreferences != null) {
            ExtensionsKt.putPreferenceValue(textPreferences, "app_update_text", appUpdateData == null ? null : appUpdateData.getV_message());
        }
        SharedPreferences typePreferences = getPreferences();
        if (typePreferences != null) {
            ExtensionsKt.putPreferenceValue(typePreferences, "app_update_type", appUpdateData == null ? null : appUpdateData.getE_version_type());
        }

        // When isVersionInRange returns false, the dialog flag is cleared whatever the update type
        // is.
        if (!AppSettings.INSTANCE.isVersionInRange(
                appUpdateData == null ? null : appUpdateData.getV_latest_version(),
                appUpdateData == null ? null : appUpdateData.getV_end_latest_version())) {
            SharedPreferences dialogPreferences = getPreferences();
            if (dialogPreferences != null) {
                ExtensionsKt.putPreferenceValue(dialogPreferences, "is_app_update_dialog_should_show", false);
            }
        } else {
            // The literal is compared first so that a null type gives false instead of throwing. A
            // critical update shows the dialog without any reminder delay.
            if ("critical".equals(appUpdateData == null ? null : appUpdateData.getE_version_type())) {
                SharedPreferences dialogPreferences = getPreferences();
                if (dialogPreferences != null) {
                    ExtensionsKt.putPreferenceValue(dialogPreferences, "is_app_update_dialog_should_show", true);
                }
            } else {
                // Defaults to showing the dialog. It is turned off below only when a stored
                // last-update time is recent enough.
                boolean isUpdateDueDaysReached = true;
                SharedPreferences timePreferences = getPreferences();
                String lastAppUpdateTime = timePreferences == null ? null : timePreferences.getString("lastAppUpdateTime", "");
                // Converts reminder days to seconds: "3" gives 3 * 24 * 60 * 60 = 259200. If the
                // result is 0, any non-negative elapsed time counts as due.
                long reminderDays = ExtensionsKt.parseLongOrZero(appUpdateData == null ? null : appUpdateData.getI_reminder_days()) * 24 * 60 * 60;

                // An absent or empty lastAppUpdateTime skips the check, so the dialog shows. This
                // method reads that key but never writes it.
                if (lastAppUpdateTime != null && lastAppUpdateTime.length() != 0) {
                    // check difference between now and last update time
                    long diffInSeconds = DateTimeHelper.instance.getSecondsSince(lastAppUpdateTime);
                    // Example with 3 reminder days (259200 s). A last time one day ago gives 86400
                    // < 259200, so the dialog is hidden. Four days ago gives 345600, so it shows.
                    if (diffInSeconds < reminderDays) {
                        isUpdateDueDaysReached = false;
                    }
                }

                SharedPreferences dialogPreferences = getPreferences();
                if (dialogPreferences != null) {
                    ExtensionsKt.putPreferenceValue(dialogPreferences, "is_app_update_dialog_should_show", isUpdateDueDaysReached);
                }
            }
        }
    }
}
