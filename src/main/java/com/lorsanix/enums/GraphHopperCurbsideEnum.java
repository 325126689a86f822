package com.lorsanix.enums;

/**
 * How strictly the optimiser keeps to the chosen curbside. The int value (as a String) is stored
 * in e_curbside_strictness; the string value is sent as curbside_strictness.
 */
public enum GraphHopperCurbsideEnum {
    SOFT("0", "soft"),
    STRICT("1", "strict");

    private final String enumIntValue;
    private final String enumStringValue;

    GraphHopperCurbsideEnum(String enumIntValue, String enumStringValue) {
        this.enumIntValue = enumIntValue;
        this.enumStringValue = enumStringValue;
    }

    public final String getEnumIntValue() {
        return enumIntValue;
    }

    public final String getEnumStringValue() {
        return enumStringValue;
    }
}
