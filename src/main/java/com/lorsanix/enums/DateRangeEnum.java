package com.lorsanix.enums;

/**
 * Report date ranges. The value is the range's position in the report screen's list (after the
 * "select" entry at 0) and the code sent as e_status.
 */
public enum DateRangeEnum {
    TODAY("Today", 1),
    YESTERDAY("Yesterday", 2),
    LAST_7("Last 7 days", 3),
    LAST_14("Last 14 days", 4),
    LAST_30("Last 30 days", 5),
    CUSTOM("Custom", 6);

    private final String enumName;
    private final int value;

    DateRangeEnum(String enumName, int value) {
        this.enumName = enumName;
        this.value = value;
    }

    public final String getEnumName() {
        return enumName;
    }

    public final int getValue() {
        return value;
    }
}
