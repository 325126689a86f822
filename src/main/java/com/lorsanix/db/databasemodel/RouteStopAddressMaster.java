/*
 * Holds one stop of a route as a row-shaped model: the address, coordinates, timing, contact
 * details, ordering and parcel data, plus some display-only state. Most values, including times,
 * flags and coordinates, are kept as strings, and the helper methods read meaning from fixed
 * values such as "", "0", "null", "1" and "3". Callers either pass every value to the primary
 * constructor or use the mask constructor, which fills any flagged parameter with a default and
 * then delegates to the primary one. cloneStop builds a fresh, unstarted copy of a stop through
 * that mask path. getFormattedAddress and toString pass the title and address through
 * ExtensionsKt.decryptBase64 before returning them.
 */
package com.lorsanix.db.databasemodel;

import com.google.android.gms.maps.model.LatLng;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

/**
 * Passes version, created_at and updated_at up to BaseModel; every other value of the stop lives
 * in the fields below, and most of them have plain getters and setters.
 */
public final class RouteStopAddressMaster extends BaseModel {

    /**
     * Set to 0 by cloneStop and by the mask default; it is separate from the final id field and
     * can be changed later through setRawId.
     */
    private int rawId;

    /**
     * When the mask constructor defaults it, the value comes from ExtensionsKt.generateRandomId(),
     * so each defaulted or cloned stop gets its own row id.
     */
    private @Nullable String v_row_id;
    private @NotNull String v_route_id;
    private @NotNull String v_user_id;
    private @NotNull String e_status;
    /**
     * isStarted treats "", "0" and the text "null" as not started, so any other string counts as a
     * start time.
     */
    private @NotNull String i_start_time;
    /**
     * isArrived reads this the same way as the start time, and getTimeLabel returns it unless the
     * address type is "1".
     */
    private @NotNull String i_arrival_time;
    private @Nullable String i_earliest_time;
    private @Nullable String i_latest_time;
    /**
     * The value "1" excludes the stop from shouldPrompt and shouldFirstShownCondition; the mask
     * default is "0", and null also counts as not excluded.
     */
    private @Nullable String e_exclude_stop;
    /**
     * Stored in encoded form; getFormattedAddress passes it through decryptBase64, the same as the
     * title.
     */
    private @NotNull String l_address;
    private @NotNull String v_address_title;
    private @Nullable String v_route_address;
    /**
     * Kept as text together with d_longitude; getLatLng parses them only when both are non-empty
     * and pass ExtensionsKt.isValidLatLng.
     */
    private @NotNull String d_latitude;
    private @NotNull String d_longitude;
    private @NotNull String e_favourite;
    private @Nullable String v_contact_name;
    private @Nullable String v_country;
    private @Nullable Integer iCountryId;
    private @Nullable String v_phone;
    private @Nullable String v_email;
    private @Nullable String v_note;
    private @Nullable String v_company_name;
    private @Nullable String v_stop_pin_color;
    private @Nullable String v_stop_polyline;
    /**
     * The mask constructor defaults this to 60, and cloneStop carries the source stop's value
     * over.
     */
    private long i_stop_duration;
    /**
     * The mask default is -1, not 0, so an unordered stop stays apart from the one at index 0.
     */
    private @Nullable Integer i_optimised_order_Index;
    private @Nullable String d_distance_value;
    private @Nullable String d_duration_value;
    /**
     * The value "3" makes both shouldPrompt and shouldFirstShownCondition return false; cloneStop
     * resets it to "1".
     */
    private @NotNull String e_stop_arrival_status;
    /**
     * The value "1" makes getTimeLabel return the start time and makes shouldFirstShownCondition
     * return false.
     */
    private @NotNull String e_stop_address_type;
    private @NotNull String e_stop_priority;
    private @NotNull String e_row_status;
    /**
     * Final and without a setter, so only a constructor can set it; the mask constructor and
     * cloneStop both give 0.
     */
    private final int id;
    private @Nullable String v_parcel_place;
    private @Nullable String e_stop_type;
    private @Nullable String i_parcel_count;

