/*
 * Defines a fixed catalogue of analytics events. Each constant pairs a Java identifier with the
 * readable text that getEventValue hands out. The constants are grouped by screen or flow under
 * the section markers. When the enum class initialises, the constructor runs once per constant and
 * stores its text in a private final field, and the getter returns that text unchanged. A caller
 * holding a constant therefore never has to spell the reported text itself, and each string is
 * written down in exactly one place.
 */
package com.lorsanix.enums;

/**
 * Java creates every constant exactly once, in declaration order, before any other code can touch
 * the type, so ordinal() follows the order written below. Inserting a constant in the middle
 * shifts the ordinal of every later constant. That matters to any code that stores or compares
 * ordinals instead of names or event strings, so new events are least disruptive when appended
 * just before the closing semicolon.
 */
public enum AnalyticsEventEnum {
    // ------------ Start Splash Screen ----------------------
    APP_LAUNCHED("App Launched"),
    // ------------ End Splash Screen ----------------------
    // ------------ Start Background Screen ----------------------
    APP_KILLED("App Killed"),
    /**
     * The socket constants report under strings that differ from their identifiers. For example,
     * SOCKET_CLIENT_REGISTERED sends "Socket Registered" without the word Client, so searching
     * reported data for identifier wording will miss it. Look up the string given here instead.
     */
    SOCKET_CONNECTED("Socket Connected"),
    SOCKET_CLIENT_REGISTERED("Socket Registered"),
    SOCKET_RESPONSE_SUCCESS("Socket Response Success"),
    // ------------ End Background Screen ----------------------
    // ------------ Start Refer Event ----------------------
    GOOGLE_REFER_EVENT("App Installed"),
    // ------------ End Refer Event ----------------------
    // ------------ Start Introduction Screen ----------------------
    INTRODUCTION_SCREEN_OPENED("Introduction Screen Opened"),
    /**
     * The skip and continue constants name a button press, while INTRODUCTION_SCREEN_COMPLETED
     * names the end of the flow. The screen strings end in Opened or Completed and the button
     * strings end in Clicked, following the pattern used across this enum.
     */
    INTRODUCTION_SKIP_CLICKED("Introduction Skip Clicked"),
    INTRODUCTION_CONTINUE_CLICKED("Introduction Continue Clicked"),
    INTRODUCTION_SCREEN_COMPLETED("Introduction Screen Completed"),
    // ------------ End Introduction Screen ----------------------
    // ------------ Start Language Selection Screen ----------------------
    LANGUAGE_SELECTION_SCREEN_OPENED("Language Selection Screen Opened"),
    LANGUAGE_SELECTED("Language Selected"),
    // ------------ End Language Selection Screen ----------------------
    // ------------ Start Timeline Intro Screen ----------------------
    TIMELINE_INTRO_SCREEN_OPENED("Timeline Intro Screen Opened"),
    TIMELINE_INTRO_SCREEN_CONTINUE_CLICKED("Timeline Intro Screen Continue Clicked"),
    TIMELINE_INTRO_SCREEN_CLOSE_BUTTON_CLICKED("Timeline Intro Screen Close Button Clicked"),
    // ------------ End Timeline Intro Screen ----------------------
    // ------------ Start Social Login Screen ----------------------
    SOCIAL_LOGIN_SCREEN_OPENED("Social Login Screen Opened"),
    /**
     * LOGIN_CLICKED and GUEST_LOGIN_CLICKED are distinct from LOGIN_WITH_EMAIL_CLICKED and
     * LOGIN_GUEST_CLICKED further down. Their strings differ in wording and casing, for example
     * "Guest Login Clicked" against "Login as a Guest CLICKED". Any consumer that compares strings
     * exactly treats them as separate events.
     */
    LOGIN_CLICKED("Login Clicked"),
    GUEST_LOGIN_CLICKED("Guest Login Clicked"),
    LOGIN_COMPLETED("Login Completed"),
    SIGNUP_CLICKED("Signup Clicked"),
    SIGNUP_COMPLETED("Signup Completed"),
    // ------------ End Social Login Screen ----------------------
    // ------------ Start Login Screen ----------------------
    LOGIN_SUBMIT_CLICKED("Login Submit Clicked"),
    // ------------ End Login Screen ----------------------
    // ------------ Start Forgot Password Screen ----------------------
    FORGOT_PASSWORD_SCREEN_OPENED("Forgot Password Screen Opened"),
    FORGOT_PASSWORD_SUBMIT_CLICKED("Forgot Password Submit Clicked"),
    // ------------ End Forgot Password Screen ----------------------
    // ------------ Start Create Account Screen ----------------------
    CREATE_ACCOUNT_SCREEN_OPENED("Create Account Screen Opened"),
    CREATE_ACCOUNT_SUBMIT_CLICKED("Create Account Submit Clicked"),
    // ------------ End Create Account Screen ----------------------
    // ------------ Start Industry Screen ----------------------
    INDUSTRY_SCREEN_OPENED("Industry Screen Opened"),
    INDUSTRY_SUBMIT_CLICKED("Industry Submit Clicked"),
    // ------------ End Industry Screen ----------------------
    // ------------ Start Verify Screen ----------------------
    VERIFY_EMAIL_SCREEN_OPENED("Verify Email Screen Opened"),
    VERIFY_EMAIL_SUBMIT_CLICKED("Verify Email Submit Clicked"),
    /**
     * The identifier says VERIFICATION but the reported text is "Verify Email Completed", matching
     * the screen's other strings. ACCOUNT_VERIFICATION_COMPLETED near the end sends the different
     * string "SignUp_Verification_Completed", so the two are counted apart.
     */
    VERIFICATION_COMPLETED("Verify Email Completed"),
    VERIFICATION_RESEND_CLICKED("Verify Email Resend Clicked"),
    VERIFY_CHANGE_EMAIL_SCREEN_OPENED("Verify Email Change Email Screen Opened"),
    VERIFY_CHANGE_EMAIL_SUBMIT_CLICKED("Verify Email Change Email Submit Clicked"),
    // ------------ End Verify Screen ----------------------
    // ------------ Start Privacy Screen ----------------------
    PRIVACY_POLICY_CLICKED("Privacy Clicked"),
    TERMS_CONDITION_CLICKED("Terms Clicked"),
    // ------------ End Privacy Screen ----------------------
    // ------------ Start Dashboard Screen ----------------------
    // Route Items
    TAB_MY_ROUTE_SCREEN("My Routes Screen Opened"),
    TAB_COMPLETED_ROUTE_SCREEN("Completed Routes Screen Opened"),
    TAB_FAVORITE_ROUTE_SCREEN("Favorites Routes Screen Opened"),
    COMPLETED_ROUTE_MORE_OPTION("Completed Routes More Option Clicked"),
    COMPLETED_ROUTE_DETAIL_OPENED("Completed Route Detail Screen Opened"),
    COMPLETED_ROUTE_INFO_CLICKED("Completed Route Route Info Clicked"),
    COMPLETED_ROUTE_STOP_LOG_CLICKED("Completed Route Stop Log Clicked"),
    EXPORT_ADDRESS("Export Addresses Clicked"),
    DUPLICATE_ROUTE("Duplicate Route Clicked"),
    CLEAR_ROUTE("Clear Route Clicked"),
    DELETE_ROUTE("Delete Route Clicked"),
    VIEW_STOP_LOG_ROUTE("View Stop Logs Clicked"),
    FAVORITE_ROUTE("Mark As Favorite Route Clicked"),
    // Add New Route Item
    NEW_ROUTE_CREATED("New Route Created"),
    ADD_NEW_ROUTE_CLICKED("New Route Clicked"),
    /**
     * The identifier says CUSTOM but the reported text is "New Round Trip Route Clicked". Code
     * that matches on the string must use that wording.
     */
    ADD_NEW_CUSTOM_ROUTE_CLICKED("New Round Trip Route Clicked"),
    ADD_ROUTE_FROM_FAVORITE_CLICKED("Add From Favorites Clicked"),
    IMPORT_ROUTE_FROM_FILES_CLICKED("Import Route Clicked"),
    CUSTOM_NEW_ROUTE_SETTINGS_CLICKED("Custom New Route Settings Clicked"),
    // reverse route
    REVERSE_ROUTE_CLICKED("Reverse Route Clicked"),
    REVERSE_WHOLE_ROUTE_CLICKED("Reverse Whole Route Clicked"),
    REVERSE_ONLY_STOPS_ROUTE_CLICKED("Reverse Only Stops Clicked"),
    // ------------ End Dashboard Screen ----------------------
    // ------------ Start Add New Route Settings Screen ----------------------
    CHANGE_OPTIMIZE_PREFERENCE("Changed Optimize Preference Settings"),
    CHANGE_DRIVING_PREFERENCE("Changed Driving Preference Settings"),
    CHANGE_ROUTE_DATE_SETTINGS("Changed Route Date Time Settings"),
    CHANGE_TEAM_MEMBER_SETTINGS("Changed Team Member Settings"),
    // custom settings
    CHANGE_COORDINATES_SETTINGS("Changed Coordinates Settings"),
    CHANGE_BUBBLE_SETTINGS("Changed Bubble Navigation Settings"),
    CHANGE_VEHICLE_TYPE_SETTINGS("Changed Vehicle Type Settings"),
    CHANGE_TRAFFIC_SETTINGS("Changed Traffic Consider Settings"),
    CHANGE_CURBSIDE_SETTINGS("Changed Curbside Strictness Settings"),
    CHANGE_ROADSIDE_SETTINGS("Changed Roadside Settings"),
    // Preference Settings
    CHANGE_ROUTE_NAME("Changed Route Name"),
    CHANGE_AVG_TIME_SETTINGS("Changed Avg Time Settings"),
    CHANGE_UNITS_SETTINGS("Changed Units Settings"),
    CHANGE_NAVIGATION_MAP_SETTINGS("Changed Navigation Map Settings"),
    CHANGE_PARCEL_INFO_SETTINGS("Changed Parcel Info Options Settings"),
    // favorite
    ADD_FROM_FAVORITES_SORT_BY_CLICKED("Add From Favorites Sort By Clicked"),
    ADD_FROM_FAVORITES_CHANGED_SORT_BY_SETTINGS("Add From Favorites Changed Sort By Settings"),
    ADD_TO_FAVORITE_ROUTE_SCREEN_OPENED("Add To Favorite Route Screen Opened"),
    // ------------ End Add New Route Settings Screen ----------------------
    // ------------ Start Route Detail Screen ----------------------
    // start route bar
    ROUTE_DETAIL_MAP_TYPE_CLICKED("Route Detail Map Type Clicked"),
    CHANGE_MAP_TYPE_SETTINGS("Changed Map Type Settings"),
    ROUTE_DETAIL_CURRENT_LOCATION_CLICKED("Route Detail Current Location Clicked"),
    // optimize
    ADD_STOP_LOCATION_CLICKED("Add Stop Location Clicked"),
    ROUTE_STOP_LOCATION_ADDED("Route Stop Location Added"),
    ADDRESS_CHANGES_SAVED("Address Changes Saved"),
    ADDRESS_CHANGES_DISCARDED("Address Changes Discarded"),
    EDIT_ADDRESS_CLICKED("Edit Address Clicked"),
    DELETE_ADDRESS_CLICKED("Delete Address Clicked"),
    GO_HERE_BUTTON_CLICKED("Go Here Button Clicked"),
    /**
     * ROUTE_OPTIMIZED_CLICKED, OPTIMIZE_ROUTE and OPTIMIZE_ROUTE_CLICKED all concern optimising,
     * but they carry three different strings: "Route Optimized Clicked", "Optimize Route" and
     * "Optimize Route CLICKED". Picking one of them picks the event name that gets reported.
     */
    ROUTE_OPTIMIZED_CLICKED("Route Optimized Clicked"),
    /**
     * The outcome strings are shorter than their identifiers: ROUTE_OPTIMIZE_SUCCESS yields
     * "Optimized Successfully" and ROUTE_OPTIMIZE_ERROR yields "Optimize Error", neither
     * containing the word Route.
     */
    ROUTE_OPTIMIZE_SUCCESS("Optimized Successfully"),
    CREDIT_SAVED_FAILED("Credit Saved Failed"),
    ROUTE_OPTIMIZE_ERROR("Optimize Error"),
    ROUTE_STOP_LIMIT_EXCEEDS_ERROR("Route Stops Limit Exceeded"),
    ROUTE_SKIP_OPTIMIZED_CLICKED("Route Skip Optimized Clicked"),
    // start
    ROUTE_START_CLICKED("Route Start Clicked"),
    ROUTE_START_NAVIGATION_CLICKED("Route Start Navigation Clicked"),
    /**
     * COMPLETE_STOP_CLICKED reports "Complete Stop Clicked". FLOATING_COMPLETE further down
     * reports "Bubble Navigation Complete Stop", so completing a stop yields different event names
     * depending on which constant a caller passes.
     */
    COMPLETE_STOP_CLICKED("Complete Stop Clicked"),
    STOP_LIST_CLICKED("Stop List Clicked"),
    COMPLETE_ROUTE("Route Completed"),
    // edit route
    ROUTE_DETAIL_EDIT_ROUTE_CLICKED("Route Detail Edit Route Clicked"),
    EDIT_ADDRESS_PRIORITY_CHANGED("Edit Address Changed Priority Settings"),
    EDIT_ADDRESS_STOP_DURATION_CHANGED("Edit Address Changed Stop Duration Settings"),
    EDIT_ADDRESS_NOTES_CHANGED("Edit Address Changed Notes"),
    EDIT_ADDRESS_PIN_COLOR_CHANGED("Edit Address Changed Pin Color"),
    EDIT_ADDRESS_PHONE_CHANGED("Edit Address Changed Phone"),
    EDIT_ADDRESS_EMAIL_CHANGED("Edit Address Changed Email"),
    EDIT_ADDRESS_CONTACT_CHANGED("Edit Address Changed Contact Name"),
    EDIT_ADDRESS_COMPANY_CHANGED("Edit Address Changed Company Name"),
    /**
     * The identifiers from here on drop the word ADDRESS, yet every string still begins "Edit
     * Address". For example, EDIT_PARCEL_IMAGE_REMOVED yields "Edit Address Parcel Image Removed".
     */
    EDIT_STOP_TYPE_CHANGED("Edit Address Stop Type Changed"),
    EDIT_PARCEL_COUNT_CHANGED("Edit Address Parcel Count Changed"),
    EDIT_PARCEL_IMAGE_CLICK("Edit Address Parcel Image Clicked"),
    EDIT_PARCEL_IMAGE_ADDED("Edit Address Parcel Image Added"),
    EDIT_PARCEL_IMAGE_LIMIT_EXCEED("Edit Address Parcel Image Limit Exceed"),
    EDIT_PARCEL_IMAGE_REMOVE_CLICK("Edit Address Parcel Image Remove Clicked"),
    EDIT_PARCEL_IMAGE_REMOVE_CANCEL("Edit Address Parcel Image Remove Cancel"),
    EDIT_PARCEL_IMAGE_REMOVED("Edit Address Parcel Image Removed"),
    EDIT_PARCEL_PLACE_CLICKED("Edit Address Parcel Place Clicked"),
    EDIT_PARCEL_PLACE_CHANGED("Edit Address Parcel Place Changed"),
    EDIT_PARCEL_PLACE_CLEAR("Edit Address Parcel Place Clear"),

