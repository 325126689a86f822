/*
 * Describes an address a user used recently. It holds the owning user and that user's address row,
 * an address type, the address text, title and route address, a country, coordinates kept as
 * strings, a place id, and favourite and row status flags, plus iVersion and timestamps passed to
 * BaseModel. The favourite flag is not a constructor argument: it starts empty, is set afterwards,
 * and isFavorite reads it back. The row id, raw id, user address row id, row status and favourite
 * can change later; the other fields are final.
 */
package com.lorsanix.db.databasemodel;

import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecentAddressMaster extends BaseModel {

    private int rawId;

    private String v_row_id;

    private final String v_user_id;

    private String v_user_address_row_Id;

    private final String e_stop_address_type;

    private final String v_address;

    private final String v_address_title;

    private final String v_route_address;

    private final int iCountryId;

    private final String vCountryName;

    /**
     * Latitude and longitude are text, not numbers. Both are required to be non-null by the full
     * constructor.
     */
    private final String d_latitude;

    private final String d_longitude;

    private final String v_place_Id;

    private String e_favourite;

    private String e_row_status;

    public RecentAddressMaster(int rawId, String v_row_id, String v_user_id,
                               String v_user_address_row_Id, String e_stop_address_type,
                               String v_address, String v_address_title,
                               String v_route_address, int iCountryId,
                               String vCountryName, String d_latitude,
                               String d_longitude, String v_place_Id,
                               String e_row_status, int iVersion,
                               String created_at, String updated_at) {
        super(iVersion, created_at, updated_at);
        // Only the user id, user address row id, latitude, longitude, row status and the two
        // timestamps are null-checked. The rest, including the row id, may be null.
        Intrinsics.checkNotNullParameter(v_user_id, "v_user_id");
        Intrinsics.checkNotNullParameter(v_user_address_row_Id, "v_user_address_row_Id");
        Intrinsics.checkNotNullParameter(d_latitude, "d_latitude");
        Intrinsics.checkNotNullParameter(d_longitude, "d_longitude");
        Intrinsics.checkNotNullParameter(e_row_status, "e_row_status");
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");
        this.rawId = rawId;
        this.v_row_id = v_row_id;
        this.v_user_id = v_user_id;
        this.v_user_address_row_Id = v_user_address_row_Id;
        this.e_stop_address_type = e_stop_address_type;
        this.v_address = v_address;
        this.v_address_title = v_address_title;
        this.v_route_address = v_route_address;
        this.iCountryId = iCountryId;
        this.vCountryName = vCountryName;
        this.d_latitude = d_latitude;
        this.d_longitude = d_longitude;
        this.v_place_Id = v_place_Id;
        this.e_row_status = e_row_status;
        // Set after the argument fields, so every new instance starts unmarked and isFavorite
        // returns false until setE_favourite("1") is called.
        this.e_favourite = "";
    }

    // Uses the default value for each parameter whose bit is set in mask.
    public RecentAddressMaster(int rawId,
                               String v_row_id,
                               String v_user_id,
                               String v_user_address_row_Id,
                               String e_stop_address_type,
                               String v_address,
                               String v_address_title,
                               String v_route_address,
                               int iCountryId,
                               String vCountryName,
                               String d_latitude,
                               String d_longitude,
                               String v_place_Id,
                               String e_row_status,
                               int iVersion,
                               String created_at,
                               String updated_at,
                               int mask, DefaultConstructorMarker constructorMarker) {
        // Bits double by parameter position, from 1 for rawId to 65536 for updated_at. Bits 4,
        // 1024 and 2048 have no default, so the user id, latitude and longitude always pass
        // through. The defaults are a generated row id, "2" for the address type, 0 for rawId and
        // the country id, 1 for iVersion, the current millis as text for each timestamp, and ""
        // for the other strings. For example, mask 2 | 16384 = 16386 gives a fresh row id and
        // version 1 and keeps everything else.
        this((mask & 1) != 0 ? 0 : rawId,
                (mask & 2) != 0 ? ExtensionsKt.generateRandomId() : v_row_id,
                v_user_id, (mask & 8) != 0 ? "" : v_user_address_row_Id,
                (mask & 16) != 0 ? "2" : e_stop_address_type,
                (mask & 32) != 0 ? "" : v_address,
                (mask & 64) != 0 ? "" : v_address_title,
                (mask & 128) != 0 ? "" : v_route_address,
                (mask & 256) != 0 ? 0 : iCountryId,
                (mask & 512) != 0 ? "" : vCountryName,
                d_latitude, d_longitude, (mask & 4096) != 0 ?
                        "" : v_place_Id, (mask & 8192) != 0 ?
                        "" : e_row_status, (mask & 16384) != 0 ?
                        1 : iVersion, (mask & 32768) != 0 ?
                        String.valueOf(ExtensionsKt.currentTimeMillis()) : created_at,
                (mask & 65536) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : updated_at);
    }

    public String getD_latitude() {
        return d_latitude;
    }

    public String getD_longitude() {
        return d_longitude;
    }

    public String getE_favourite() {
        return this.e_favourite;
    }

    public String getE_row_status() {
        return this.e_row_status;
    }

    public String getE_stop_address_type() {
        return e_stop_address_type;
    }

    public int getICountryId() {
        return iCountryId;
    }

    public int getRawId() {
        return this.rawId;
    }

    public String getVCountryName() {
        return vCountryName;
    }

    public String getV_address() {
        return v_address;
    }

    public String getV_address_title() {
        return v_address_title;
    }

    public String getV_place_Id() {
        return v_place_Id;
    }

    public String getV_route_address() {
        return v_route_address;
    }

    public String getV_row_id() {
        return this.v_row_id;
    }

    public String getV_user_address_row_Id() {
        return this.v_user_address_row_Id;
    }

    public String getV_user_id() {
        return v_user_id;
    }

    /**
     * The comparison is null-safe, so a favourite set to null through setE_favourite gives false
     * instead of throwing.
     */
    public boolean isFavorite() {
        return Intrinsics.areEqual(this.e_favourite, "1");
    }

    public void setE_favourite(String e_favourite) {
        // Unlike the other string setters here, this one accepts null.
        this.e_favourite = e_favourite;
    }

    public void setE_row_status(String e_row_status) {
        Intrinsics.checkNotNullParameter(e_row_status, "<set-?>");
        this.e_row_status = e_row_status;
    }

    public void setRawId(int rawId) {
        this.rawId = rawId;
    }

    public void setV_row_id(String v_row_id) {
        this.v_row_id = v_row_id;
    }

    public void setV_user_address_row_Id(String v_user_address_row_Id) {
        Intrinsics.checkNotNullParameter(v_user_address_row_Id, "<set-?>");
        this.v_user_address_row_Id = v_user_address_row_Id;
    }
}