    /**
     * Read through getDisplayTime, which turns null, "" and "null" into "0".
     */
    private @Nullable String displayTime;
    private @Nullable String erorrColor;
    /**
     * Starts as a new empty list for each instance, so stops never share an image list unless a
     * setter passes the same list to two of them.
     */
    private @NotNull ArrayList<StopsParcelImages> parcelImageList;
    private @NotNull ArrayList<StopsParcelImages> deleteParcelImageList;
    private @Nullable Integer parcelImageCount;

    /**
     * isSelected, tobeShown and mDistance are never set by a constructor, so they start at Java's
     * defaults, false and 0.0f.
     */
    private boolean isSelected;
    private boolean tobeShown;
    private float mDistance;
    /**
     * Marked transient, so Java serialization leaves it out; the constructor sets it to "Miles"
     * and stopPosition to 0.
     */
    private transient @Nullable String displayDistanceUnits;
    private transient @Nullable Integer stopPosition;

    public RouteStopAddressMaster(
            int rawId,
            @Nullable String v_row_id,
            @NotNull String v_route_id,
            @NotNull String v_user_id,
            @NotNull String e_status,
            @NotNull String i_start_time,
            @NotNull String i_arrival_time,
            @Nullable String i_earliest_time,
            @Nullable String i_latest_time,
            @Nullable String e_exclude_stop,
            @NotNull String l_address,
            @NotNull String v_address_title,
            @Nullable String v_route_address,
            @NotNull String d_latitude,
            @NotNull String d_longitude,
            @NotNull String e_favourite,
            @Nullable String v_contact_name,
            @Nullable String v_country,
            @Nullable Integer iCountryId,
            @Nullable String v_phone,
            @Nullable String v_email,
            @Nullable String v_note,
            @Nullable String v_company_name,
            @Nullable String v_stop_pin_color,
            @Nullable String v_stop_polyline,
            long i_stop_duration,
            @Nullable Integer i_optimised_order_Index,
            @Nullable String d_distance_value,
            @Nullable String d_duration_value,
            @NotNull String e_stop_arrival_status,
            @NotNull String e_stop_address_type,
            @NotNull String e_stop_priority,
            @NotNull String e_row_status,
            int id,
            @Nullable String v_parcel_place,
            @Nullable String e_stop_type,
            @Nullable String i_parcel_count,
            int version,
            @NotNull String created_at,
            @NotNull String updated_at
    ) {
        // The call to BaseModel must come first in a Java constructor; the field assignments
        // follow it.
        super(
                version,
                created_at,
                updated_at
        );

        this.rawId = rawId;
        this.v_row_id = v_row_id;
        this.v_route_id = v_route_id;
        this.v_user_id = v_user_id;
        this.e_status = e_status;
        this.i_start_time = i_start_time;
        this.i_arrival_time = i_arrival_time;
        this.i_earliest_time = i_earliest_time;
        this.i_latest_time = i_latest_time;
        this.e_exclude_stop = e_exclude_stop;
        this.l_address = l_address;
        this.v_address_title = v_address_title;
        this.v_route_address = v_route_address;
        this.d_latitude = d_latitude;
        this.d_longitude = d_longitude;
        this.e_favourite = e_favourite;
        this.v_contact_name = v_contact_name;
        this.v_country = v_country;
        this.iCountryId = iCountryId;
        this.v_phone = v_phone;
        this.v_email = v_email;
        this.v_note = v_note;
        this.v_company_name = v_company_name;
        this.v_stop_pin_color = v_stop_pin_color;
        this.v_stop_polyline = v_stop_polyline;
        this.i_stop_duration = i_stop_duration;
        this.i_optimised_order_Index = i_optimised_order_Index;
        this.d_distance_value = d_distance_value;
        this.d_duration_value = d_duration_value;
        this.e_stop_arrival_status = e_stop_arrival_status;
        this.e_stop_address_type = e_stop_address_type;
        this.e_stop_priority = e_stop_priority;
        this.e_row_status = e_row_status;
        this.id = id;
        this.v_parcel_place = v_parcel_place;
        this.e_stop_type = e_stop_type;
        this.i_parcel_count = i_parcel_count;
        // These display and parcel values are never taken from arguments; every new object, cloned
        // ones too, starts with them blank, empty or zero.
        this.displayTime = "";
        this.erorrColor = "";
        this.parcelImageList = new ArrayList<>();
        this.deleteParcelImageList = new ArrayList<>();
        this.parcelImageCount = 0;
        this.displayDistanceUnits = "Miles";
        this.stopPosition = 0;
    }

