/*
 * Holds thirty property values (strings, flags, two screen sizes and two long timestamps) as one
 * mutable record with value semantics. Every field passes through the thirty-argument constructor,
 * which the no-argument constructor feeds with empty strings, false, zero and the current time.
 * Most fields can then be changed by setters and read by getters. equals, hashCode and toString
 * each cover all thirty fields, so a bean changed after being stored as a key in a hash-based
 * collection is no longer found under its new hash.
 */
package com.obrolio.segment.properties;

import com.obrolio.segment.SegmentUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Being final, the class admits no subclass, so the instanceof test in equals keeps equality
 * symmetric.
 */
public final class PropertiesBean {

    /**
     * brand can be changed through setBrand, but within this class it is read only by equals,
     * hashCode and toString.
     */
    private String brand;
    private String carrier;
    /**
     * When the no-argument constructor is used, this comes from its first
     * SegmentUtils.INSTANCE.getCurrentTime call. setCreated can change it later, and within this
     * class it is read only by equals, hashCode and toString.
     */
    private long created;
    private String deviceLanguage;
    private String deviceId;
    private String distinctId;
    private String googlePlayServices;
    private boolean hasNfc;
    private boolean hasTelephone;
    private String libVersion;
    private String manufacturer;
    private String model;
    private String mpCountryCode;
    private String os;
    private String osVersion;
    private String radioNetwork;
    private String screenDpi;
    private int screenHeight;
    private int screenWidth;
    /**
     * When the no-argument constructor is used, this comes from a second, separate getCurrentTime
     * call, evaluated after the one for created. setTime can change it later.
     */
    private long time;
    private boolean wifi;
    private String appBuildNumber;
    private String appVersionString;
    private boolean bluetoothEnabled;
    private String bluetoothVersion;
    /**
     * city, region, mpLib, mpProcessingTimeMs and insertId have no setter, so whichever
     * constructor built the bean fixes their values.
     */
    private String city;
    private String region;
    private String mpLib;
    /**
     * This is held as a String rather than a number, so equals compares text: 5 and 05 count as
     * different.
     */
    private String mpProcessingTimeMs;
    private String insertId;

    /**
     * Builds a bean with every string empty, every boolean false, both screen sizes 0, and a fresh
     * current time for created and time.
     */
    public PropertiesBean() {
        // Arguments follow the thirty-parameter constructor order, with city first and distinct_id
        // twenty-eighth. Reordering parameters there would shift values here silently wherever
        // neighbouring types match.
        this("", "", "", "", "", false, "", "", "", "", false, false, "", "", "", "", "", "",
                "", "", "", 0, 0, false, "", "", "", "",
                SegmentUtils.INSTANCE.getCurrentTime(), SegmentUtils.INSTANCE.getCurrentTime());
    }

    public PropertiesBean(@NotNull String city, @NotNull String region, @NotNull String mp_country_code,
                          String app_version_string, String app_build_number, boolean bluetooth_enabled,
                          @NotNull String bluetooth_version, @NotNull String brand, @NotNull String carrier,
                          @NotNull String radioNetwork, boolean has_nfc, boolean has_telephone, @NotNull String lib_version,
                          @NotNull String deviceLanguage, @NotNull String manufacturer, @NotNull String model,
                          @NotNull String device_id, @NotNull String mp_lib, @NotNull String os, @NotNull String os_version,
                          @NotNull String screen_dpi, int screenHeight, int screenWidth, boolean wifi, @NotNull String google_play_services,
                          @NotNull String mp_processing_time_ms, @NotNull String insert_id, @NotNull String distinct_id, long created, long time) {
        this.city = city;
        this.region = region;
        this.mpCountryCode = mp_country_code;
        this.appVersionString = app_version_string;
        this.appBuildNumber = app_build_number;
        this.bluetoothEnabled = bluetooth_enabled;
        this.bluetoothVersion = bluetooth_version;
        this.brand = brand;
        this.carrier = carrier;
        this.radioNetwork = radioNetwork;
        this.hasNfc = has_nfc;
        this.hasTelephone = has_telephone;
        this.libVersion = lib_version;
        this.deviceLanguage = deviceLanguage;
        this.manufacturer = manufacturer;
        this.model = model;
        this.deviceId = device_id;
        this.mpLib = mp_lib;
        this.os = os;
        this.osVersion = os_version;
        this.screenDpi = screen_dpi;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.wifi = wifi;
        this.googlePlayServices = google_play_services;
        this.mpProcessingTimeMs = mp_processing_time_ms;
        this.insertId = insert_id;
        this.distinctId = distinct_id;
        // created and time are the last two parameters and both are long, so a caller that swaps
        // them still compiles.
        this.created = created;
        this.time = time;

    }