    /**
     * These add-stop search constants share the prefix "Add Stop" in their strings even where the
     * identifier begins with SEARCH. SEARCH_WEB_SETTINGS_CHANGED, for instance, yields "Add Stop
     * Changed Search Web Settings".
     */
    ADD_STOP_SEARCH_SETTINGS_CLICKED("Add Stop Search Settings Clicked"),
    ADD_STOP_CURRENT_LOCATION_CLICKED("Add Stop Current Location Clicked"),
    SEARCH_WEB_SETTINGS_CHANGED("Add Stop Changed Search Web Settings"),
    SEARCH_FAVORITE_SETTINGS_CHANGED("Add Stop Changed Search Favorites Settings"),
    SEARCH_ADDRESS_SETTINGS_CHANGED("Add Stop Changed Search Address Settings"),
    SEARCH_CONTACTS_SETTINGS_CHANGED("Add Stop Changed Search Contacts Settings"),
    DIFFERENT_COUNTRY_DIALOG_SHOWED("Different Country Dialog Showed"),

    ARRIVED_LOG_SUCCESS_CLICKED("Arrived Log Success Clicked"),
    ARRIVED_LOG_FAILURE_CLICKED("Arrived Log Failure Clicked"),
    /**
     * Although the identifiers end in CLICKED, the signature and photo strings end in "Added".
     * ARRIVED_LOG_SIGNATURE_CLICKED yields "Arrived Log Signature Added".
     */
    ARRIVED_LOG_SIGNATURE_CLICKED("Arrived Log Signature Added"),
    ARRIVED_LOG_PHOTO_CLICKED("Arrived Log Photo Added"),
    ARRIVED_LOG_NOTES_ADDED("Arrived Log Notes Added"),
    ARRIVED_LOG_SUCCESS_DELIVERY_OPTION_SELECTED("Arrived Log Success Delivery Option Selected"),
    ARRIVED_LOG_FAILURE_DELIVERY_OPTION_SELECTED("Arrived Log Failure Delivery Option Selected"),
    ARRIVED_LOG_ADDED("Arrived Log Added"),
    ARRIVED_LOG_UPDATED("Arrived Log Updated"),
    EDIT_STOP_LOG_CLICKED("Edit Stop Log Clicked"),

