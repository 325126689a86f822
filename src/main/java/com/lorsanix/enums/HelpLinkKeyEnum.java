package com.lorsanix.enums;

/**
 * Help pages the screens link to. The value is the v_key of the help link row (from the server's
 * help_link_data) that holds the page's URL.
 */
public enum HelpLinkKeyEnum {
    ACCOUNT_INFORMATION("account_information"),
    ADD_ADDRESS("add_address"),
    ADD_TEAM_MEMBER("add_team_member"),
    CHANGE_PASSWORD("change_password"),
    CONTACT_TAB("contact_tab"),
    COORDINATE_FEATURE("coordinate_feature"),
    DELIVERY_OPTIONS("delivery_options"),
    DRIVING_PREF_GH("driving_pref_gh"),
    GENERATED_REPORT("generated_report"),
    LOGIN_MAIN("login_main"),
    PARCEL_INFO_OPTIONS("parcel_info_options"),
    PARCEL_PLACE("parcel_place"),
    REPORT_SCREEN("report_screen"),
    ROUTE_LIST("route_list"),
    SETTINGS("settings"),
    SIGNUP("signup"),
    SUBSCRIPTION_EXPIRED("subscription_expired"),
    SUBSCRIPTION_INFO("subscription_info"),
    TEAM_MEMBER_LIST("team_member_list"),
    USER_SETTINGS("user_settings");

    private final String value;

    HelpLinkKeyEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