    // Parameters whose bit is set in mask / mask2 are replaced by their default values.
    public RouteStopAddressMaster(
            int rawId,
            String v_row_id,
            String v_route_id,
            String v_user_id,
            String e_status,
            String i_start_time,
            String i_arrival_time,
            String i_earliest_time,
            String i_latest_time,
            String e_exclude_stop,
            String l_address,
            String v_address_title,
            String v_route_address,
            String d_latitude,
            String d_longitude,
            String e_favourite,
            String v_contact_name,
            String v_country,
            Integer iCountryId,
            String v_phone,
            String v_email,
            String v_note,
            String v_company_name,
            String v_stop_pin_color,
            String v_stop_polyline,
            long i_stop_duration,
            Integer i_optimised_order_Index,
            String d_distance_value,
            String d_duration_value,
            String e_stop_arrival_status,
            String e_stop_address_type,
            String e_stop_priority,
            String e_row_status,
            int id,
            String v_parcel_place,
            String e_stop_type,
            String i_parcel_count,
            int version,
            String created_at,
            String updated_at,
            int mask,
            int mask2,
            DefaultConstructorMarker marker
    ) {
        // Each parameter that has a default is tested against its bit, so a set bit throws the
        // passed value away. v_route_id, v_user_id, d_latitude and d_longitude have no bit and are
        // always passed through. For example, bit 0x2000000 set replaces i_stop_duration with 60,
        // and bit 0x40 of mask2 replaces created_at with the current millisecond time as text.
        this(
                (mask & 1) != 0 ? 0 : rawId,
                (mask & 2) != 0 ? ExtensionsKt.generateRandomId() : v_row_id,
                v_route_id,
                v_user_id,
                (mask & 0x10) != 0 ? "" : e_status,
                (mask & 0x20) != 0 ? "" : i_start_time,
                (mask & 0x40) != 0 ? "" : i_arrival_time,
                (mask & 0x80) != 0 ? "" : i_earliest_time,
                (mask & 0x100) != 0 ? "" : i_latest_time,
                (mask & 0x200) != 0 ? "0" : e_exclude_stop,
                (mask & 0x400) != 0 ? "" : l_address,
                (mask & 0x800) != 0 ? "" : v_address_title,
                (mask & 0x1000) != 0 ? "" : v_route_address,
                d_latitude,
                d_longitude,
                (mask & 0x8000) != 0 ? "" : e_favourite,
                (mask & 0x10000) != 0 ? "" : v_contact_name,
                (mask & 0x20000) != 0 ? null : v_country,
                (mask & 0x40000) != 0 ? Integer.valueOf(0) : iCountryId,
                (mask & 0x80000) != 0 ? "" : v_phone,
                (mask & 0x100000) != 0 ? "" : v_email,
                (mask & 0x200000) != 0 ? "" : v_note,
                (mask & 0x400000) != 0 ? "" : v_company_name,
                (mask & 0x800000) != 0 ? "#000000" : v_stop_pin_color,
                (mask & 0x1000000) != 0 ? "" : v_stop_polyline,
                (mask & 0x2000000) != 0 ? 60L : i_stop_duration,
                (mask & 0x4000000) != 0 ? Integer.valueOf(-1) : i_optimised_order_Index,
                (mask & 0x8000000) != 0 ? "" : d_distance_value,
                (mask & 0x10000000) != 0 ? "" : d_duration_value,
                (mask & 0x20000000) != 0 ? "" : e_stop_arrival_status,
                (mask & 0x40000000) != 0 ? "" : e_stop_address_type,
                (mask & 0x80000000) != 0 ? "1" : e_stop_priority,
                (mask2 & 1) != 0 ? "1" : e_row_status,
                (mask2 & 2) != 0 ? 0 : id,
                (mask2 & 4) != 0 ? "" : v_parcel_place,
                (mask2 & 8) != 0 ? "1" : e_stop_type,
                (mask2 & 0x10) != 0 ? "1" : i_parcel_count,
                (mask2 & 0x20) != 0 ? 1 : version,
                (mask2 & 0x40) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : created_at,
                (mask2 & 0x80) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : updated_at
        );
    }

