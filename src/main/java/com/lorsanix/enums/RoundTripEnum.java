/*
 * Tells a normal route from a round trip by an int flag, and turns a possibly null Integer flag
 * into the matching display name, falling back to the normal route.
 */
package com.lorsanix.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum RoundTripEnum {

    NORMAL_ROUTE("Normal Route", 0),
    ROUND_TRIP_ROUTE("Round-Trip Route", 1);

    public static final Companion Companion = new Companion(null);

    RoundTripEnum(String enumName, int value) {
        this.enumName = enumName;
        this.value = value;
    }

    private final String enumName;
    private final int value;

    public final String getEnumName() {
        return enumName;
    }
    public final int getValue() {
        return value;
    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The null check must come first, because comparing getValue() with a null Integer would
         * unbox it and throw NullPointerException. Null, 0 or any unmatched value such as 2
         * returns NORMAL_ROUTE's name, and only 1 yields the round-trip name.
         */
        public final String getNameByType(final Integer type) {

            for (RoundTripEnum roundTripEnum : RoundTripEnum.values()) {
                if ((type != null) && (roundTripEnum.getValue() == type)) {
                    return roundTripEnum.getEnumName();
                }
            }
            return RoundTripEnum.NORMAL_ROUTE.getEnumName();
        }
    }

    public static final String getNameByType(Integer type) {
        return Companion.getNameByType(type);
    }
}
