/*
 * Orders the steps of a user's progress from first download to recording a stop. Each step label
 * is paired with a consecutive int from 1 to 10, and an int can be mapped back to its label.
 */
package com.lorsanix.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum UserStageEnum {

    DOWNLOADED("Downloaded", 1),
    OPENED("Opened", 2),
    REGISTERED("Registered", 3),
    VERIFIED("Verified", 4),
    ONBOARDED("Onboarded", 5),
    CREATED_ROUTE("Created Route", 6),
    ADDED_STOP("Added Stop", 7),
    CLICKED_OPTIMIZE("Clicked Optimize", 8),
    STARTED_NAV("Started Nav", 9),
    RECORD_STOP("Record Stop", 10);

    public static final Companion Companion = new Companion(null);

    UserStageEnum(String enumStringValue, int enumIntValue) {
        this.enumStringValue = enumStringValue;
        this.enumIntValue = enumIntValue;
    }

    private final String enumStringValue;
    private final int enumIntValue;

    public final String getEnumStringValue() { return enumStringValue; }

    public final int getEnumIntValue() {
        return enumIntValue;
    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The null check comes before the comparison so that a null Integer is never unboxed. Any
         * unmatched input, whether null, 0 or 11, returns OPENED's label rather than null, so
         * callers cannot tell an unknown stage from stage 2.
         */
        public final String getStringValue(Integer type) {

            for (UserStageEnum rateEnum : UserStageEnum.values()) {
                if ((type != null) && (rateEnum.getEnumIntValue() == type)) {
                    return rateEnum.getEnumStringValue();
                }
            }
            return UserStageEnum.OPENED.getEnumStringValue();
        }
    }

    public static final String getStringValue(Integer intValue) {
        return Companion.getStringValue(intValue);
    }
}