    /**
     * Builds a new stop at the same place with the same contact details, time window and stop
     * duration, under the given address type. The start and arrival times are set to "0", so
     * isStarted and isArrived are false on the copy. The arrival status and row status are set to
     * "1", and no parcel, ordering or route-distance data is copied.
     */
    public final @NotNull RouteStopAddressMaster cloneStop(@NotNull String addressType) {

        // The mask bits set here are 0, 1, 9, 12, 15, 17, 18, 23, 24, 26, 27, 28 and 31, and mask2
        // 254 sets bits 1 to 7. So every argument passed as null or 0 here is replaced by its
        // default: a new random row id, exclude "0", pin colour "#000000", order index -1,
        // priority "1", parcel count "1", version 1 and the current time for both timestamps.
        // v_country is defaulted to null.
        return new RouteStopAddressMaster(
                0,
                null,
                this.v_route_id,
                this.v_user_id,
                this.e_status,
                "0",
                "0",
                this.i_earliest_time,
                this.i_latest_time,
                null,
                this.l_address,
                this.v_address_title,
                null,
                this.d_latitude,
                this.d_longitude,
                null,
                this.v_contact_name,
                null,
                null,
                this.v_phone,
                this.v_email,
                this.v_note,
                this.v_company_name,
                null,
                null,
                this.i_stop_duration,
                null,
                null,
                null,
                "1",
                addressType,
                null,
                "1",
                0,
                null,
                null,
                null,
                0,
                null,
                null,
                -1652125181,
                254,
                null
        );
    }

    public final int getRawId() {
        return this.rawId;
    }

    public final void setRawId(int rawId) {
        this.rawId = rawId;
    }

    public final @Nullable String getV_row_id() {
        return this.v_row_id;
    }

    public final void setV_row_id(@Nullable String v_row_id) {
        this.v_row_id = v_row_id;
    }

    public final @NotNull String getV_route_id() {
        return this.v_route_id;
    }

    public final void setV_route_id(@NotNull String v_route_id) {
        this.v_route_id = v_route_id;
    }

    public final @NotNull String getV_user_id() {
        return this.v_user_id;
    }

    public final void setV_user_id(@NotNull String v_user_id) {
        this.v_user_id = v_user_id;
    }

    public final @NotNull String getE_status() {
        return this.e_status;
    }

    public final void setE_status(@NotNull String e_status) {
        this.e_status = e_status;
    }

    public final @NotNull String getI_start_time() {
        return this.i_start_time;
    }

    public final void setI_start_time(@NotNull String i_start_time) {
        this.i_start_time = i_start_time;
    }

    public final @NotNull String getI_arrival_time() {
        return this.i_arrival_time;
    }

    public final void setI_arrival_time(@NotNull String i_arrival_time) {
        this.i_arrival_time = i_arrival_time;
    }

    public final @Nullable String getI_earliest_time() {
        return this.i_earliest_time;
    }

    public final void setI_earliest_time(@Nullable String i_earliest_time) {
        this.i_earliest_time = i_earliest_time;
    }

    public final @Nullable String getI_latest_time() {
        return this.i_latest_time;
    }

    public final void setI_latest_time(@Nullable String i_latest_time) {
        this.i_latest_time = i_latest_time;
    }

