/*
 * Labels stop priorities with a display name and a string code, and turns a code back into its
 * name.
 */
package com.lorsanix.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum StopPriorityEnum {

    NORMAL("Normal", "1"),
    URGENT("Urgent", "2");

    public static final Companion Companion = new Companion(null);

    StopPriorityEnum(String enumName, String value) {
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
         * Lookup is an exact string match through the null-safe Intrinsics.areEqual. "2" returns
         * "Urgent", while an unmatched code such as "3", " 1" with a space, or null returns null,
         * so callers need their own default.
         */
        public final String getNameByType(String type) {
            for (StopPriorityEnum reportEnum : StopPriorityEnum.values()) {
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
