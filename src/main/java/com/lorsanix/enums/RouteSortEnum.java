/*
 * Lists the route sort orders, each holding the label text returned by getEnumValue, with no
 * reverse lookup from a label to its constant.
 */
package com.lorsanix.enums;

public enum  RouteSortEnum {

    RECENTLY_ADDED("Recently Added"),
    NAME_ASC("Route Name (A to Z)"),
    NAME_DSC("Route Name (Z to A)"),
    DATE_DSC("Route Date (Newest)"),
    DATE_ASC("Route Date (Oldest)");

    RouteSortEnum(String enumValue) {
        this.enumValue = enumValue;
    }

    private final String enumValue;

    public final String getEnumValue() {
        return enumValue;
    }
}
