/*
 * Maps a boolean switch state to an On or Off label, accepting a nullable Boolean.
 */
package com.lorsanix.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum StatusSwitchEnum {

    STATUS_ON("On", true),
    STATUS_OFF("Off", false);

    public static final Companion Companion = new Companion(null);

    StatusSwitchEnum(String enumName, boolean value) {
        this.enumName = enumName;
        this.value = value;
    }

    private final String enumName;
    private final boolean value;

    public final String getEnumName() {
        return enumName;
    }

    public final boolean getValue() {
        return value;
    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Intrinsics.areEqual boxes each constant's primitive value and compares it with the
         * argument, so true gives "On" and false gives "Off". A null argument equals neither boxed
         * value, so the loop ends without a match and null is returned.
         */
        public final String getStatusNameByValue(final Boolean value) {
            for (StatusSwitchEnum reportEnum : StatusSwitchEnum.values()) {
                if (Intrinsics.areEqual(reportEnum.getValue(), value)) {
                    return reportEnum.getEnumName();
                }
            }
            return null;
        }
    }

    public static final String getStatusNameByValue(Boolean value) {
        return Companion.getStatusNameByValue(value);
    }
}
