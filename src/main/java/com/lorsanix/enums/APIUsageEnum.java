/*
 * Seven constants each pair a snake_case function name with a display SKU label; the constructor
 * sets both once and final getters return them unchanged.
 */
package com.lorsanix.enums;

/**
 * Billed map API calls the app counts in tbl_users_api_usage, one row per day and SKU.
 */
public enum APIUsageEnum {
    /**
     * The two autocomplete constants differ only in whether the session includes Place Details, so
     * each session is counted under one of two separate SKU labels.
     */
    AUTOCOMPLETE_SESSION_WITHOUT_PLACE("autocomplete_session_without_place", "Autocomplete without Place Details - Per Session"),
    AUTOCOMPLETE_SESSION_WITH_PLACE("autocomplete_session_with_place", "Autocomplete (included with Place Details) - Per Session"),
    PLACE_DETAILS_GOOGLE("place_details", "Place Details"),
    GEOCODE_GOOGLE("geocode", "Geocoding"),
    DIRECTION_GOOGLE("direction", "Directions"),
    DIRECTION_ADVANCED_GOOGLE("direction_advanced", "Directions Advanced"),
    DIRECTION_MAPQUEST("direction_mapquest", "MapQuest Directions");

    private final String functionName;
    private final String skuValue;

    APIUsageEnum(String functionName, String skuValue) {
        this.functionName = functionName;
        this.skuValue = skuValue;
    }

    public final String getFunctionName() {
        return functionName;
    }

    public final String getSkuValue() {
        return skuValue;
    }
}
