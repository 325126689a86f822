/*
 * Holds the only place-search provider as a name with a string type code, and maps a code back to
 * that name.
 */
package com.lorsanix.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PlaceSearchEnum {

    GOOGLE("Google", "1");

    public static final Companion Companion = new Companion(null);

    PlaceSearchEnum(String enumName, String value) {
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
         * With a single constant, every input resolves to the same name. "1" matches it, and any
         * other code, including null, reaches the GOOGLE fallback, so the result is never null.
         */
        public final String getNameByType(String type) {
            for (PlaceSearchEnum reportEnum : PlaceSearchEnum.values()) {
                if (Intrinsics.areEqual(reportEnum.getValue(), type)) {
                    return reportEnum.getEnumName();
                }
            }
            return PlaceSearchEnum.GOOGLE.getEnumName();
        }
    }

    public static final String getNameByType(String type) {
        return Companion.getNameByType(type);
    }
}