    public final @Nullable String getE_exclude_stop() {
        return this.e_exclude_stop;
    }

    public final void setE_exclude_stop(@Nullable String e_exclude_stop) {
        this.e_exclude_stop = e_exclude_stop;
    }

    public final @NotNull String getL_address() {
        return this.l_address;
    }

    public final void setL_address(@NotNull String l_address) {
        this.l_address = l_address;
    }

    public final @NotNull String getV_address_title() {
        return this.v_address_title;
    }

    public final void setV_address_title(@NotNull String v_address_title) {
        this.v_address_title = v_address_title;
    }

    public final @Nullable String getV_route_address() {
        return this.v_route_address;
    }

    public final void setV_route_address(@Nullable String v_route_address) {
        this.v_route_address = v_route_address;
    }

    public final @NotNull String getD_latitude() {
        return this.d_latitude;
    }

    public final void setD_latitude(@NotNull String d_latitude) {
        this.d_latitude = d_latitude;
    }

    public final @NotNull String getD_longitude() {
        return this.d_longitude;
    }

    public final void setD_longitude(@NotNull String d_longitude) {
        this.d_longitude = d_longitude;
    }

    public final @NotNull String getE_favourite() {
        return this.e_favourite;
    }

    public final void setE_favourite(@NotNull String e_favourite) {
        this.e_favourite = e_favourite;
    }

    public final @Nullable String getV_contact_name() {
        return this.v_contact_name;
    }

    public final void setV_contact_name(@Nullable String v_contact_name) {
        this.v_contact_name = v_contact_name;
    }

    public final @Nullable String getV_country() {
        return this.v_country;
    }

    public final void setV_country(@Nullable String v_country) {
        this.v_country = v_country;
    }

    public final @Nullable Integer getICountryId() {
        return this.iCountryId;
    }

    public final void setICountryId(@Nullable Integer iCountryId) {
        this.iCountryId = iCountryId;
    }

    public final @Nullable String getV_phone() {
        return this.v_phone;
    }

    public final void setV_phone(@Nullable String v_phone) {
        this.v_phone = v_phone;
    }

    public final @Nullable String getV_email() {
        return this.v_email;
    }

    public final void setV_email(@Nullable String v_email) {
        this.v_email = v_email;
    }

    public final @Nullable String getV_note() {
        return this.v_note;
    }

    public final void setV_note(@Nullable String v_note) {
        this.v_note = v_note;
    }

    public final @Nullable String getV_company_name() {
        return this.v_company_name;
    }

    public final void setV_company_name(@Nullable String v_company_name) {
        this.v_company_name = v_company_name;
    }

    public final @Nullable String getV_stop_pin_color() {
        return this.v_stop_pin_color;
    }

    public final void setV_stop_pin_color(@Nullable String v_stop_pin_color) {
        this.v_stop_pin_color = v_stop_pin_color;
    }

    public final @Nullable String getV_stop_polyline() {
        return this.v_stop_polyline;
    }

    public final void setV_stop_polyline(@Nullable String v_stop_polyline) {
        this.v_stop_polyline = v_stop_polyline;
    }

    public final long getI_stop_duration() {
        return this.i_stop_duration;
    }

    public final void setI_stop_duration(long i_stop_duration) {
        this.i_stop_duration = i_stop_duration;
    }

    public final @Nullable Integer getI_optimised_order_Index() {
        return this.i_optimised_order_Index;
    }

    public final void setI_optimised_order_Index(@Nullable Integer i_optimised_order_Index) {
        this.i_optimised_order_Index = i_optimised_order_Index;
    }

    public final @Nullable String getD_distance_value() {
        return this.d_distance_value;
    }

    public final void setD_distance_value(@Nullable String d_distance_value) {
        this.d_distance_value = d_distance_value;
    }

    public final @Nullable String getD_duration_value() {
        return this.d_duration_value;
    }

    public final void setD_duration_value(@Nullable String d_duration_value) {
        this.d_duration_value = d_duration_value;
    }

