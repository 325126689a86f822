/*
 * Maps a distance unit's string code to a one-letter abbreviation stored as enumName.
 */
package com.lorsanix.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum UnitsEnum {

    UNIT_MILES("m", "1"),
    UNIT_KILOMETERS("k", "2");

    public static final Companion Companion = new Companion(null);

    UnitsEnum(String enumName, String value) {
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
         * The code is the key, not the abbreviation, so "1" gives "m" and "2" gives "k". "m", any
         * other text or null falls through the null-safe Intrinsics.areEqual scan and returns
         * null.
         */
        public final String getNameByType(String type) {
            for (UnitsEnum reportEnum : UnitsEnum.values()) {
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