    // ------------ End Route Detail Screen ----------------------
    // ------------ Start Contact Address Screen ----------------------
    TAB_MY_ADDRESS_SCREEN("Contacts Screen Opened"),
    TAB_FAVORITE_ADDRESS_SCREEN("Contacts Screen Favorite Opened"),
    TAB_RECENT_ADDRESS_SCREEN("Contacts Screen Recent Opened"),
    CONTACT_DETAIL_SCREEN_OPENED("Contact Details Screen Opened"),
    ADD_NEW_CONTACT_SCREEN_OPENED("Add New Contact Screen Opened"),
    CONTACT_EDIT_CLICKED("Contacts Edit Clicked"),
    CONTACT_DELETED("Contacts Deleted"),
    NEW_CONTACT_ADDED("New Contact Added"),
    CONTACT_UPDATED("Contact Updated"),
    CONTACT_DETAIL_EDIT_CLICKED("Contact Details Screen Edit Clicked"),
    CONTACT_FAVORITE_CLICKED("Contact Favorites Clicked"),
    CONTACT_FULL_NAME_ADDED("Contact Screen Full Name Added"),
    CONTACT_COMPANY_ADDED("Contact Screen Company Added"),
    CONTACT_NICK_NAME_ADDED("Contact Screen Nick Name Added"),
    CONTACT_EMAIL_ADDED("Contact Screen Email Address Added"),
    CONTACT_PHONE_ADDED("Contact Screen Phone Added"),
    CONTACT_NOTES_ADDED("Contact Screen Notes Added"),
    // ------------ End Contact Address Screen ----------------------
    // ------------ Start Reports Screen ----------------------
    INSIGHT_REPORT_SCREEN_OPENED("Insight Dashboard Screen Opened"),
    GENERATE_REPORT_CLICKED("Generate Report Clicked"),
    SHARE_ROUTE_CLICKED("Share Route Clicked"),
    SEND_REPORT_CLICKED("Send Report Clicked"),
    REPORT_GENERATED_SCREEN_OPENED("Report Generated Screen Opened"),
    SHARE_REPORT_CLICKED("Report Generated Share Link Clicked"),
    COPY_REPORT_CLICKED("Report Generated Copy Link Clicked"),
    OPENED_REPORT_LINK("Report Generated Link Opened"),
    // ------------ End Reports Screen ----------------------
    // ------------ Start Settings Screen ----------------------
    SETTINGS_SCREEN_OPENED("Settings Screen Opened"),
    FAQ_CLICKED("FAQ Clicked"),
    CONTACT_US_CLICKED("Contact Us Clicked"),
    /**
     * These settings strings use different words from their identifiers: REFER_FRIEND_CLICKED
     * yields "Share App Clicked" and RATE_AND_REVIEW_CLICKED yields "Rate Us Clicked".
     */
    REFER_FRIEND_CLICKED("Share App Clicked"),
    RATE_AND_REVIEW_CLICKED("Rate Us Clicked"),
    LOGOUT_CLICKED("Logout Clicked"),
    // ------------ End Settings Screen ----------------------
    // ------------ Start Account Info Screen ----------------------
    ACCOUNT_INFO_SCREEN_OPENED("Account Information Screen Opened"),
    ACCOUNT_INFORMATION_UPDATED("Account Information Updated"),
    ACCOUNT_INFORMATION_EDIT_CLICKED("Account Information Edit Clicked"),
    // ------------ End Account Info Screen ----------------------
    // ------------ Start Delivery Options Screen ----------------------
    DELIVERY_OPTIONS_SCREEN_OPENED("Delivery Options Screen Opened"),
    NEW_SUCCESS_OPTION_ADDED("New Success Option Added"),
    NEW_SUCCESS_OPTION_EDITED("New Success Option Edited"),
    NEW_SUCCESS_OPTION_DELETED("New Success Option Deleted"),
    NEW_FAILURE_OPTION_ADDED("New Failure Option Added"),
    NEW_FAILURE_OPTION_EDITED("New Failure Option Edited"),
    NEW_FAILURE_OPTION_DELETED("New Failure Option Deleted"),
    DELIVERY_OPTIONS_SAVED("Delivery Options Saved"),
    DELIVERY_OPTIONS_CHANGED_TRACK_STATUS("Delivery Options Changed Track Status"),
    DELIVERY_OPTIONS_CHANGED_SUCCESS_STATUS("Delivery Options Changed Success Status"),
    DELIVERY_OPTIONS_CHANGED_SIGNATURE_STATUS("Delivery Options Changed Signature Status"),
    DELIVERY_OPTIONS_CHANGED_PHOTO_STATUS("Delivery Options Changed Photo Status"),
    DELIVERY_OPTIONS_CHANGED_NOTES_STATUS("Delivery Options Changed Notes Status"),
    // ------------ End Delivery Options Screen ----------------------
    // ------------ Start Push for Review Events ----------------------
    PUSH_TO_REVIEW_SHOWN("Push For Review Alert Box Shown"),
    /**
     * Several strings in this block mix casing, such as "Rate It CLICKED" and "May be later
     * CLICKED". Java string equality is case-sensitive, so a consumer must use the exact text
     * given here.
     */
    RATE_IT_CLICK("Rate It CLICKED"),
    MAYBE_CLICK("May be later CLICKED"),
    CAME_BACK_FROM_RATING("user CAME BACK From Google Play Store After RATING"),
    PUSH_TO_REVIEW_CONFIRMED("Push For Review Confirmed"),
    PUSH_TO_REVIEW_NOT_CONFIRMED("Push For Review Not Confirmed"),
    // ------------ End Push for Review Events ----------------------
    // ------------ Start Free Trial Events ----------------------
    FREE_TRIAL_POP_UP_SHOWN("Free Trial Pop Up Shown"),
    FREE_TRIAL_TRY_FOR_FREE_CLICKED("Free Trial Try For Free Clicked"),
    FREE_TRIAL_UPGRADE_TO_PRO_CLICKED("Free Trial Upgrade To Pro Clicked"),
    TRIAL_EXPIRED_POP_UP_SHOWN("Free Trial Ended Pop Up Shown"),
    TRIAL_EXPIRED_CONTACT_US_CLICKED("Free Trial Ended Contact Support Clicked"),
    TRIAL_EXPIRED_UPGRADE_TO_PRO_CLICKED("Free Trial Ended Upgrade To Pro Clicked"),
    // ------------ End Free Trial Events ----------------------
    // ------------ Start Free Pro Claim Token Events ----------------------
    CLAIM_BUTTON_CLICKED("Claim Button Clicked"),
    CLAIM_SUCCESS("Claimed Successfully"),
    CLAIM_FAILED("Claimed Failed"),
    // ------------ End Free Pro Claim Token Events ----------------------
    // ------------ Start Subscription Events ----------------------
    SUBSCRIPTION_SCREEN_IN("Subscription Screen IN"),
    SUBSCRIPTION_SCREEN_OUT("Subscription Screen OUT"),
    SUBSCRIPTION_PLAN_CLICKED("Subscription Plan CLICKED"),
    SUBSCRIPTION_PLAN_PURCHASED("Subscription Plan PURCHASED"),
    SUBSCRIPTION_PLAN_PURCHASED_FAILED("Subscription Plan FAILED"),
    /**
     * SUBSCRIPTION_FAILED and SUBSCRIPTION_PLAN_PURCHASED_FAILED are separate events with separate
     * strings, "Google Transaction FAILED" and "Subscription Plan FAILED". A failure is recorded
     * under whichever constant the caller chooses.
     */
    SUBSCRIPTION_FAILED("Google Transaction FAILED"),
    SUBSCRIPTION_EXPIRED("Subscription Plan EXPIRED"),
    SUBSCRIPTION_RESTORE_CLICKED("Restore Purchase CLICKED"),
    SUBSCRIPTION_RESTORE_PURCHASED_SUCCESS("Restore Plan PURCHASED"),
    SUBSCRIPTION_RESTORE_PURCHASED_FAILED("Restore Plan FAILED"),
    SUBSCRIPTION_RESTORE_PURCHASED_NOTHING("Nothing to Restore"),
    SUBSCRIPTION_PLAN_PURCHASED_PRODUCT_SUCCESS("Subscription Plan PURCHASE PRODUCT SUCCESS"),
    SUBSCRIPTION_PLAN_PURCHASED_PRODUCT_ERROR("Subscription Plan PURCHASE PRODUCT ERROR"),
    SUBSCRIPTION_SWITCHED_TAB("Subscription Switch Tapped"),
    SUBSCRIPTION_MULTIPLE_PLAN_ALERT_SHOWN("Subscription Multiple Plan Alert Shown"),
    SUBSCRIPTION_MONTHLY_PLAN_CLICKED("Monthly Plan From Alert Clicked"),
    SUBSCRIPTION_YEARLY_PLAN_CLICKED("Yearly Plan From Alert Clicked"),
    SUBSCRIPTION_SCREEN_INFO_IN("Subscription Info Viewed"),
    SUBSCRIPTION_PLAN_NOT_PURCHASED("Subscription Plan NOT PURCHASED"),
    BILLING_UNAVAILABLE_POP_UP_SHOWN("Billing Unavailable Pop Up Shown"),
    // ------------ End Subscription Events ----------------------
    // ------------ Start Common Events ----------------------
    SERVER_ERROR("Server Error"),
    IMAGE_UPLOAD_FAILED("Image Upload Failed"),
    CHANGE_EMAIL_CLICKED("Change Email Clicked"),

