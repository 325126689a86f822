/*
 * Defines the two sort criteria, each with a lowercase name, a string type code and a capitalised
 * label held in statusEnum. Both lookups scan values() and compare codes with the null-safe
 * Intrinsics.areEqual, returning null for an unknown or null code. The static methods forward to
 * the single Companion instance.
 */
package com.lorsanix.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum SortByEnum {

    SHORT_TIME("time", "1", "Time"),
    SHORT_DISTANCE("distance", "2", "Distance");

    public static final Companion Companion = new Companion(null);

    SortByEnum(String enumName, String value, String statusEnum) {
        this.enumName = enumName;
        this.value = value;
        this.statusEnum = statusEnum;
    }

    private final String enumName;
    private final String statusEnum;
    private final String value;

    public final String getEnumName() {
        return enumName;
    }

    public final String getStatusEnum() { return statusEnum; }

    public final String getValue() {
        return value;
    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The lookup returns the lowercase name, so "2" gives "distance" and "1" gives "time".
         */
        public final String getNameByType(String type) {
            for (SortByEnum rateEnum : SortByEnum.values()) {
                if (Intrinsics.areEqual(rateEnum.getValue(), type)) {
                    return rateEnum.getEnumName();
                }
            }
            return null;
        }


        /**
         * Returns the capitalised label instead, so "1" gives "Time", "2" gives "Distance", and
         * "3" or null gives null.
         */
        public final String getStatusNameByType(String type) {
            for (SortByEnum rateEnum : SortByEnum.values()) {
                if (Intrinsics.areEqual(rateEnum.getValue(), type)) {
                    return rateEnum.getStatusEnum();
                }
            }
            return null;
        }
    }

    public static final String getNameByType(String nameType) {
        return Companion.getNameByType(nameType);
    }

    public static final String getStatusNameByType(String statusType) {
        return Companion.getStatusNameByType(statusType);
    }
}
