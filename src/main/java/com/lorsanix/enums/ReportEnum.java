/*
 * Describes the two report types, each with a display name, a string value used as the lookup key,
 * and a shorter preview label. Two lookups scan values() and compare the value with the null-safe
 * Intrinsics.areEqual. One returns the display name and the other the preview label, and both
 * return null when no constant matches. The enum's static methods forward to the single Companion
 * instance.
 */
package com.lorsanix.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ReportEnum {

    ROUTE_REPORT("Route Report", "route", "Route"),
    ROUTE_STOP_REPORT("Route Stop Report", "route_stop", "Route Stop");

    public static final Companion Companion = new Companion(null);

    ReportEnum(String enumName, String value, String previewLabel) {
        this.enumName = enumName;
        this.value = value;
        this.previewLabel = previewLabel;
    }

    private final String enumName;
    private final String value;
    private final String previewLabel;

    public final String getEnumName() {
        return enumName;
    }

    public final String getValue() {
        return value;
    }

    public final String getPreviewLabel() {
        return previewLabel;
    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getNameByType(String type) {
            for (ReportEnum reportEnum : ReportEnum.values()) {
                if (Intrinsics.areEqual(reportEnum.getValue(), type)) {
                    return reportEnum.getEnumName();
                }
            }
            return null;
        }

        /**
         * Uses the same scan as getNameByType but returns the preview label, so "route_stop" gives
         * "Route Stop" rather than "Route Stop Report", and an unknown value gives null.
         */
        public final String getReportTypeLableByValue(final String value) {
            for (ReportEnum reportEnum : ReportEnum.values()) {
                if (Intrinsics.areEqual(reportEnum.getValue(), value)) {
                    return reportEnum.getPreviewLabel();
                }
            }
            return null;
        }
    }

    public static final String getNameByType(final String typeValue) {
        return Companion.getNameByType(typeValue);
    }

    public static final String getReportTypeLableByValue(final String value) {
        return Companion.getReportTypeLableByValue(value);
    }
}