    public final @NotNull String getE_stop_arrival_status() {
        return this.e_stop_arrival_status;
    }

    public final void setE_stop_arrival_status(@NotNull String e_stop_arrival_status) {
        this.e_stop_arrival_status = e_stop_arrival_status;
    }

    public final @NotNull String getE_stop_address_type() {
        return this.e_stop_address_type;
    }

    public final void setE_stop_address_type(@NotNull String e_stop_address_type) {
        this.e_stop_address_type = e_stop_address_type;
    }

    public final @NotNull String getE_stop_priority() {
        return this.e_stop_priority;
    }

    public final void setE_stop_priority(@NotNull String e_stop_priority) {
        this.e_stop_priority = e_stop_priority;
    }

    public final @NotNull String getE_row_status() {
        return this.e_row_status;
    }

    public final void setE_row_status(@NotNull String e_row_status) {
        this.e_row_status = e_row_status;
    }

    /**
     * There is no matching setter, because id is final.
     */
    public final int getId() {
        return this.id;
    }

    public final @Nullable String getV_parcel_place() {
        return this.v_parcel_place;
    }

    public final void setV_parcel_place(@Nullable String v_parcel_place) {
        this.v_parcel_place = v_parcel_place;
    }

    public final @Nullable String getE_stop_type() {
        return this.e_stop_type;
    }

    public final void setE_stop_type(@Nullable String e_stop_type) {
        this.e_stop_type = e_stop_type;
    }

    public final @Nullable String getI_parcel_count() {
        return this.i_parcel_count;
    }

    public final void setI_parcel_count(@Nullable String i_parcel_count) {
        this.i_parcel_count = i_parcel_count;
    }

    /**
     * Never returns null. A stored null, "" or the text "null" all come back as "0"; for example,
     * a freshly built stop whose displayTime is "" returns "0", and "12:30" is returned unchanged.
     */
    public final @NotNull String getDisplayTime() {

        if(this.displayTime == null || this.displayTime.length() == 0 || Intrinsics.areEqual(this.displayTime,"null")) {
            return "0";
        }
        return this.displayTime;
    }

    public final void setDisplayTime(@Nullable String displayTime) {
        this.displayTime = displayTime;
    }

    public final @Nullable String getErorrColor() {
        return this.erorrColor;
    }

    public final void setErorrColor(@Nullable String erorrColor) {
        this.erorrColor = erorrColor;
    }

    /**
     * Returns the stored list itself, so anything the caller adds or removes changes this stop's
     * images.
     */
    public final @NotNull ArrayList<StopsParcelImages> getParcelImageList() {
        return this.parcelImageList;
    }

    /**
     * Replaces the list reference outright; deleteParcelImageList and parcelImageCount are not
     * changed to match.
     */
    public final void setParcelImageList(@NotNull ArrayList<StopsParcelImages> parcelImageList) {
        this.parcelImageList = parcelImageList;
    }

    public final @NotNull ArrayList<StopsParcelImages> getDeleteParcelImageList() {
        return this.deleteParcelImageList;
    }

    public final void setDeleteParcelImageList(@NotNull ArrayList<StopsParcelImages> deleteParcelImageList) {
        this.deleteParcelImageList = deleteParcelImageList;
    }

    public final @Nullable Integer getParcelImageCount() {
        return this.parcelImageCount;
    }

