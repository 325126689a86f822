/*
 * Describes a user's depot: a start and an end address, each with a title, address text and
 * latitude/longitude held as strings, plus an earliest start time, a latest end time, a country
 * and a round-trip setting. The isValid*Address checks decide whether a side is usable by
 * requiring non-empty text and coordinates that parse as doubles. The makeClear methods reset a
 * side so that its check then returns false. All address, coordinate, time and country fields are
 * mutable through setters, while the user id and row status are fixed at construction.
 */
package com.lorsanix.db.databasemodel;

import com.lorsanix.enums.RoundTripEnum;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DepotMaster extends BaseModel {

    private int rawId;

    private String v_start_address_title;
    private String v_start_address;
    private String v_end_address_title;
    private String v_end_address;

    /**
     * Coordinates are kept as text and only the validity checks parse them, so a setter can store
     * a value that is not a number.
     */
    private String d_start_latitude;
    private String d_start_longitude;

    private String d_end_latitude;
    private String d_end_longitude;

    private String i_start_earliest_time;

    private String i_end_latest_time;

    private String v_country;
    private Integer iCountryId;

    /**
     * Boxed round-trip setting. The masked constructor defaults it to the value of
     * RoundTripEnum.NORMAL_ROUTE, while the full constructor and set_roundtrip accept null.
     */
    private Integer is_roundtrip;

    private final String v_user_id;

    private final String e_row_status;

    /**
     * Only v_user_id, e_row_status and the timestamps are null-checked, so a depot may be built
     * with no addresses, coordinates, times, country or round-trip setting.
     */
    public DepotMaster(int rawId, String v_user_id, String v_start_address_title, String v_start_address, String v_end_address_title, String v_end_address, String d_start_latitude, String d_start_longitude, String d_end_latitude, String d_end_longitude, String i_start_earliest_time, String i_end_latest_time, String v_country, Integer iCountryId, Integer is_roundtrip, String e_row_status, int syncFlag, String created_at, String updated_at) {
        super(syncFlag, created_at, updated_at);
        Intrinsics.checkNotNullParameter(v_user_id, "v_user_id");
        Intrinsics.checkNotNullParameter(e_row_status, "e_row_status");
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");
        this.rawId = rawId;
        this.v_user_id = v_user_id;
        this.v_start_address_title = v_start_address_title;
        this.v_start_address = v_start_address;
        this.v_end_address_title = v_end_address_title;
        this.v_end_address = v_end_address;
        this.d_start_latitude = d_start_latitude;
        this.d_start_longitude = d_start_longitude;
        this.d_end_latitude = d_end_latitude;
        this.d_end_longitude = d_end_longitude;
        this.i_start_earliest_time = i_start_earliest_time;
        this.i_end_latest_time = i_end_latest_time;
        this.v_country = v_country;
        this.iCountryId = iCountryId;
        this.is_roundtrip = is_roundtrip;
        this.e_row_status = e_row_status;
    }

    // Default-argument constructor: each set bit in mask selects the default value for that parameter
    public DepotMaster(int rawId, String v_user_id, String v_start_address_title, String v_start_address, String v_end_address_title, String v_end_address, String d_start_latitude, String d_start_longitude, String d_end_latitude, String d_end_longitude, String i_start_earliest_time, String i_end_latest_time, String v_country, Integer iCountryId, Integer is_roundtrip, String e_row_status, int syncFlag, String created_at, String updated_at, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 has no default, so v_user_id is always taken as given. Example: mask 4 | 8 | 64 |
        // 128 nulls the start title, address and coordinates, which makes isValidStartAddress
        // return false until they are set, while mask 1024 | 2048 puts "0" in both time fields.
        // Bits 131072 and 262144 each read the clock separately for the two timestamps.
        this((mask & 1) != 0 ? 0 : rawId, v_user_id, (mask & 4) != 0 ? null : v_start_address_title, (mask & 8) != 0 ? null : v_start_address, (mask & 16) != 0 ? null : v_end_address_title, (mask & 32) != 0 ? null : v_end_address, (mask & 64) != 0 ? null : d_start_latitude, (mask & 128) != 0 ? null : d_start_longitude, (mask & 256) != 0 ? null : d_end_latitude, (mask & 512) != 0 ? null : d_end_longitude, (mask & 1024) != 0 ? "0" : i_start_earliest_time, (mask & 2048) != 0 ? "0" : i_end_latest_time, (mask & 4096) != 0 ? null : v_country, (mask & 8192) != 0 ? Integer.valueOf(0) : iCountryId, (mask & 16384) != 0 ? Integer.valueOf(RoundTripEnum.NORMAL_ROUTE.getValue()) : is_roundtrip, (32768 & mask) != 0 ? "1" : e_row_status, (65536 & mask) != 0 ? 1 : syncFlag, (131072 & mask) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : created_at, (mask & 262144) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : updated_at);
    }

    public final String getD_end_latitude() {
        return this.d_end_latitude;
    }

    public final String getD_end_longitude() {
        return this.d_end_longitude;
    }

    public final String getD_start_latitude() {
        return this.d_start_latitude;
    }

    public final String getD_start_longitude() {
        return this.d_start_longitude;
    }

    public final String getE_row_status() {
        return this.e_row_status;
    }

    public final Integer getICountryId() {
        return this.iCountryId;
    }

    public final String getI_end_latest_time() {
        return this.i_end_latest_time;
    }

    public final String getI_start_earliest_time() {
        return this.i_start_earliest_time;
    }

    public final int getRawId() {
        return this.rawId;
    }

    public final String getV_country() {
        return this.v_country;
    }

    public final String getV_end_address() {
        return this.v_end_address;
    }

    public final String getV_end_address_title() {
        return this.v_end_address_title;
    }

    public final String getV_start_address() {
        return this.v_start_address;
    }

    public final String getV_start_address_title() {
        return this.v_start_address_title;
    }

    public final String getV_user_id() {
        return this.v_user_id;
    }

    public final boolean isValidEndAddress() {
        if ((this.v_end_address_title != null && this.v_end_address_title.length() != 0) && (this.v_end_address != null && this.v_end_address.length() != 0)) {
            String endLatitude = this.d_end_latitude;
            // A null latitude is treated the same as an unparsable one and ends the check early.
            if ((endLatitude != null ? StringsKt.toDoubleOrNull(endLatitude) : null) == null) {
                return false;
            }
            String endLongitude = this.d_end_longitude;
            return (endLongitude != null ? StringsKt.toDoubleOrNull(endLongitude) : null) != null;
        }
        return false;
    }

    /**
     * Applies the same test as isValidEndAddress to the start fields. The two checks are
     * independent, so a depot can have a valid start and an invalid end.
     */
    public final boolean isValidStartAddress() {
        if ((this.v_start_address_title != null && this.v_start_address_title.length() != 0) && (this.v_start_address != null && this.v_start_address.length() != 0)) {
            String startLatitude = this.d_start_latitude;
            if ((startLatitude != null ? StringsKt.toDoubleOrNull(startLatitude) : null) == null) {
                return false;
            }
            String startLongitude = this.d_start_longitude;
            return (startLongitude != null ? StringsKt.toDoubleOrNull(startLongitude) : null) != null;
        }
        return false;
    }

    public final Integer is_roundtrip() {
        return this.is_roundtrip;
    }

    /**
     * Clears the end side to empty text with "0.0" coordinates rather than null. The coordinates
     * still parse, but the empty title makes isValidEndAddress return false.
     */
    public final void makeEndAddressClear() {
        this.v_end_address_title = "";
        this.v_end_address = "";
        this.d_end_latitude = "0.0";
        this.d_end_longitude = "0.0";
    }

    /**
     * Start-side counterpart of makeEndAddressClear; afterwards isValidStartAddress returns false
     * for the same reason.
     */
    public final void makeStartAddressClear() {
        this.v_start_address_title = "";
        this.v_start_address = "";
        this.d_start_latitude = "0.0";
        this.d_start_longitude = "0.0";
    }

    public final void setD_end_latitude(String d_end_latitude) {
        this.d_end_latitude = d_end_latitude;
    }

    public final void setD_end_longitude(String d_end_longitude) {
        this.d_end_longitude = d_end_longitude;
    }

    public final void setD_start_latitude(String d_start_latitude) {
        this.d_start_latitude = d_start_latitude;
    }

    public final void setD_start_longitude(String d_start_longitude) {
        this.d_start_longitude = d_start_longitude;
    }

    public final void setICountryId(Integer iCountryId) {
        this.iCountryId = iCountryId;
    }

    public final void setI_end_latest_time(String i_end_latest_time) {
        this.i_end_latest_time = i_end_latest_time;
    }

    public final void setI_start_earliest_time(String i_start_earliest_time) {
        this.i_start_earliest_time = i_start_earliest_time;
    }

    public final void setRawId(int rawId) {
        this.rawId = rawId;
    }

    public final void setV_country(String v_country) {
        this.v_country = v_country;
    }

    public final void setV_end_address(String v_end_address) {
        this.v_end_address = v_end_address;
    }

    public final void setV_end_address_title(String v_end_address_title) {
        this.v_end_address_title = v_end_address_title;
    }

    public final void setV_start_address(String v_start_address) {
        this.v_start_address = v_start_address;
    }

    public final void setV_start_address_title(String v_start_address_title) {
        this.v_start_address_title = v_start_address_title;
    }

    /**
     * Accepts null, which replaces any default round-trip value.
     */
    public final void set_roundtrip(Integer is_roundtrip) {
        this.is_roundtrip = is_roundtrip;
    }
}
