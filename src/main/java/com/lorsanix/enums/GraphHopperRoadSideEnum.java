package com.lorsanix.enums;

/**
 * Side of the road to arrive on. The int value (as a String) is what the settings and routes
 * store in e_roadside; the string value is the curbside sent to the route optimiser.
 */
public enum GraphHopperRoadSideEnum {
    ANY("0", "any"),
    LEFT("1", "left"),
    RIGHT("2", "right");

    private final String enumIntValue;
    private final String enumStringValue;

    GraphHopperRoadSideEnum(String enumIntValue, String enumStringValue) {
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
