/*
 * Holds a flat set of remote settings that Gson fills from one JSON object, with each field tied
 * to the JSON key in its @SerializedName annotation. The public no-argument constructor runs first
 * and gives most fields a fallback value: an empty string, 0, a few other numbers, an empty list
 * or false. A key that is missing from the JSON keeps that fallback, and a key that is present
 * overwrites it. Callers then read values through the getters and may replace them through the
 * setters. Each getter and setter is a plain field read or write with no check, conversion or
 * copy. All values are boxed objects, so any getter can return null.
 */
package com.lorsanix.config;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class RemoteConfig implements com.lorsanix.helpers.config.NavigationHelper {

    /**
     * The three List<String> fields take their starting value from CollectionsKt.emptyList() in the constructor. A
     * JSON array for the key replaces that value, and a JSON null leaves the field null.
     */
    @SerializedName("all_product_id")
    private List<String> allProductId;

    /**
     * Parsed the same way as allProductId. If this key holds a JSON string or object instead of an
     * array, it cannot become a List<String>, and Gson fails the whole parse rather than skipping
     * the key.
     */
    @SerializedName("active_product_id")
    private List<String> activeProductId;

    /**
     * Starts as an empty string. Gson's String reading also accepts a JSON number or boolean and
     * keeps its text, so a JSON 5 here is stored as "5".
     */
    @SerializedName("active_product_id_message")
    private String activeProductIdMessage;

    /**
     * The constructor never assigns this field, so it stays null unless the JSON carries the key.
     * A caller of its getter must handle null even when the key is simply missing, unlike most
     * String fields here, which fall back to an empty string.
     */
    @SerializedName("allowed_sources_chatbot_plan_not_purchased")
    private String allowedSourcesChatbotPlanNotPurchased;

    /**
     * Like most numeric settings here, this is a boxed Long that starts at 0. Gson reads a JSON
     * integer, an integral value such as 3.0, or a numeric string like "3". A fraction such as
     * 2.5, or a boolean, makes the parse fail.
     */
    @SerializedName("app_open_count")
    private Long appOpenCount;

    /**
     * Has no constructor default, so it reads as null until the JSON or setAppRatingMessage
     * supplies a value.
     */
    @SerializedName("app_rating_message")
    private String appRatingMessage;

    /**
     * Also has no constructor default. It is null when the key is absent and is only written by
     * Gson or setAppRatingScreen.
     */
    @SerializedName("app_rating_screen")
    private String appRatingScreen;

    @SerializedName("app_uptime")
    private Long appUptime;

    /**
     * Each of the six btn_* fields starts as an empty string and is parsed on its own. If the JSON
     * sends only some of them, the rest stay empty, and the class does nothing to keep the text,
     * action and URL of one button in step.
     */
    @SerializedName("btn_negative_action")
    private String btnNegativeAction;

    @SerializedName("btn_negative_text")
    private String btnNegativeText;

    @SerializedName("btn_negative_url")
    private String btnNegativeUrl;

    @SerializedName("btn_positive_action")
    private String btnPositiveAction;

    @SerializedName("btn_positive_text")
    private String btnPositiveText;

    @SerializedName("btn_positive_url")
    private String btnPositiveUrl;

    /**
     * Stored as a Long that starts at 0, even though its name reads like a switch. The class gives
     * no meaning to any particular value and passes the number through as it is.
     */
    @SerializedName("call_api_edit_address")
    private Long callApiEditAddress;

    @SerializedName("champion_product_stops_limit")
    private Long championProductStopsLimit;

    @SerializedName("chatbot_on_sales_page_close_day_interval")
    private Long chatbotOnSalesPageCloseDayInterval;

    @SerializedName("chatbot_on_sales_page_close_url")
    private String chatbotOnSalesPageCloseUrl;

    /**
     * The dev and live variants of each URL are separate fields, and both start empty. Nothing in
     * this class chooses between them, so whichever one a caller reads is returned as stored.
     */
    @SerializedName("claim_subscription_url_dev")
    private String claimSubscriptionUrlDev;

    @SerializedName("claim_subscription_url_live")
    private String claimSubscriptionUrlLive;

    @SerializedName("current_subscription_screen")
    private String currentSubscriptionScreen;

    /**
     * Kept as raw text with no constructor default, so it is null when the key is missing. Any
     * structure inside the string is not parsed here.
     */
    @SerializedName("daily_pass_popup_values")
    private String dailyPassPopupValues;

    /**
     * This list field also starts as the read-only emptyList() value. While it holds that default,
     * its contents can only change by replacing the whole list through setDailyPassProductId.
     */
    @SerializedName("daily_pass_product_id")
    private List<String> dailyPassProductId;

    @SerializedName("daily_pass_product_stops_limit")
    private Long dailyPassProductStopsLimit;

    @SerializedName("default_selected_product_id")
    private String defaultSelectedProductId;

    @SerializedName("description")
    private String description;

    /**
     * The annotation, not the field name, links this field to its JSON key. The field spelling and
     * the setter name setEOptimizationType can therefore change without affecting parsing.
     */
    @SerializedName("e_optimization_type")
    private Long eOptimizationType;

    @SerializedName("e_place_search_type")
    private Long ePlaceSearchType;

    @SerializedName("faq_link")
    private String faqLink;

    @SerializedName("fe_event_mode")
    private Long feEventMode;

    @SerializedName("firebase_event_mode")
    private Long firebaseEventMode;

    @SerializedName("free_optimize_route_limit")
    private Long freeOptimizeRouteLimit;

    @SerializedName("free_route_count")
    private Long freeRouteCount;

    @SerializedName("free_route_stop_complete_limit")
    private Long freeRouteStopCompleteLimit;

    @SerializedName("free_route_stop_limit")
    private Long freeRouteStopLimit;

    @SerializedName("free_trial_access_description")
    private String freeTrialAccessDescription;

    @SerializedName("free_trial_message")
    private String freeTrialMessage;

    /**
     * Keys are matched exactly, including case, so this mixed-case key must arrive as
     * free_trial_negativeText. A variant such as free_trial_negative_text is ignored, and the
     * field keeps its empty default.
     */
    @SerializedName("free_trial_negativeText")
    private String freeTrialNegativeText;

    @SerializedName("free_trial_positiveText")
    private String freeTrialPositiveText;

    @SerializedName("free_trial_title")
    private String freeTrialTitle;

    /**
     * Has no constructor default, so it is null until the key is parsed or setGiftTrial is called.
     */
    @SerializedName("gift_trial")
    private String giftTrial;

    /**
     * Neither map key field has a constructor default. Both read as null until the JSON or their
     * setters provide a value.
     */
    @SerializedName("google_map_direction_key")
    private String googleMapDirectionKey;

    @SerializedName("google_map_key")
    private String googleMapKey;

    @SerializedName("growth_product_stops_limit")
    private Long growthProductStopsLimit;

    @SerializedName("growth_stop_limit_exceed_alert_msg")
    private String growthStopLimitExceedAlertMsg;

    @SerializedName("import_call_google_geocode")
    private Long importCallGoogleGeocode;

    @SerializedName("inapp_review_app_launch_count")
    private Long inappReviewAppLaunchCount;

    @SerializedName("interval_first_time")
    private Long intervalFirstTime;

    /**
     * This is a Long, not a Boolean, so the JSON must send a number here. A JSON true cannot be
     * read as a Long and fails the parse.
     */
    @SerializedName("is_forcefull_review_enable")
    private Long isForcefullReviewEnable;

    @SerializedName("is_under_maintenance")
    private Long isUnderMaintenance;

    /**
     * Held as a single String with no default, so it is null when absent. If the text lists
     * several entries, splitting them is left to whoever reads it.
     */
    @SerializedName("landbot_allowed_external_links")
    private String landbotAllowedExternalLinks;

    @SerializedName("leader_product_stops_limit")
    private Long leaderProductStopsLimit;

    @SerializedName("leader_stop_limit_exceed_alert_msg")
    private String leaderStopLimitExceedAlertMsg;

    @SerializedName("location_permission_dialog_text")
    private String locationPermissionDialogText;

    @SerializedName("location_permission_dialog_title")
    private String locationPermissionDialogTitle;

    @SerializedName("maintenance_placeholder")
    private String maintenancePlaceholder;

    @SerializedName("maybe_later_button")
    private Long maybeLaterButton;

    @SerializedName("min_route_start_count")
    private Long minRouteStartCount;

    @SerializedName("normal_review_complete_route_count")
    private Long normalReviewCompleteRouteCount;

    @SerializedName("parcel_photo_limit")
    private Long parcelPhotoLimit;

    @SerializedName("push_for_review_interval_time")
    private Long pushForReviewIntervalTime;

    @SerializedName("reminder_days")
    private Long reminderDays;

    @SerializedName("review_feedback_message")
    private String reviewFeedbackMessage;

    @SerializedName("review_feedback_negativeText")
    private String reviewFeedbackNegativeText;

    @SerializedName("review_feedback_positiveText")
    private String reviewFeedbackPositiveText;

    @SerializedName("review_internal")
    private Long reviewInternal;

    /**
     * Declared among the review keys but has no constructor default, unlike
     * upperCrewCampaignAlertShow, which starts at 1. It stays null when its key is absent.
     */
    @SerializedName("upper_crew_campaign_alert_values")
    private String upperCrewCampaignAlertValues;

    @SerializedName("review_normal_message")
    private String reviewNormalMessage;

    @SerializedName("review_normal_negativeText")
    private String reviewNormalNegativeText;

    @SerializedName("review_normal_positiveText")
    private String reviewNormalPositiveText;

    @SerializedName("review_per_day")
    private Long reviewPerDay;

    @SerializedName("review_per_week_for_pro")
    private Long reviewPerWeekForPro;

    @SerializedName("review_rateUs_message")
    private String reviewRateUsMessage;

    @SerializedName("review_rateUs_negativeText")
    private String reviewRateUsNegativeText;

    @SerializedName("review_rateUs_positiveText")
    private String reviewRateUsPositiveText;

    @SerializedName("review_unlock_message")
    private String reviewUnlockMessage;

    @SerializedName("review_unlock_positiveText")
    private String reviewUnlockPositiveText;

    @SerializedName("review_unlock_title")
    private String reviewUnlockTitle;

    /**
     * The limit and its title and message are three separate keys. A JSON object that supplies
     * only the limit leaves the two texts as empty strings.
     */
    @SerializedName("route_max_stop_limit")
    private Long routeMaxStopLimit;

    @SerializedName("route_max_stop_limit_exceed_message")
    private String routeMaxStopLimitExceedMessage;

    @SerializedName("route_max_stop_limit_exceed_title")
    private String routeMaxStopLimitExceedTitle;

    /**
     * Defaults to 900 rather than 0. The class records no unit for this number.
     */
    @SerializedName("route_request_failed_timeout")
    private Long routeRequestFailedTimeout;

    @SerializedName("route_request_url_dev")
    private String routeRequestUrlDev;

    @SerializedName("route_request_url_live")
    private String routeRequestUrlLive;

    @SerializedName("sales_page_html_url")
    private String salesPageHtmlUrl;

    @SerializedName("sales_pre_html_url")
    private String salesPreHtmlUrl;

    @SerializedName("show_chatbot_on_sales_page_close")
    private Long showChatbotOnSalesPageClose;

    @SerializedName("show_force_review_count")
    private Long showForceReviewCount;

    @SerializedName("show_import_button_in_navigation_screen")
    private Long showImportButtonInNavigationScreen;

    @SerializedName("show_import_option_app")
    private Long showImportOptionApp;

    /**
     * This is the only Boolean setting, and it expects a JSON true or false. A JSON 0 or 1 here,
     * as used by the Long flags, cannot be read as a Boolean and fails the parse.
     */
    @SerializedName("show_native_review_popup_after_intro")
    private Boolean showNativeReviewPopupAfterIntro;

    @SerializedName("show_new_rating_flow")
    private Long showNewRatingFlow;

    @SerializedName("show_share_route_app")
    private Long showShareRouteApp;

    /**
     * Stored as a String even though its name reads like a flag. It starts as an empty string, not
     * as a number.
     */
    @SerializedName("show_subscription_section")
    private String showSubscriptionSection;

    @SerializedName("socket_url_dev")
    private String socketUrlDev;

    @SerializedName("socket_url_live")
    private String socketUrlLive;

    /**
     * One of the Long settings that starts at 1 instead of 0, so a missing key and an explicit 0
     * give different results.
     */
    @SerializedName("subscription")
    private Long subscription;

    @SerializedName("subscription_button_subtitle")
    private String subscriptionButtonSubtitle;

    @SerializedName("subscription_button_title")
    private String subscriptionButtonTitle;

    @SerializedName("subscription_description_text")
    private String subscriptionDescriptionText;

    @SerializedName("subscription_expired_discount_title")
    private String subscriptionExpiredDiscountTitle;

    @SerializedName("subscription_expired_free_trial_button_show")
    private Long subscriptionExpiredFreeTrialButtonShow;

    @SerializedName("subscription_expired_free_trial_button_text")
    private String subscriptionExpiredFreeTrialButtonText;

    @SerializedName("subscription_expired_help_button_show")
    private Long subscriptionExpiredHelpButtonShow;

    @SerializedName("subscription_expired_purchase_button_text")
    private String subscriptionExpiredPurchaseButtonText;

    @SerializedName("subscription_expired_title")
    private String subscriptionExpiredTitle;

    @SerializedName("subscription_interval_time")
    private Long subscriptionIntervalTime;

    @SerializedName("subscription_item_subtitle")
    private String subscriptionItemSubtitle;

    @SerializedName("subscription_item_title")
    private String subscriptionItemTitle;

    @SerializedName("subscription_item_title_style_2")
    private String subscriptionItemTitleStyle2;

    /**
     * Its default "screen1" is the only non-empty string fallback in the constructor.
     */
    @SerializedName("subscription_screen")
    private String subscriptionScreen;

    /**
     * Starts at 1, so when the key is missing, callers see 1 rather than 0.
     */
    @SerializedName("subscription_style")
    private Long subscriptionStyle;

    @SerializedName("subscription_text")
    private String subscriptionText;

    @SerializedName("subscription_text_2")
    private String subscriptionText2;

    @SerializedName("subscription_title_text")
    private String subscriptionTitleText;

    @SerializedName("subscription_trial_period")
    private Long subscriptionTrialPeriod;

    @SerializedName("title")
    private String title;

    @SerializedName("trial_days_text")
    private String trialDaysText;

    @SerializedName("trial_expired_message")
    private String trialExpiredMessage;

    @SerializedName("trial_expired_negativeText")
    private String trialExpiredNegativeText;

    @SerializedName("trial_expired_positiveText")
    private String trialExpiredPositiveText;

    @SerializedName("trial_expired_title")
    private String trialExpiredTitle;

    @SerializedName("upper_crew_campaign_alert_show")
    private Long upperCrewCampaignAlertShow;

    @SerializedName("upper_crew_campaign_banner_show")
    private Long upperCrewCampaignBannerShow;

    /**
     * Each statement assigns a different field, so the order of the assignments has no effect.
     * Nine fields are never assigned here and start as null:
     * allowedSourcesChatbotPlanNotPurchased, appRatingMessage, appRatingScreen,
     * dailyPassPopupValues, giftTrial, googleMapDirectionKey, googleMapKey,
     * landbotAllowedExternalLinks and upperCrewCampaignAlertValues.
     */
    public RemoteConfig() {
        // Assigning 0L stores a boxed Long through autoboxing, so the field holds 0 rather than
        // null when no key overrides it.
        this.ePlaceSearchType = 0L;
        this.minRouteStartCount = 0L;
        this.freeRouteCount = 0L;
        this.routeMaxStopLimitExceedTitle = "";
        this.routeMaxStopLimitExceedMessage = "";
        this.routeMaxStopLimit = 0L;
        this.eOptimizationType = 0L;
        this.subscriptionIntervalTime = 0L;
        this.subscriptionTrialPeriod = 0L;
        this.subscriptionButtonSubtitle = "";
        this.subscriptionItemTitle = "";
        this.subscriptionItemSubtitle = "";
        this.activeProductIdMessage = "";
        this.defaultSelectedProductId = "";
        // The list defaults come from CollectionsKt.emptyList(), and the same call is used for allProductId and
        // dailyPassProductId.
        this.activeProductId = CollectionsKt.emptyList();
        this.allProductId = CollectionsKt.emptyList();
        this.maybeLaterButton = 0L;
        // With JSON {} getSubscription returns 1, and with {"subscription":0} it returns 0.
        this.subscription = 1L;
        // With JSON {} getSubscriptionScreen returns "screen1", and with
        // {"subscription_screen":"screen2"} it returns "screen2". With an explicit
        // "subscription_screen":null it returns null, because Gson overwrites the default with
        // null.
        this.subscriptionScreen = "screen1";
        this.title = "";
        this.btnNegativeUrl = "";
        this.btnNegativeText = "";
        this.btnNegativeAction = "";
        this.btnPositiveUrl = "";
        this.btnPositiveText = "";
        this.btnPositiveAction = "";
        this.description = "";
        this.firebaseEventMode = 0L;
        this.feEventMode = 0L;
        this.appOpenCount = 0L;
        this.intervalFirstTime = 0L;
        this.reminderDays = 0L;
        this.reviewInternal = 0L;
        this.pushForReviewIntervalTime = 0L;
        this.showForceReviewCount = 0L;
        this.reviewPerDay = 0L;
        this.reviewPerWeekForPro = 0L;
        this.isForcefullReviewEnable = 0L;
        this.subscriptionText = "";
        this.subscriptionButtonTitle = "";
        this.callApiEditAddress = 0L;
        this.importCallGoogleGeocode = 0L;
        this.subscriptionItemTitleStyle2 = "";
        // subscriptionStyle also starts at 1, so both settings begin at 1 when the JSON omits
        // them.
        this.subscriptionStyle = 1L;
        this.subscriptionText2 = "";
        this.subscriptionTitleText = "";
        this.subscriptionDescriptionText = "";
        // These two expired-screen flags start at different values, 1 and 2, so a missing key does
        // not leave them in the same state.
        this.subscriptionExpiredFreeTrialButtonShow = 1L;
        this.subscriptionExpiredHelpButtonShow = 2L;
        this.subscriptionExpiredFreeTrialButtonText = "";
        this.subscriptionExpiredPurchaseButtonText = "";
        this.subscriptionExpiredDiscountTitle = "";
        this.subscriptionExpiredTitle = "";
        this.currentSubscriptionScreen = "";
        // These three import and share flags start at 2 rather than 0 or 1. Callers that compare
        // against 0 or 1 will match neither when the key is missing.
        this.showImportButtonInNavigationScreen = 2L;
        this.showImportOptionApp = 2L;
        this.showShareRouteApp = 2L;
        this.faqLink = "";
        this.reviewNormalMessage = "";
        this.reviewNormalPositiveText = "";
        this.reviewNormalNegativeText = "";
        this.reviewFeedbackMessage = "";
        this.reviewFeedbackPositiveText = "";
        this.reviewFeedbackNegativeText = "";
        this.reviewRateUsMessage = "";
        this.reviewRateUsPositiveText = "";
        this.reviewRateUsNegativeText = "";
        this.reviewUnlockTitle = "";
        this.reviewUnlockMessage = "";
        this.reviewUnlockPositiveText = "";
        this.trialExpiredTitle = "";
        this.trialExpiredMessage = "";
        this.trialExpiredPositiveText = "";
        this.trialExpiredNegativeText = "";
        this.freeTrialTitle = "";
        this.freeTrialMessage = "";
        this.freeTrialAccessDescription = "";
        this.freeTrialPositiveText = "";
        this.freeTrialNegativeText = "";
        this.claimSubscriptionUrlLive = "";
        this.claimSubscriptionUrlDev = "";
        this.trialDaysText = "";
        this.socketUrlDev = "";
        this.socketUrlLive = "";
        this.routeRequestUrlDev = "";
        this.routeRequestUrlLive = "";
        // The default of 900 holds only while the JSON omits route_request_failed_timeout or sends
        // a number for it.
        this.routeRequestFailedTimeout = 900L;
        this.locationPermissionDialogTitle = "";
        this.locationPermissionDialogText = "";
        // These two review counts start at 3 and 2, so they are not zero when the keys are
        // missing.
        this.inappReviewAppLaunchCount = 3L;
        this.normalReviewCompleteRouteCount = 2L;
        this.isUnderMaintenance = 0L;
        this.maintenancePlaceholder = "";
        this.appUptime = 0L;
        this.growthProductStopsLimit = 0L;
        this.leaderProductStopsLimit = 0L;
        this.championProductStopsLimit = 0L;
        this.dailyPassProductStopsLimit = 0L;
        this.growthStopLimitExceedAlertMsg = "";
        this.leaderStopLimitExceedAlertMsg = "";
        this.salesPageHtmlUrl = "";
        // This fallback and the four that follow it start at 1: the chatbot flag, its day
        // interval, the banner flag, the rating flow flag and the alert flag.
        this.showChatbotOnSalesPageClose = 1L;
        this.chatbotOnSalesPageCloseUrl = "";
        this.chatbotOnSalesPageCloseDayInterval = 1L;
        this.upperCrewCampaignBannerShow = 1L;
        // Uses the same read-only emptyList() default as the other two list fields.
        this.dailyPassProductId = CollectionsKt.emptyList();
        this.parcelPhotoLimit = 0L;
        this.showNewRatingFlow = 1L;
        this.upperCrewCampaignAlertShow = 1L;
        this.salesPreHtmlUrl = "";
        this.showSubscriptionSection = "";
        // Boolean.FALSE fills the only Boolean field. It stays FALSE only while the key is absent.
        this.showNativeReviewPopupAfterIntro = Boolean.FALSE;
        this.freeRouteStopLimit = 0L;
        this.freeOptimizeRouteLimit = 0L;
        this.freeRouteStopCompleteLimit = 0L;
    }

    /**
     * Returns the boxed field as stored. Unboxing the result into a long throws
     * NullPointerException if the JSON sent null or a setter stored null.
     */
    public final Long getLeaderProductStopsLimit() {
        return this.leaderProductStopsLimit;
    }

    /**
     * Setters assign the argument as given, with no null check, trimming or range check. Gson does
     * not call them while parsing.
     */
    public final void setBtnPositiveText(String value) {
        this.btnPositiveText = value;
    }

    public final void setReminderDays(Long value) {
        this.reminderDays = value;
    }

    public final void setTitle(String value) {
        this.title = value;
    }

    public final Long getParcelPhotoLimit() {
        return this.parcelPhotoLimit;
    }

    public final void setBtnPositiveUrl(String value) {
        this.btnPositiveUrl = value;
    }

    public final void setReviewFeedbackMessage(String value) {
        this.reviewFeedbackMessage = value;
    }

    public final void setTrialDaysText(String value) {
        this.trialDaysText = value;
    }

    public final String getLocationPermissionDialogText() {
        return this.locationPermissionDialogText;
    }

    public final void setCallApiEditAddress(Long value) {
        this.callApiEditAddress = value;
    }

    public final void setReviewFeedbackNegativeText(String value) {
        this.reviewFeedbackNegativeText = value;
    }

    /**
     * Writing one trial-expired text leaves the other three texts unchanged, since each field is
     * independent.
     */
    public final void setTrialExpiredMessage(String value) {
        this.trialExpiredMessage = value;
    }

    public final String getLocationPermissionDialogTitle() {
        return this.locationPermissionDialogTitle;
    }

    public final void setUpperCrewCampaignAlertValues(String value) {
        this.upperCrewCampaignAlertValues = value;
    }

    public final void setReviewFeedbackPositiveText(String value) {
        this.reviewFeedbackPositiveText = value;
    }

    public final void setTrialExpiredNegativeText(String value) {
        this.trialExpiredNegativeText = value;
    }

    public final String getMaintenancePlaceholder() {
        return this.maintenancePlaceholder;
    }

    public final void setChampionProductStopsLimit(Long value) {
        this.championProductStopsLimit = value;
    }

    public final void setShowForceReviewCount(Long value) {
        this.showForceReviewCount = value;
    }

    public final void setTrialExpiredPositiveText(String value) {
        this.trialExpiredPositiveText = value;
    }

    public final Long getPushForReviewIntervalTime() {
        return this.pushForReviewIntervalTime;
    }

    public final void setShowChatbotOnSalesPageClose(Long value) {
        this.showChatbotOnSalesPageClose = value;
    }

    public final void setReviewInternal(Long value) {
        this.reviewInternal = value;
    }

    public final void setTrialExpiredTitle(String value) {
        this.trialExpiredTitle = value;
    }

    /**
     * Returns 0 when neither the JSON nor setRouteMaxStopLimit supplied a value. 0 is still a
     * number, so callers cannot tell it from an explicit 0.
     */
    public final Long getRouteMaxStopLimit() {
        return this.routeMaxStopLimit;
    }

    public final void setChatbotOnSalesPageCloseDayInterval(Long value) {
        this.chatbotOnSalesPageCloseDayInterval = value;
    }

    public final void setPushForReviewIntervalTime(Long value) {
        this.pushForReviewIntervalTime = value;
    }

    public final void setIsUnderMaintenance(Long value) {
        this.isUnderMaintenance = value;
    }

    public final String getRouteMaxStopLimitExceedMessage() {
        return this.routeMaxStopLimitExceedMessage;
    }

    public final void setSubscriptionExpiredFreeTrialButtonText(String value) {
        this.subscriptionExpiredFreeTrialButtonText = value;
    }

    public final void setReviewNormalMessage(String value) {
        this.reviewNormalMessage = value;
    }

    public final void setUpperCrewCampaignAlertShow(Long value) {
        this.upperCrewCampaignAlertShow = value;
    }

    public final String getRouteMaxStopLimitExceedTitle() {
        return this.routeMaxStopLimitExceedTitle;
    }

    public final void setClaimSubscriptionUrlDev(String value) {
        this.claimSubscriptionUrlDev = value;
    }

    public final void setReviewNormalNegativeText(String value) {
        this.reviewNormalNegativeText = value;
    }

    public final void setChatbotOnSalesPageCloseUrl(String value) {
        this.chatbotOnSalesPageCloseUrl = value;
    }

    /**
     * Returns 900 by default, or whatever number the JSON or a setter provided, without any
     * conversion.
     */
    public final Long getRouteRequestFailedTimeout() {
        return this.routeRequestFailedTimeout;
    }

    public final void setClaimSubscriptionUrlLive(String value) {
        this.claimSubscriptionUrlLive = value;
    }

    public final void setReviewNormalPositiveText(String value) {
        this.reviewNormalPositiveText = value;
    }

    public final String getRouteRequestUrlLive() {
        return this.routeRequestUrlLive;
    }

    public final void setCurrentSubscriptionScreen(String value) {
        this.currentSubscriptionScreen = value;
    }

    public final void setReviewPerDay(Long value) {
        this.reviewPerDay = value;
    }

    public final String getSalesPreHtmlUrl() {
        return this.salesPreHtmlUrl;
    }

    public final void setDailyPassPopupValues(String value) {
        this.dailyPassPopupValues = value;
    }

    public final void setReviewPerWeekForPro(Long value) {
        this.reviewPerWeekForPro = value;
    }

    public final void setDailyPassProductStopsLimit(Long value) {
        this.dailyPassProductStopsLimit = value;
    }

    public final void setReviewRateUsMessage(String value) {
        this.reviewRateUsMessage = value;
    }

    /**
     * Stores a reference to the caller's list, not a copy. Later changes the caller makes to that
     * list are visible through this config.
     */
    public final void setDailyPassProductId(List<String> value) {
        this.dailyPassProductId = value;
    }

    public final void setReviewRateUsNegativeText(String value) {
        this.reviewRateUsNegativeText = value;
    }

    public final void setDefaultSelectedProductId(String value) {
        this.defaultSelectedProductId = value;
    }

    public final void setReviewRateUsPositiveText(String value) {
        this.reviewRateUsPositiveText = value;
    }

    /**
     * Can return null as well as TRUE or FALSE, because a JSON null replaces the constructor's
     * FALSE. Unboxing null into a boolean throws NullPointerException, while
     * Boolean.TRUE.equals(...) handles all three cases.
     */
    public final Boolean getShowNativeReviewPopupAfterIntro() {
        return this.showNativeReviewPopupAfterIntro;
    }

    public final void setDescription(String value) {
        this.description = value;
    }

    public final void setReviewUnlockMessage(String value) {
        this.reviewUnlockMessage = value;
    }

    public final void setSubscriptionExpiredFreeTrialButtonShow(Long value) {
        this.subscriptionExpiredFreeTrialButtonShow = value;
    }

    public final void setReviewUnlockPositiveText(String value) {
        this.reviewUnlockPositiveText = value;
    }

    public final String getShowSubscriptionSection() {
        return this.showSubscriptionSection;
    }

    public final void setSubscriptionExpiredDiscountTitle(String value) {
        this.subscriptionExpiredDiscountTitle = value;
    }

    public final void setReviewUnlockTitle(String value) {
        this.reviewUnlockTitle = value;
    }

    public final String getSocketUrlLive() {
        return this.socketUrlLive;
    }

    public final void setSubscriptionExpiredHelpButtonShow(Long value) {
        this.subscriptionExpiredHelpButtonShow = value;
    }

    public final void setRouteMaxStopLimit(Long value) {
        this.routeMaxStopLimit = value;
    }

    public final String getAllowedSourcesChatbotPlanNotPurchased() {
        return this.allowedSourcesChatbotPlanNotPurchased;
    }

    public final void setFaqLink(String value) {
        this.faqLink = value;
    }

    public final void setRouteMaxStopLimitExceedMessage(String value) {
        this.routeMaxStopLimitExceedMessage = value;
    }

    /**
     * Returns 1 when the key was omitted.
     */
    public final Long getSubscription() {
        return this.subscription;
    }

    public final void setFeEventMode(Long value) {
        this.feEventMode = value;
    }

    public final Long getFeEventMode() {
        return this.feEventMode;
    }

    public final void setRouteMaxStopLimitExceedTitle(String value) {
        this.routeMaxStopLimitExceedTitle = value;
    }

    public final String getSubscriptionButtonSubtitle() {
        return this.subscriptionButtonSubtitle;
    }

    public final void setFirebaseEventMode(Long value) {
        this.firebaseEventMode = value;
    }

    public final void setRouteRequestFailedTimeout(Long value) {
        this.routeRequestFailedTimeout = value;
    }

    public final String getSubscriptionButtonTitle() {
        return this.subscriptionButtonTitle;
    }

    /**
     * The value is a number, not a Boolean, so any nonzero or null value reaches callers
     * unchanged.
     */
    public final Long getIsForcefullReviewEnable() {
        return this.isForcefullReviewEnable;
    }

    public final void setIsForcefullReviewEnable(Long value) {
        this.isForcefullReviewEnable = value;
    }

    public final void setRouteRequestUrlDev(String value) {
        this.routeRequestUrlDev = value;
    }

    public final String getSubscriptionDescriptionText() {
        return this.subscriptionDescriptionText;
    }

    public final void setFreeOptimizeRouteLimit(Long value) {
        this.freeOptimizeRouteLimit = value;
    }

    public final void setRouteRequestUrlLive(String value) {
        this.routeRequestUrlLive = value;
    }

    public final String getSubscriptionExpiredPurchaseButtonText() {
        return this.subscriptionExpiredPurchaseButtonText;
    }

    public final void setFreeRouteCount(Long value) {
        this.freeRouteCount = value;
    }

    public final void setSalesPageHtmlUrl(String value) {
        this.salesPageHtmlUrl = value;
    }

    public final String getSubscriptionExpiredTitle() {
        return this.subscriptionExpiredTitle;
    }

    public final void setFreeRouteStopCompleteLimit(Long value) {
        this.freeRouteStopCompleteLimit = value;
    }

    public final void setSalesPreHtmlUrl(String value) {
        this.salesPreHtmlUrl = value;
    }

    public final String getActiveProductIdMessage() {
        return this.activeProductIdMessage;
    }

    public final String getSubscriptionItemSubtitle() {
        return this.subscriptionItemSubtitle;
    }

    public final void setFreeRouteStopLimit(Long value) {
        this.freeRouteStopLimit = value;
    }

    public final void setUpperCrewCampaignBannerShow(Long value) {
        this.upperCrewCampaignBannerShow = value;
    }

    public final Long getUpperCrewCampaignBannerShow() {
        return this.upperCrewCampaignBannerShow;
    }

    public final Long getShowImportButtonInNavigationScreen() {
        return this.showImportButtonInNavigationScreen;
    }

    public final Long getShowImportOptionApp() {
        return this.showImportOptionApp;
    }

    public final Long getShowShareRouteApp() {
        return this.showShareRouteApp;
    }

    /**
     * Returns the stored list itself. If the key was absent, this is the read-only emptyList()
     * instance, and add or remove throws UnsupportedOperationException. If Gson parsed an array,
     * the list is mutable, and edits change this config's state.
     */
    public final List<String> getActiveProductId() {
        return this.activeProductId;
    }

    public final String getSubscriptionItemTitle() {
        return this.subscriptionItemTitle;
    }

    public final void setFreeTrialAccessDescription(String value) {
        this.freeTrialAccessDescription = value;
    }

    public final void setShowImportButtonInNavigationScreen(Long value) {
        this.showImportButtonInNavigationScreen = value;
    }

    /**
     * Shares its list the same way as getActiveProductId, so its mutability depends on whether the
     * JSON supplied the key.
     */
    public final List<String> getAllProductId() {
        return this.allProductId;
    }

    public final String getSubscriptionItemTitleStyle2() {
        return this.subscriptionItemTitleStyle2;
    }

    public final void setFreeTrialMessage(String value) {
        this.freeTrialMessage = value;
    }

    public final void setShowImportOptionApp(Long value) {
        this.showImportOptionApp = value;
    }

    public final Long getAppUptime() {
        return this.appUptime;
    }

    /**
     * Returns "screen1" unless the JSON or setSubscriptionScreen replaced it, including with null.
     */
    public final String getSubscriptionScreen() {
        return this.subscriptionScreen;
    }

    public final void setFreeTrialNegativeText(String value) {
        this.freeTrialNegativeText = value;
    }

    /**
     * Accepts null, after which getShowNativeReviewPopupAfterIntro returns null instead of a
     * Boolean value.
     */
    public final void setShowNativeReviewPopupAfterIntro(Boolean value) {
        this.showNativeReviewPopupAfterIntro = value;
    }

    public final String getUpperCrewCampaignAlertValues() {
        return this.upperCrewCampaignAlertValues;
    }

    public final Long getSubscriptionStyle() {
        return this.subscriptionStyle;
    }

    public final void setFreeTrialPositiveText(String value) {
        this.freeTrialPositiveText = value;
    }

    public final void setShowNewRatingFlow(Long value) {
        this.showNewRatingFlow = value;
    }

    public final Long getChampionProductStopsLimit() {
        return this.championProductStopsLimit;
    }

    public final String getSubscriptionText2() {
        return this.subscriptionText2;
    }

    public final void setFreeTrialTitle(String value) {
        this.freeTrialTitle = value;
    }

    public final void setShowShareRouteApp(Long value) {
        this.showShareRouteApp = value;
    }

    public final Long getChatbotOnSalesPageCloseDayInterval() {
        return this.chatbotOnSalesPageCloseDayInterval;
    }

    public final String getSubscriptionTitleText() {
        return this.subscriptionTitleText;
    }

    public final void setGiftTrial(String value) {
        this.giftTrial = value;
    }

    public final void setShowSubscriptionSection(String value) {
        this.showSubscriptionSection = value;
    }

    public final String getSubscriptionExpiredFreeTrialButtonText() {
        return this.subscriptionExpiredFreeTrialButtonText;
    }

    public final String getTrialDaysText() {
        return this.trialDaysText;
    }

    public final void setGoogleMapDirectionKey(String value) {
        this.googleMapDirectionKey = value;
    }

    public final void setSocketUrlDev(String value) {
        this.socketUrlDev = value;
    }

    public final String getClaimSubscriptionUrlLive() {
        return this.claimSubscriptionUrlLive;
    }

    public final String getTrialExpiredMessage() {
        return this.trialExpiredMessage;
    }

    public final void setGoogleMapKey(String value) {
        this.googleMapKey = value;
    }

    public final void setSocketUrlLive(String value) {
        this.socketUrlLive = value;
    }

    /**
     * Returns an empty string by default. An empty result cannot tell a missing key from a key
     * that was sent empty.
     */
    public final String getCurrentSubscriptionScreen() {
        return this.currentSubscriptionScreen;
    }

    public final String getTrialExpiredNegativeText() {
        return this.trialExpiredNegativeText;
    }

    public final void setGrowthStopLimitExceedAlertMsg(String value) {
        this.growthStopLimitExceedAlertMsg = value;
    }

    public final void setAllowedSourcesChatbotPlanNotPurchased(String value) {
        this.allowedSourcesChatbotPlanNotPurchased = value;
    }

    public final String getDailyPassPopupValues() {
        return this.dailyPassPopupValues;
    }

    public final String getTrialExpiredPositiveText() {
        return this.trialExpiredPositiveText;
    }

    public final void setGrowthProductStopsLimit(Long value) {
        this.growthProductStopsLimit = value;
    }

    /**
     * Replaces the default of 1. A null argument is stored as it is.
     */
    public final void setSubscription(Long value) {
        this.subscription = value;
    }

    public final Long getDailyPassProductStopsLimit() {
        return this.dailyPassProductStopsLimit;
    }

    public final String getTrialExpiredTitle() {
        return this.trialExpiredTitle;
    }

    public final void setImportCallGoogleGeocode(Long value) {
        this.importCallGoogleGeocode = value;
    }

    public final void setSubscriptionButtonSubtitle(String value) {
        this.subscriptionButtonSubtitle = value;
    }

    public final String getDefaultSelectedProductId() {
        return this.defaultSelectedProductId;
    }

    public final String getChatbotOnSalesPageCloseUrl() {
        return this.chatbotOnSalesPageCloseUrl;
    }

    public final void setInappReviewAppLaunchCount(Long value) {
        this.inappReviewAppLaunchCount = value;
    }

    public final void setSubscriptionButtonTitle(String value) {
        this.subscriptionButtonTitle = value;
    }

    public final Long getSubscriptionExpiredFreeTrialButtonShow() {
        return this.subscriptionExpiredFreeTrialButtonShow;
    }

    public final Long getShowChatbotOnSalesPageClose() {
        return this.showChatbotOnSalesPageClose;
    }

    public final void setIntervalFirstTime(Long value) {
        this.intervalFirstTime = value;
    }

    public final void setSubscriptionDescriptionText(String value) {
        this.subscriptionDescriptionText = value;
    }

    public final String getSubscriptionExpiredDiscountTitle() {
        return this.subscriptionExpiredDiscountTitle;
    }

    /**
     * Starts at 0. The class does not normalize flag values, so whatever number was parsed or set
     * is returned.
     */
    public final Long getIsUnderMaintenance() {
        return this.isUnderMaintenance;
    }

    public final void setLandbotAllowedExternalLinks(String value) {
        this.landbotAllowedExternalLinks = value;
    }

    public final void setSubscriptionExpiredPurchaseButtonText(String value) {
        this.subscriptionExpiredPurchaseButtonText = value;
    }

    public final Long getSubscriptionExpiredHelpButtonShow() {
        return this.subscriptionExpiredHelpButtonShow;
    }

    public final void setActiveProductIdMessage(String value) {
        this.activeProductIdMessage = value;
    }

    public final void setLeaderStopLimitExceedAlertMsg(String value) {
        this.leaderStopLimitExceedAlertMsg = value;
    }

    public final void setSubscriptionExpiredTitle(String value) {
        this.subscriptionExpiredTitle = value;
    }

    public final String getFaqLink() {
        return this.faqLink;
    }

    /**
     * Passing null is accepted and makes getActiveProductId return null. Passing a list the caller
     * still holds shares that list with this config.
     */
    public final void setActiveProductId(List<String> value) {
        this.activeProductId = value;
    }

    public final void setLeaderProductStopsLimit(Long value) {
        this.leaderProductStopsLimit = value;
    }

    public final void setSubscriptionIntervalTime(Long value) {
        this.subscriptionIntervalTime = value;
    }

    public final Long getFreeOptimizeRouteLimit() {
        return this.freeOptimizeRouteLimit;
    }

    /**
     * Like setActiveProductId, this stores the given list by reference and accepts null.
     */
    public final void setAllProductId(List<String> value) {
        this.allProductId = value;
    }

    public final void setParcelPhotoLimit(Long value) {
        this.parcelPhotoLimit = value;
    }

    public final void setSubscriptionItemSubtitle(String value) {
        this.subscriptionItemSubtitle = value;
    }

    public final Long getFreeRouteCount() {
        return this.freeRouteCount;
    }

    public final void setAppOpenCount(Long value) {
        this.appOpenCount = value;
    }

    public final void setLocationPermissionDialogText(String value) {
        this.locationPermissionDialogText = value;
    }

    public final void setSubscriptionItemTitle(String value) {
        this.subscriptionItemTitle = value;
    }

    public final Long getFreeRouteStopCompleteLimit() {
        return this.freeRouteStopCompleteLimit;
    }

    public final void setAppRatingMessage(String value) {
        this.appRatingMessage = value;
    }

    public final void setLocationPermissionDialogTitle(String value) {
        this.locationPermissionDialogTitle = value;
    }

    public final void setSubscriptionItemTitleStyle2(String value) {
        this.subscriptionItemTitleStyle2 = value;
    }

    public final Long getFreeRouteStopLimit() {
        return this.freeRouteStopLimit;
    }

    public final void setAppRatingScreen(String value) {
        this.appRatingScreen = value;
    }

    public final void setMaintenancePlaceholder(String value) {
        this.maintenancePlaceholder = value;
    }

    public final void setSubscriptionScreen(String value) {
        this.subscriptionScreen = value;
    }

    public final String getGrowthStopLimitExceedAlertMsg() {
        return this.growthStopLimitExceedAlertMsg;
    }

    public final void setAppUptime(Long value) {
        this.appUptime = value;
    }

    public final void setMaybeLaterButton(Long value) {
        this.maybeLaterButton = value;
    }

    public final void setSubscriptionStyle(Long value) {
        this.subscriptionStyle = value;
    }

    public final Long getGrowthProductStopsLimit() {
        return this.growthProductStopsLimit;
    }

    public final void setBtnNegativeAction(String value) {
        this.btnNegativeAction = value;
    }

    public final void setMinRouteStartCount(Long value) {
        this.minRouteStartCount = value;
    }

    public final void setSubscriptionText2(String value) {
        this.subscriptionText2 = value;
    }

    /**
     * Returns 3 unless the key or setInappReviewAppLaunchCount supplied another value.
     */
    public final Long getInappReviewAppLaunchCount() {
        return this.inappReviewAppLaunchCount;
    }

    public final void setBtnNegativeText(String value) {
        this.btnNegativeText = value;
    }

    /**
     * Overwrites the constructor's 2. The value is stored without any check of its range.
     */
    public final void setNormalReviewCompleteRouteCount(Long value) {
        this.normalReviewCompleteRouteCount = value;
    }

    public final void setSubscriptionTitleText(String value) {
        this.subscriptionTitleText = value;
    }

    public final String getLandbotAllowedExternalLinks() {
        return this.landbotAllowedExternalLinks;
    }

    public final void setBtnNegativeUrl(String value) {
        this.btnNegativeUrl = value;
    }

    /**
     * The setter name follows the capitalized form of the field name. Gson does not use it,
     * because it writes the field directly.
     */
    public final void setEOptimizationType(Long value) {
        this.eOptimizationType = value;
    }

    public final void setSubscriptionTrialPeriod(Long value) {
        this.subscriptionTrialPeriod = value;
    }

    public final String getLeaderStopLimitExceedAlertMsg() {
        return this.leaderStopLimitExceedAlertMsg;
    }

    public final void setBtnPositiveAction(String value) {
        this.btnPositiveAction = value;
    }

    /**
     * Stores the value as given, replacing the default 0, and accepts null.
     */
    public final void setEPlaceSearchType(Long value) {
        this.ePlaceSearchType = value;
    }

    public final void setSubscriptionText(String value) {
        this.subscriptionText = value;
    }

    /**
     * Returns the empty-string default until a value is parsed or set. An empty result cannot tell
     * a missing subscription_text key from one that was sent as an empty string.
     */
    public final String getSubscriptionText() {
        return this.subscriptionText;
    }
}