    public final void setBrand(@NotNull String brand) {
        this.brand = brand;
    }

    public final void setCarrier(@NotNull String carrier) {
        this.carrier = carrier;
    }

    public final void setCreated(long created) {
        this.created = created;
    }

    public final void setDeviceLanguage(@NotNull String deviceLanguage) {
        this.deviceLanguage = deviceLanguage;
    }

    public final void setDeviceId(@NotNull String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setDistinctId(@NotNull String distinctId) {
        this.distinctId = distinctId;
    }

    public final void setGooglePlayServices(@NotNull String googlePlayServices) {
        this.googlePlayServices = googlePlayServices;
    }

    public final void setHasNfc(boolean hasNfc) {
        this.hasNfc = hasNfc;
    }

    public final void setHasTelephone(boolean hasTelephone) {
        this.hasTelephone = hasTelephone;
    }

    public final void setLibVersion(@NotNull String libVersion) {
        this.libVersion = libVersion;
    }

    public final void setManufacturer(@NotNull String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public final void setModel(@NotNull String model) {
        this.model = model;
    }

    public final void setMpCountryCode(@NotNull String mpCountryCode) {
        this.mpCountryCode = mpCountryCode;
    }

    public final void setOs(@NotNull String os) {
        this.os = os;
    }

    public final void setOsVersion(@NotNull String osVersion) {
        this.osVersion = osVersion;
    }

    public final void setRadioNetwork(@NotNull String radioNetwork) {
        this.radioNetwork = radioNetwork;
    }

    public final void setScreenDpi(@NotNull String screenDpi) {
        this.screenDpi = screenDpi;
    }

    public final void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public final void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    /**
     * Getters return the stored String reference itself; because String is immutable, callers
     * cannot change the bean through it.
     */
    public final String getAppBuildNumber() {
        return appBuildNumber;
    }

    public final String getAppVersionString() {
        return appVersionString;
    }

    public final boolean isBluetoothEnabled() {
        return bluetoothEnabled;
    }

    public final String getBluetoothVersion() {
        return bluetoothVersion;
    }

    public final String getCarrier() {
        return carrier;
    }


    /**
     * Compares all thirty fields in constructor order and stops at the first mismatch; comparing a
     * bean with itself returns true at once.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof PropertiesBean)) {
            return false;
        }

        PropertiesBean propertiesBean = (PropertiesBean) obj;
        // Intrinsics.areEqual from the Kotlin runtime counts two nulls as equal and a null against
        // a non-null as unequal; otherwise it calls equals. Primitives use ==, so beans whose
        // created or time differ by any amount are unequal.
        return Intrinsics.areEqual(city, propertiesBean.city) &&
                Intrinsics.areEqual(region, propertiesBean.region) &&
                Intrinsics.areEqual(mpCountryCode, propertiesBean.mpCountryCode) &&
                Intrinsics.areEqual(appVersionString, propertiesBean.appVersionString) &&
                Intrinsics.areEqual(appBuildNumber, propertiesBean.appBuildNumber) &&
                bluetoothEnabled == propertiesBean.bluetoothEnabled &&
                Intrinsics.areEqual(bluetoothVersion, propertiesBean.bluetoothVersion) &&
                Intrinsics.areEqual(brand, propertiesBean.brand) &&
                Intrinsics.areEqual(carrier, propertiesBean.carrier) &&
                Intrinsics.areEqual(radioNetwork, propertiesBean.radioNetwork) &&
                hasNfc == propertiesBean.hasNfc &&
                hasTelephone == propertiesBean.hasTelephone &&
                Intrinsics.areEqual(libVersion, propertiesBean.libVersion) &&
                Intrinsics.areEqual(deviceLanguage, propertiesBean.deviceLanguage) &&
                Intrinsics.areEqual(manufacturer, propertiesBean.manufacturer) &&
                Intrinsics.areEqual(model, propertiesBean.model) &&
                Intrinsics.areEqual(deviceId, propertiesBean.deviceId) &&
                Intrinsics.areEqual(mpLib, propertiesBean.mpLib) &&
                Intrinsics.areEqual(os, propertiesBean.os) &&
                Intrinsics.areEqual(osVersion, propertiesBean.osVersion) &&
                Intrinsics.areEqual(screenDpi, propertiesBean.screenDpi) &&
                screenHeight == propertiesBean.screenHeight &&
                screenWidth == propertiesBean.screenWidth &&
                wifi == propertiesBean.wifi &&
                Intrinsics.areEqual(googlePlayServices, propertiesBean.googlePlayServices) &&
                Intrinsics.areEqual(mpProcessingTimeMs, propertiesBean.mpProcessingTimeMs) &&
                Intrinsics.areEqual(insertId, propertiesBean.insertId) &&
                Intrinsics.areEqual(distinctId, propertiesBean.distinctId) &&
                created == propertiesBean.created &&
                time == propertiesBean.time;
    }

    public final String getDeviceLanguage() {
        return deviceLanguage;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getDistinctId() {
        return distinctId;
    }

    /**
     * Mixes the same thirty fields as equals, in the same order, so equal beans hash alike. Each
     * step multiplies the running int by 31 and adds the next field's hash, with null strings
     * adding 0, booleans adding 1 or 0, and overflow wrapping without error.
     */
    @Override
    public int hashCode() {
        int result = city != null ? city.hashCode() : 0;
        result = 31 * result + (region != null ? region.hashCode() : 0);
        result = 31 * result + (mpCountryCode != null ? mpCountryCode.hashCode() : 0);
        result = 31 * result + (appVersionString != null ? appVersionString.hashCode() : 0);
        result = 31 * result + (appBuildNumber != null ? appBuildNumber.hashCode() : 0);
        result = 31 * result + (bluetoothEnabled ? 1 : 0);
        result = 31 * result + (bluetoothVersion != null ? bluetoothVersion.hashCode() : 0);
        result = 31 * result + (brand != null ? brand.hashCode() : 0);
        result = 31 * result + (carrier != null ? carrier.hashCode() : 0);
        result = 31 * result + (radioNetwork != null ? radioNetwork.hashCode() : 0);
        result = 31 * result + (hasNfc ? 1 : 0);
        result = 31 * result + (hasTelephone ? 1 : 0);
        result = 31 * result + (libVersion != null ? libVersion.hashCode() : 0);
        result = 31 * result + (deviceLanguage != null ? deviceLanguage.hashCode() : 0);
        result = 31 * result + (manufacturer != null ? manufacturer.hashCode() : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + (mpLib != null ? mpLib.hashCode() : 0);
        result = 31 * result + (os != null ? os.hashCode() : 0);
        result = 31 * result + (osVersion != null ? osVersion.hashCode() : 0);
        result = 31 * result + (screenDpi != null ? screenDpi.hashCode() : 0);
        // ints are added as they are, and order matters: height 1080 with width 1920 adds
        // 31*1080+1920 = 35400 at this point, while the swapped pair adds 31*1920+1080 = 60600.
        result = 31 * result + screenHeight;
        result = 31 * result + screenWidth;
        result = 31 * result + (wifi ? 1 : 0);
        result = 31 * result + (googlePlayServices != null ? googlePlayServices.hashCode() : 0);
        result = 31 * result + (mpProcessingTimeMs != null ? mpProcessingTimeMs.hashCode() : 0);
        result = 31 * result + (insertId != null ? insertId.hashCode() : 0);
        result = 31 * result + (distinctId != null ? distinctId.hashCode() : 0);
        // Long.valueOf(x).hashCode() is (int)(x ^ (x >>> 32)), so a created of 1500 adds 1500.
        // 4294967297 adds 0, because its high and low 32-bit words are both 1 and cancel.
        result = 31 * result + Long.valueOf(created).hashCode();
        result = 31 * result + Long.valueOf(time).hashCode();
        return result;
    }

    public final String getGooglePlayServices() {
        return googlePlayServices;
    }

    public final boolean isHasNfc() {
        return hasNfc;
    }

    public final boolean isHasTelephone() {
        return hasTelephone;
    }

    public final String getLibVersion() {
        return libVersion;
    }

    public final String getManufacturer() {
        return manufacturer;
    }

    public final String getModel() {
        return model;
    }

    public final String getMpCountryCode() {
        return mpCountryCode;
    }

    public final String getOs() {
        return os;
    }

    public final String getOsVersion() {
        return osVersion;
    }

    public final String getRadioNetwork() {
        return radioNetwork;
    }

    public final String getScreenDpi() {
        return screenDpi;
    }

    public final int getScreenHeight() {
        return screenHeight;
    }


    /**
     * Produces PropertiesBean(key=value, ...) over all thirty fields in constructor order. Nulls
     * print as the text null, and strings are neither quoted nor escaped.
     */
    @Override
    public String toString() {
        // Most keys are snake_case (mpCountryCode prints as mp_country_code, screenHeight as
        // screen_height), while radioNetwork and deviceLanguage keep their field names, so
        // anything reading this text must expect both styles.
        return "PropertiesBean(city=" + city +
                ", region=" + region +
                ", mp_country_code=" + mpCountryCode +
                ", app_version_string=" + appVersionString +
                ", app_build_number=" + appBuildNumber +
                ", bluetooth_enabled=" + bluetoothEnabled +
                ", bluetooth_version=" + bluetoothVersion +
                ", brand=" + brand +
                ", carrier=" + carrier +
                ", radioNetwork=" + radioNetwork +
                ", has_nfc=" + hasNfc +
                ", has_telephone=" + hasTelephone +
                ", lib_version=" + libVersion +
                ", deviceLanguage=" + deviceLanguage +
                ", manufacturer=" + manufacturer +
                ", model=" + model +
                ", device_id=" + deviceId +
                ", mp_lib=" + mpLib +
                ", os=" + os +
                ", os_version=" + osVersion +
                ", screen_dpi=" + screenDpi +
                ", screen_height=" + screenHeight +
                ", screen_width=" + screenWidth +
                ", wifi=" + wifi +
                ", google_play_services=" + googlePlayServices +
                ", mp_processing_time_ms=" + mpProcessingTimeMs +
                ", insert_id=" + insertId +
                ", distinct_id=" + distinctId +
                ", created=" + created +
                ", time=" + time +
                ")";
    }

    public final int getScreenWidth() {
        return screenWidth;
    }

    public final boolean isWifi() {
        return wifi;
    }

    public final void setAppBuildNumber(String appBuildNumber) {
        this.appBuildNumber = appBuildNumber;
    }

    public final void setAppVersionString(String str) {
        this.appVersionString = str;
    }

    public final void setBluetoothEnabled(boolean bluetoothEnabled) {
        this.bluetoothEnabled = bluetoothEnabled;
    }

    /**
     * No code here ties bluetoothVersion to bluetoothEnabled, so a version can be stored while the
     * flag is false.
     */
    public final void setBluetoothVersion(@NotNull String bluetoothVersion) {
        this.bluetoothVersion = bluetoothVersion;
    }
}