    public final void setParcelImageCount(@Nullable Integer parcelImageCount) {
        this.parcelImageCount = parcelImageCount;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final boolean getTobeShown() {
        return this.tobeShown;
    }

    public final void setTobeShown(boolean tobeShown) {
        this.tobeShown = tobeShown;
    }

    public final float getMDistance() {
        return this.mDistance;
    }

    public final void setMDistance(float mDistance) {
        this.mDistance = mDistance;
    }

    public final @Nullable String getDisplayDistanceUnits() {
        return this.displayDistanceUnits;
    }

    public final void setDisplayDistanceUnits(@Nullable String displayDistanceUnits) {
        this.displayDistanceUnits = displayDistanceUnits;
    }

    public final @Nullable Integer getStopPosition() {
        return this.stopPosition;
    }

    public final void setStopPosition(@Nullable Integer stopPosition) {
        this.stopPosition = stopPosition;
    }

    /**
     * Returns null when either coordinate string is empty or isValidLatLng rejects the pair;
     * otherwise both strings are parsed with Double.parseDouble.
     */
    public final @Nullable LatLng getLatLng() {

        // The length checks come before isValidLatLng, so empty strings never reach it or
        // parseDouble.
        return (((d_latitude.length() > 0) && (d_longitude.length() > 0)) &&
         ExtensionsKt.isValidLatLng(d_latitude,d_longitude)) ?
         new LatLng(Double.parseDouble(d_latitude), Double.parseDouble(d_longitude)):
         null;
    }

    /**
     * A stop whose address type is "1" is labelled with its start time, and every other type uses
     * its arrival time; neither is checked for the unset values "" or "0".
     */
    public final @NotNull String getTimeLabel () {
        return (Intrinsics.areEqual(this.e_stop_address_type, "1")) ? this.i_start_time : this.i_arrival_time;
    }

    /**
     * Decodes the title and the address separately and joins them with ", ", so a stop titled T at
     * address A gives "T, A" after decoding.
     */
    public final @NotNull String getFormattedAddress() {
        return ( ExtensionsKt.decryptBase64(this.v_address_title) + ", " + ExtensionsKt.decryptBase64(this.l_address));
    }

    /**
     * True unless the arrival status is "3" or the stop is excluded with "1"; a null exclude flag
     * still gives true, since areEqual with null is false.
     */
    public final boolean shouldPrompt() {

        if(!Intrinsics.areEqual(this.e_stop_arrival_status, "3") && !Intrinsics.areEqual(this.e_exclude_stop, "1")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only when all five conditions hold: the stop has started and not arrived, its arrival
     * status is not "3", its address type is not "1" and it is not excluded. A clone fails at
     * once, because its start time is "0".
     */
    public final boolean shouldFirstShownCondition() {

        if(this.isStarted() && !this.isArrived() && !Intrinsics.areEqual(this.e_stop_arrival_status, "3") && !Intrinsics.areEqual(this.e_stop_address_type, "1") && !Intrinsics.areEqual(this.e_exclude_stop, "1")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Counts the stop as arrived only when the arrival time is non-empty and is neither "0" nor
     * the text "null"; for example, "0" from cloneStop gives false.
     */
    public final boolean isArrived() {

        return !(this.i_arrival_time.length() == 0) && !Intrinsics.areEqual(this.i_arrival_time, "0") && !Intrinsics.areEqual(this.i_arrival_time, "null");

    }

    /**
     * Uses the same three unset values as isArrived, but checks the start time.
     */
    public final boolean isStarted() {

        return !(this.i_start_time.length() == 0) && !Intrinsics.areEqual(this.i_start_time, "0") && !Intrinsics.areEqual(this.i_start_time, "null");
    }

    /**
     * Unlike isStarted, this first checks for null, since the earliest time is nullable; null, "",
     * "0" and "null" all count as not set.
     */
    public final boolean isEarliestTimeSet() {

        return !(this.i_earliest_time == null || this.i_earliest_time.length() == 0 || Intrinsics.areEqual(this.i_earliest_time, "0") || Intrinsics.areEqual(this.i_earliest_time, "null"));
    }

    /**
     * Same checks as isEarliestTimeSet, applied to the latest time.
     */
    public final boolean isLatestTimeSet() {

        return !(this.i_latest_time == null || this.i_latest_time.length() == 0 || Intrinsics.areEqual(this.i_latest_time, "0") || Intrinsics.areEqual(this.i_latest_time, "null"));
    }

    @NotNull
    @Override
    public String toString() {

        // Returns only the decoded title, not the address, so string conversions of a stop show
        // that title.
        return ExtensionsKt.decryptBase64(v_address_title);
    }
}
