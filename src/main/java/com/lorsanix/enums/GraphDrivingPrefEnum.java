package com.lorsanix.enums;

/**
 * Road types the optimiser can avoid. The int value (as a String) is what the comma-separated
 * driving preference stores; the string value is the optimiser's snap prevention name.
 */
public enum GraphDrivingPrefEnum {
    MOTORWAY("1", "motorway"),
    TRUNK("2", "trunk"),
    TUNNEL("3", "tunnel"),
    BRIDGE("4", "bridge"),
    FERRY("5", "ferry");

    private final String enumIntValue;
    private final String enumStringValue;

    GraphDrivingPrefEnum(String enumIntValue, String enumStringValue) {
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