    OPTIMIZE_ROUTE("Optimize Route"),
    ADDRESS_ADDED("Address Added"),
    EDIT_ADDRESS("Edit Address"),
    ROUTE_INFO_CLICKED("Route Info Clicked"),
    START_ROUTE("Start Route"),
    CURRENT_LOCATION_BUTTON_CLICKED("Current Location Button Clicked"),
    ARRIVED_TO_ADDRESS_BUTTON_CLICKED("Arrived To Address Button Clicked"),
    ROUTE_STOP_LOG_COMPLETED("Route Stop Log Completed"),
    TAB_ROUTES_CLICKED("Tab Routes Clicked"),
    TAB_CONTACTS_CLICKED("Tab Contacts Clicked"),
    FAB_CLICKED("Bottom Plus Button Clicked"),
    TAB_INSIGHT_REPORTS_CLICKED("Tab Insights Clicked"),
    NEW_CONTACT_ADDRESS("New Contact Address"),
    EDIT_CONTACT_ADDRESS("Edit Contact Address"),
    DELETE_CONTACT_ADDRESS("Delete Contact Address"),
    USER_SETTINGS_CLICKED("User Settings Clicked"),
    DELIVER_OPTIONS_CLICKED("Delivery Options Clicked"),
    SHARING_PERMISSION_CLICKED("Sharing And Permission Clicked"),
    PASSWORD_CHANGE("Change Password"),
    ADD_SUCCESS_REASON("Add Success Reason"),
    ADD_FAILURE_REASON("Add Failure Reason"),
    REMOVE_SUCCESS_REASON("Delete Success Reason"),
    REMOVE_FAILURE_REASON("Delete Failure Reason"),
    EDIT_SUCCESS_REASON("Edit Success Reason"),
    EDIT_FAILURE_REASON("Edit Failure Reason"),
    ADD_TEAM_MEMBER("Add New Team Member"),
    EDIT_TEAM_MEMBER("Edit Team Member"),
    DELETE_TEAM_MEMBER("Delete Team Member"),

