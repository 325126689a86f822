/*
 * Names the spots in a vehicle where an item can be placed, pairing a lowercase key with a
 * capitalised value, and maps a value back to its key.
 */
package com.lorsanix.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PlacesVehicleEnum {

    /**
     * The first argument is the lowercase word and is stored as enumName, and the capitalised word
     * is stored as value, so a lookup goes from "Front" to "front".
     */
    FRONT("front", "Front"),
    MIDDLE("middle", "Middle"),
    BACK("back", "Back"),
    LEFT("left", "Left"),
    RIGHT("right", "Right"),
    FLOOR("floor", "Floor"),
    SHELF("shelf", "Shelf");

    public static final Companion Companion = new Companion(null);

    PlacesVehicleEnum(String enumName, String value) {
        this.enumName = enumName;
        this.value = value;
    }

    private final String enumName;
    private final String value;

    public final String getEnumName() {
        return enumName;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Matching is exact and case-sensitive through Intrinsics.areEqual, so "front" or null
         * finds nothing and returns null.
         */
        public final String getNameByType(String type) {
            for (PlacesVehicleEnum reportEnum : PlacesVehicleEnum.values()) {
                if (Intrinsics.areEqual(reportEnum.getValue(), type)) {
                    return reportEnum.getEnumName();
                }
            }
            return null;
        }
    }

    public static final String getNameByType(String type) {
        return Companion.getNameByType(type);
    }
}
