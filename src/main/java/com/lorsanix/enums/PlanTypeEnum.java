/*
 * Enumerates the subscription plan kinds, each carrying identical name and value strings, and
 * resolves a value to its name.
 */
package com.lorsanix.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PlanTypeEnum {

    GROWTH("growth", "growth"),
    LEADER("leader", "leader"),
    CHAMPION("champion", "champion"),
    DAILY_PASS("daily_pass", "daily_pass"),
    GIFT_TRAIL("gift_trial", "gift_trial"),
    TRAIL("trial", "trial");

    public static final Companion Companion = new Companion(null);

    PlanTypeEnum(String enumName, String value) {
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
         * Each name equals its value, so a hit returns text equal to the input. In effect the
         * lookup checks that the text is a known plan string. It returns null for any other text
         * and for null, and matching is case-sensitive, so "Growth" also gives null.
         */
        public final String getNameByType(String type) {
            for (PlanTypeEnum reportEnum : PlanTypeEnum.values()) {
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