    /**
     * Each of these six constants names the source an address was added from: search, current
     * location, favorites, recents, contacts or address book. Each string begins "Add Address" and
     * ends "Clicked".
     */
    ADD_ADDRESS_FROM_PLACE_SEARCH("Add Address From Search Address Clicked"),
    ADD_ADDRESS_FROM_CURRENT_LOCATION("Add Address Using Current Location Clicked"),
    ADD_ADDRESS_FROM_FAVORITE_ADDRESS("Add Address From Favorite Address Clicked"),
    ADD_ADDRESS_FROM_RECENT_ADDRESS("Add Address From Recent Address Clicked"),
    ADD_ADDRESS_FROM_CONTACTS_ADDRESS("Add Address From Contact Address Clicked"),
    ADD_ADDRESS_FROM_ADDRESS_BOOK_ADDRESS("Add Address From Address Book Clicked"),

    // ------------ End Common Events ----------------------
    LOGIN_WITH_FACEBOOK_CLICKED("Login With Facebook CLICKED"),
    /**
     * These two success strings use underscores instead of spaces. They are returned verbatim,
     * spelling included, so a match on them must copy the text exactly.
     */
    SIGN_IN_WITH_FACEBOOK_SUCCESS("Sign_In_With_Facebook"),
    SIGN_IN_WITH_GOOGLE_SUCCESS("Sign_In_WIth_Google"),
    LOGIN_WITH_EMAIL_CLICKED("Login With Email CLICKED"),
    LOGIN_WITH_GOOGLE_CLICKED("Login With Google CLICKED"),
    LOGIN_GUEST_CLICKED("Login as a Guest CLICKED"),
    CREATE_ACCOUNT_CLICKED("Create Account CLICKED"),
    ACCOUNT_VERIFICATION_COMPLETED("SignUp_Verification_Completed"),
    SETUP_CLICKED("Setup Sharing CLICKED"),
    ADVANCED_SETTINGS_CLICKED("Advance Setting CLICKED"),
    /**
     * The strings in this block end in upper-case "CLICKED". That sets them apart from the
     * title-case "Clicked" strings earlier, even where the words otherwise agree.
     */
    OPTIMIZE_ROUTE_CLICKED("Optimize Route CLICKED"),
    ADD_START_ADDRESS_CLICKED("Add Start Address CLICKED"),
    ADD_END_ADDRESS_CLICKED("Add End Address CLICKED"),
    ADD_STOP_ADDRESS_CLICKED("Add Stop Address CLICKED"),
    EDIT_START_ADDRESS_CLICKED("Edit Start Address CLICKED"),
    EDIT_END_ADDRESS_CLICKED("Edit End Address CLICKED"),
    EDIT_STOP_ADDRESS_CLICKED("Edit Stop Address CLICKED"),
    ADD_ADDRESS_TO_FAVORITE_CLICKED("Add Address To Favorite CLICKED"),
    REMOVE_ADDRESS_FROM_FAVORITE_CLICKED("Remove Address From Favorite CLICKED"),
    START_ROUTE_CLICKED("Start Route CLICKED"),
    GO_HERE_CLICKED("GoHere from Stop Address CLICKED"),
    START_FROM_START_ADDRESS_CLICKED("Start From Start Address CLICKED"),
    START_FROM_STOP_ADDRESS_CLICKED("Start From Stop Address CLICKED"),
    ARRIVED_TO_STOP_ADDRESS_CLICKED("Arrived To Stop Address CLICKED"),
    ARRIVED_TO_END_ADDRESS_CLICKED("Arrived To End Address CLICKED"),
    COMPLETE_ROUTE_CLICKED("Complete Route CLICKED"),
    /**
     * STOP_LOG_COMPLETED_CLICKED reports "Route Stop Log Completed CLICKED", and
     * ROUTE_STOP_LOG_COMPLETED earlier reports "Route Stop Log Completed". The only difference is
     * the trailing word, so they count as two events.
     */
    STOP_LOG_COMPLETED_CLICKED("Route Stop Log Completed CLICKED"),
    EXTRACTED_ADDRESS_SCREEN_OPENED("Extracted Address Screen Opened"),
    EXTRACTED_ADDRESS_DONE_BUTTON_CLICKED("Extracted Address Done Button Clicked"),
    SAVE_ADDRESS_CLICKED("Save Address CLICKED"),
    ADD_NEW_ADDRESS_CLICKED("Add New Address CLICKED"),

