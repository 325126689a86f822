/*
 * Holds one saved address row of a user, together with the status and timestamp fields that go to
 * BaseModel. Callers can build it in three ways: fully with the 22-argument constructor, through
 * the mask-based defaults constructor, or with the no-argument constructor, which defaults every
 * field. The main constructor and some setters reject null for the address title, address,
 * coordinates, user id and row status. All other text fields and the country id may hold null. The
 * place id is not a constructor argument; it starts as "" and only its setter changes it.
 */
package com.lorsanix.db.databasemodel;

import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserAddressMaster extends BaseModel {
    private int rawId;
    private String v_row_id;
    private String d_latitude;
    private String d_longitude;
    /**
     * Read by isFavorite, which counts only the exact text "1" as a favourite.
     */
    private String e_favourite;
    private String e_row_status;
    private Integer iCountryId;
    private String i_order_index;
    private String l_address;
    private String l_notes;
    private String v_address_title;
    private String v_nick_name;
    private String v_company_name;
    private String v_email_address;
    private String v_phone;
    private String v_fullname;
    private String v_route_address;
    private String v_user_id;
    private String vCountryName;
    /**
     * Every constructor path leaves this as "", because the defaults and no-argument constructors
     * both end in the main constructor, which sets it at the end.
     */
    private String v_place_Id;

    /**
     * 4194303 is 2^22 − 1, so the mask sets all 22 low bits and replaces every argument. The nulls
     * and zeros given here are never used. The result has rawId 0, "" strings, iCountryId 0 and
     * status 1, and both timestamps are strings of ExtensionsKt.currentTimeMillis().
     */
    public UserAddressMaster() {
        this(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, 0, null, null, 4194303, null);
    }

    /**
     * Only eight reference arguments are checked for null. v_row_id, v_route_address, iCountryId,
     * vCountryName, e_favourite and the contact and note fields pass through unchecked and may be
     * stored as null. status, created_at and updated_at are not stored here but handed to
     * BaseModel.
     */
    public UserAddressMaster(int rawId, String v_row_id, String v_user_id, String v_address_title,
                             String l_address, String v_route_address, Integer iCountryId, String vCountryName,
                             String d_latitude, String d_longitude, String e_favourite, String v_fullname,
                             String v_company_name, String v_nick_name, String v_email_address, String v_phone,
                             String l_notes, String i_order_index, String e_row_status, int status, String created_at,
                             String updated_at) {

        super(status, created_at, updated_at);
        // BaseModel has already received created_at and updated_at before these checks run. A null
        // in any checked argument throws before this class assigns a single field.
        Intrinsics.checkNotNullParameter(v_user_id, "v_user_id");
        Intrinsics.checkNotNullParameter(v_address_title, "v_address_title");
        Intrinsics.checkNotNullParameter(l_address, "l_address");
        Intrinsics.checkNotNullParameter(d_latitude, "d_latitude");
        Intrinsics.checkNotNullParameter(d_longitude, "d_longitude");
        Intrinsics.checkNotNullParameter(e_row_status, "e_row_status");
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");

        this.rawId = rawId;
        this.v_row_id = v_row_id;
        this.v_user_id = v_user_id;
        this.v_address_title = v_address_title;
        this.l_address = l_address;
        this.v_route_address = v_route_address;
        this.iCountryId = iCountryId;
        this.vCountryName = vCountryName;
        this.d_latitude = d_latitude;
        this.d_longitude = d_longitude;
        this.e_favourite = e_favourite;
        this.v_fullname = v_fullname;
        this.v_company_name = v_company_name;
        this.v_nick_name = v_nick_name;
        this.v_email_address = v_email_address;
        this.v_phone = v_phone;
        this.l_notes = l_notes;
        this.i_order_index = i_order_index;
        this.e_row_status = e_row_status;

        // Placed after the field copies, so the place id is "" even when every other argument was
        // given explicitly.
        v_place_Id = "";

    }

    public final String getD_latitude() {
        return this.d_latitude;
    }

    public final String getD_longitude() {
        return this.d_longitude;
    }

    public final String getE_favourite() {
        return this.e_favourite;
    }

    public final String getE_row_status() {
        return this.e_row_status;
    }

    public final Integer getICountryId() {
        return this.iCountryId;
    }

    public final String getI_order_index() {
        return this.i_order_index;
    }

    public final String getL_address() {
        return this.l_address;
    }

    public final String getL_notes() {
        return this.l_notes;
    }

    public final int getRawId() {
        return this.rawId;
    }

    public final String getVCountryName() {
        return this.vCountryName;
    }

    public final String getV_address_title() {
        return this.v_address_title;
    }

    public final String getV_company_name() {
        return this.v_company_name;
    }

    public final String getV_email_address() {
        return this.v_email_address;
    }

    public final String getV_fullname() {
        return this.v_fullname;
    }

    public final String getV_nick_name() {
        return this.v_nick_name;
    }

    public final String getV_phone() {
        return this.v_phone;
    }

    public final String getV_place_Id() {
        return this.v_place_Id;
    }

    public final String getV_route_address() {
        return this.v_route_address;
    }

    public final String getV_row_id() {
        return this.v_row_id;
    }

    public final String getV_user_id() {
        return this.v_user_id;
    }

    /**
     * Intrinsics.areEqual compares by equals and handles null, so null, "" or "true" all return
     * false and no exception is thrown.
     */
    public final boolean isFavorite() {
        return Intrinsics.areEqual(this.e_favourite, "1");
    }

    /**
     * This setter and the other setters that call checkNotNullParameter enforce the same non-null
     * rule as the constructor for that field. Setters without the check accept null.
     */
    public final void setD_latitude(String d_latitude) {
        Intrinsics.checkNotNullParameter(d_latitude, "<set-?>");
        this.d_latitude = d_latitude;
    }

    public final void setD_longitude(String d_longitude) {
        Intrinsics.checkNotNullParameter(d_longitude, "<set-?>");
        this.d_longitude = d_longitude;
    }

    /**
     * Accepts null, which isFavorite then reads as not a favourite.
     */
    public final void setE_favourite(String e_favourite) {
        this.e_favourite = e_favourite;
    }

    public final void setE_row_status(String e_row_status) {
        Intrinsics.checkNotNullParameter(e_row_status, "<set-?>");
        this.e_row_status = e_row_status;
    }

    public final void setICountryId(Integer iCountryId) {
        this.iCountryId = iCountryId;
    }

    public final void setI_order_index(String i_order_index) {
        this.i_order_index = i_order_index;
    }

    public final void setL_address(String l_address) {
        Intrinsics.checkNotNullParameter(l_address, "<set-?>");
        this.l_address = l_address;
    }

    public final void setL_notes(String l_notes) {
        this.l_notes = l_notes;
    }

    public final void setRawId(int rawId) {
        this.rawId = rawId;
    }

    public final void setVCountryName(String vCountryName) {
        this.vCountryName = vCountryName;
    }

    public final void setV_address_title(String v_address_title) {
        Intrinsics.checkNotNullParameter(v_address_title, "<set-?>");
        this.v_address_title = v_address_title;
    }

    public final void setV_company_name(String v_company_name) {
        this.v_company_name = v_company_name;
    }

    public final void setV_email_address(String v_email_address) {
        this.v_email_address = v_email_address;
    }

    public final void setV_fullname(String v_fullname) {
        this.v_fullname = v_fullname;
    }

    public final void setV_nick_name(String v_nick_name) {
        this.v_nick_name = v_nick_name;
    }

    public final void setV_phone(String v_phone) {
        this.v_phone = v_phone;
    }

    /**
     * Rejects null, which keeps the "" starting value's non-null rule for the place id.
     */
    public final void setV_place_Id(String v_place_Id) {
        Intrinsics.checkNotNullParameter(v_place_Id, "<set-?>");
        this.v_place_Id = v_place_Id;
    }

    public final void setV_route_address(String v_route_address) {
        this.v_route_address = v_route_address;
    }

    public final void setV_row_id(String v_row_id) {
        this.v_row_id = v_row_id;
    }

    public final void setV_user_id(String v_user_id) {
        Intrinsics.checkNotNullParameter(v_user_id, "<set-?>");
        this.v_user_id = v_user_id;
    }

    /**
     * Bit n of defaultsMask (value 2^n) replaces the n-th argument, counting from rawId as bit 0,
     * with its default. For example, mask 3 defaults rawId to 0 and v_row_id to "" and keeps all
     * other arguments. defaultsMarker is never read; it only makes this signature differ from the
     * main constructor.
     */
    public UserAddressMaster(int rawId, String v_row_id, String v_user_id, String v_address_title, String l_address,
                             String v_route_address, Integer iCountryId, String vCountryName, String d_latitude,
                             String d_longitude, String e_favourite, String v_fullname, String v_company_name,
                             String v_nick_name, String v_email_address, String v_phone, String l_notes,
                             String i_order_index, String e_row_status, int status, String created_at,
                             String updated_at, int defaultsMask, DefaultConstructorMarker defaultsMarker) {
        // The defaults differ by type: iCountryId becomes Integer 0 rather than null, status
        // becomes 1, and the two timestamps each call ExtensionsKt.currentTimeMillis() separately.
        // Every defaulted reference argument is non-null, so a bit set for a checked field always
        // satisfies the main constructor's null check.
        this((defaultsMask & 1) != 0 ? 0 : rawId, (defaultsMask & 2) != 0 ? "" : v_row_id,
                (defaultsMask & 4) != 0 ? "" : v_user_id, (defaultsMask & 8) != 0 ? "" : v_address_title,
                (defaultsMask & 16) != 0 ? "" : l_address, (defaultsMask & 32) != 0 ? "" : v_route_address,
                (defaultsMask & 64) != 0 ? Integer.valueOf(0) : iCountryId, (defaultsMask & 128) != 0 ? "" : vCountryName,
                (defaultsMask & 256) != 0 ? "" : d_latitude, (defaultsMask & 512) != 0 ? "" : d_longitude,
                (defaultsMask & 1024) != 0 ? "" : e_favourite, (defaultsMask & 2048) != 0 ? "" : v_fullname,
                (defaultsMask & 4096) != 0 ? "" : v_company_name, (defaultsMask & 8192) != 0 ? "" : v_nick_name,
                (defaultsMask & 16384) != 0 ? "" : v_email_address, (defaultsMask & 32768) != 0 ? "" : v_phone,
                (defaultsMask & 65536) != 0 ? "" : l_notes, (defaultsMask & 131072) != 0 ? "" : i_order_index,
                (defaultsMask & 262144) != 0 ? "" : e_row_status, (defaultsMask & 524288) != 0 ? 1 : status,
                (defaultsMask & 1048576) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : created_at,
                (defaultsMask & 2097152) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : updated_at);
    }
}
