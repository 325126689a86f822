/*
 * Lists the route optimization providers, each with a display name and a string type code, and
 * resolves a type code back to its name. The lookup walks values() in order and compares codes
 * with the null-safe Intrinsics.areEqual. It has no default constant, so callers must handle a
 * null result for an unknown or null code.
 */
package com.lorsanix.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum OptimizationEnum {

    GOOGLE_API("Google", "1"),
    MAPQUEST_API("MapQuest", "2"),
    GRAPHHOPPER_API("GraphHopper", "3");

    public static final Companion Companion = new Companion(null);

    OptimizationEnum(String enumName, String value) {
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
         * For example, "2" yields the second constant's name, while "4" or null yields null.
         */
        public final String getNameByType(String type) {
            for (OptimizationEnum reportEnum : OptimizationEnum.values()) {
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