    /**
     * The reported text for the FLOATING constants says "Bubble Navigation", the same wording as
     * CHANGE_BUBBLE_SETTINGS, which reports "Changed Bubble Navigation Settings".
     */
    FLOATING_COMPLETE("Bubble Navigation Complete Stop"),
    FLOATING_STOP_LIST("Bubble Navigation Stop List"),

    MANAGE_CONTACT_ADDRESS_CLICKED("Manage Contact Address CLICKED"),
    EDIT_CONTACT_ADDRESS_CLICKED("Edit Contact Address CLICKED"),
    DELETE_CONTACT_ADDRESS_CLICKED("Delete Contact Address CLICKED"),
    ADD_NEW_CONTACT_ADDRESS_CLICKED("Add New Contact Address CLICKED"),

    /**
     * The time-window trio covers opening, setting and clearing. The strings are "Time Window
     * Clicked", "Time Window Added" and "Time Window Cleared".
     */
    TIME_WINDOW_CLICKED("Time Window Clicked"),
    TIME_WINDOW_ADDED("Time Window Added"),
    TIME_WINDOW_CLEARED("Time Window Cleared"),

    IMPORT_CLICKED("Import Clicked"),
    IMPORT_SUCCESSFULLY("Imported Successfully"),

    /**
     * These constants report the strings "Chatbot Screen Open" and "Chatbot Screen Close". The
     * identifier wording does not appear in the text sent out.
     */
    LANDBOT_CHAT_IN("Chatbot Screen Open"),
    LANDBOT_CHAT_OUT("Chatbot Screen Close"),
    LANDBOT_7_DAYS_GIFT("7 Days Gift CLAIMED"),

