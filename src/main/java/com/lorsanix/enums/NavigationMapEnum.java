/*
 * Maps each navigation app to a display name, a string type code and an Android package name, and
 * turns a stored type code back into either the name or the package. Both lookups scan values() in
 * declaration order and compare codes with the null-safe Intrinsics.areEqual. A null or unknown
 * code never throws; it falls back to the GOOGLE entry's name or package. The enum's static
 * methods only forward to the single Companion instance.
 */
package com.lorsanix.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum NavigationMapEnum {

    /**
     * The type codes skip "2", so a lookup with "2" matches no constant and takes the GOOGLE
     * fallback.
     */
    GOOGLE("Google Maps", "1", "com.google.android.apps.maps"),
    WAZE("Waze", "3", "com.waze"),
    MAP_ME("Maps.me", "4", "com.mapswithme.maps.pro"),
    YANDEX("Yandex", "5", "ru.yandex.yandexmaps");

    public static final Companion Companion = new Companion(null);

    NavigationMapEnum(String enumName, String value, String packageName) {
        this.enumName = enumName;
        this.value = value;
        this.packageName = packageName;
    }

    private final String enumName;
    private final String value;

    private final String packageName;

    public final String getEnumName() {
        return enumName;
    }

    public final String getPackageName() {
        return packageName;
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
         * For example, "3" returns the name of the third constant, while null or "9" returns the
         * GOOGLE name.
         */
        public final String getNameByType(String type) {
            for (NavigationMapEnum reportEnum : NavigationMapEnum.values()) {
                if (Intrinsics.areEqual(reportEnum.getValue(), type)) {
                    return reportEnum.getEnumName();
                }
            }
            return NavigationMapEnum.GOOGLE.getEnumName();
        }

        public final String getPackageName(String type) {
            for (NavigationMapEnum reportEnum : NavigationMapEnum.values()) {
                if (Intrinsics.areEqual(reportEnum.getValue(), type)) {
                    return reportEnum.getPackageName();
                }
            }
            return NavigationMapEnum.GOOGLE.getPackageName();
        }
    }

    public static final String getNameByType(String type) {
        return Companion.getNameByType(type);
    }

    public static final String getPackageName(String type) {

        return Companion.getPackageName(type);
    }
}