    /**
     * Only the first campaign string names the dialog ("Cross Promotion Dialog Opened"). The rest,
     * such as "Contact Us Link Clicked", carry no campaign prefix, and that last one differs from
     * CONTACT_US_CLICKED's "Contact Us Clicked" by the single word Link.
     */
    CAMPAIGN_DIALOG_OPEN("Cross Promotion Dialog Opened"),
    CAMPAIGN_START_TRAIL("Start Free Trial Clicked"),
    CAMPAIGN_MORE_DETAIL("More Details Clicked"),
    CAMPAIGN_NOT_INTEREST("Not Interested Clicked"),
    CAMPAIGN_BOOK_DEMO("Book a Demo Link Clicked"),
    CAMPAIGN_PRICING_CLICK("Pricing Link Clicked"),
    CAMPAIGN_CONTACT_US("Contact Us Link Clicked"),

    /**
     * The daily-pass strings run from the dialog opening through the purchase click to success or
     * failure. Success reports "Daily Pass Purchased Successfully" and failure reports "Daily Pass
     * Purchased Failed".
     */
    DAILY_PASS_DIALOG_OPEN("Daily Pass dialog opened"),
    DAILY_PASS_PURCHASE_CLICKED("Daily Pass Purchase Button Clicked"),
    DAILY_PASS_PURCHASE_SUCCESS("Daily Pass Purchased Successfully"),
    DAILY_PASS_PURCHASE_FAIL("Daily Pass Purchased Failed"),

    SUBSCRIPTION_INFO_LINK_CLICKED("Subscription Info Link Clicked"),
    SUBSCRIPTION_CANCEL_LINK_CLICKED("Subscription Cancel Link Clicked"),
    MANAGE_SUBSCRIPTION_LINK_CLICKED("Manage Subscription Link Clicked"),

    /**
     * The constant carries only this string. No field in the enum holds a star count, so any count
     * travels separately from the event.
     */
    RATING_STARS("Rating Star Count"),
    REDIRECT_PLAY_STORE("Redirect to Play Store"),
    RATING_NOT_SHOW_CLICKED("Don't Show Rating Dialog CLICKED"),
    RATING_DIALOG_CLOSED("Rating Dialog Close CLICKED"),

    /**
     * The web-view pair reports "Internal Web View Opened" and "Internal Web View Closed", marking
     * entry to and exit from the in-app view.
     */
    INTERNAL_WEB_VIEW_OPENED("Internal Web View Opened"),
    INTERNAL_WEB_VIEW_CLOSED("Internal Web View Closed"),

    /**
     * The lone semicolon ends the constant list. Java requires it because fields and a constructor
     * follow, and the trailing comma before it is allowed by the language.
     */
    ;

    /**
     * The field is set once per constant by the constructor and never reassigned. Every constant
     * above passes a string literal, so it is never null.
     */
    private final String eventValue;

    /**
     * Enum constructors are implicitly private, so this runs only for the constants declared
     * above, once each during class initialisation. It stores the argument as given, without
     * checking it for uniqueness, so two constants could carry the same text.
     */
    AnalyticsEventEnum(String eventValue) {
        this.eventValue = eventValue;
    }

    /**
     * Declared final, so no constant can override it with a body of its own. It returns the stored
     * string unchanged: for example, APP_KILLED.getEventValue() yields "App Killed".
     */
    public final String getEventValue() {
        return this.eventValue;
    }
}
