/*
 * Holds one user account row: contact details, login data, verification flags, several numeric ids
 * and a country id, plus the status and timestamps passed to BaseModel. Most of the text fields
 * are final and have no setter, so they stay fixed after construction. Only rawId, the name, the
 * contact, the three numeric type and employee ids and the country id can change later. All
 * fourteen reference arguments of the main constructor must be non-null. The mask-based
 * constructor can default only some of them and passes the rest through unchanged.
 */
package com.lorsanix.db.databasemodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserMaster extends BaseModel {
    private int rawId;
    /**
     * Final and without a setter, like v_email, the login, social, image, token, verification,
     * parent and user id fields: these keep their constructor value for the object's whole life.
     */
    private final String type;
    private String v_contact;
    private final String v_email;
    private final String e_login_type;
    private final String v_social_media_id;
    private final String v_image;
    private final String token;
    private final String e_email_verified;
    private final String e_mobile_verified;
    /**
     * The id fields here and the country id are primitive int, so they can never be null and
     * default to 0 only through the mask constructor.
     */
    private int i_employee_id;
    private int i_work_type_id;
    private final String v_parent_id;
    private int iCountryId;
    private int i_industry_type_id;
    private final String v_user_id;
    private String v_name;

    /**
     * Unlike the address model, every text argument is checked, so no reference field of this
     * class ever holds null. The ints need no check.
     */
    public UserMaster(int rawId, String v_name, String v_contact, String v_email,
                      String e_login_type, String v_social_media_id, String v_image,
                      String token, String e_email_verified, String e_mobile_verified,
                      int i_employee_id, int i_work_type_id, int i_industry_type_id,
                      String v_parent_id, String v_user_id, String type, int iCountryId,
                      int status, String created_at, String updated_at) {

        // Status and both timestamps go only to BaseModel; this class keeps no copy of them.
        super(status, created_at, updated_at);
        Intrinsics.checkNotNullParameter(v_name, "v_name");
        Intrinsics.checkNotNullParameter(v_contact, "v_contact");
        Intrinsics.checkNotNullParameter(v_email, "v_email");
        Intrinsics.checkNotNullParameter(e_login_type, "e_login_type");
        Intrinsics.checkNotNullParameter(v_social_media_id, "v_social_media_id");
        Intrinsics.checkNotNullParameter(v_image, "v_image");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(e_email_verified, "e_email_verified");
        Intrinsics.checkNotNullParameter(e_mobile_verified, "e_mobile_verified");
        Intrinsics.checkNotNullParameter(v_parent_id, "v_parent_id");
        Intrinsics.checkNotNullParameter(v_user_id, "v_user_id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");

        this.rawId = rawId;
        this.v_name = v_name;
        this.v_contact = v_contact;
        this.v_email = v_email;
        this.e_login_type = e_login_type;
        this.v_social_media_id = v_social_media_id;
        this.v_image = v_image;
        this.token = token;
        this.e_email_verified = e_email_verified;
        this.e_mobile_verified = e_mobile_verified;
        this.i_employee_id = i_employee_id;
        this.i_work_type_id = i_work_type_id;
        this.i_industry_type_id = i_industry_type_id;
        this.v_parent_id = v_parent_id;
        this.v_user_id = v_user_id;
        this.type = type;
        this.iCountryId = iCountryId;
    }

    public final String getE_email_verified() {
        return this.e_email_verified;
    }

    public final String getE_login_type() {
        return this.e_login_type;
    }

    public final String getE_mobile_verified() {
        return this.e_mobile_verified;
    }

    public final int getICountryId() {
        return this.iCountryId;
    }

    public final int getI_employee_id() {
        return this.i_employee_id;
    }

    public final int getI_industry_type_id() {
        return this.i_industry_type_id;
    }

    public final int getI_work_type_id() {
        return this.i_work_type_id;
    }

    public final int getRawId() {
        return this.rawId;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getType() {
        return this.type;
    }

    public final String getV_contact() {
        return this.v_contact;
    }

    public final String getV_email() {
        return this.v_email;
    }

    public final String getV_image() {
        return this.v_image;
    }

    public final String getV_name() {
        return this.v_name;
    }

    public final String getV_parent_id() {
        return this.v_parent_id;
    }

    public final String getV_social_media_id() {
        return this.v_social_media_id;
    }

    public final String getV_user_id() {
        return this.v_user_id;
    }

    public final void setICountryId(int iCountryId) {
        this.iCountryId = iCountryId;
    }

    public final void setI_employee_id(int i_employee_id) {
        this.i_employee_id = i_employee_id;
    }

    public final void setI_industry_type_id(int i_industry_type_id) {
        this.i_industry_type_id = i_industry_type_id;
    }

    public final void setI_work_type_id(int i_work_type_id) {
        this.i_work_type_id = i_work_type_id;
    }

    public final void setRawId(int rawId) {
        this.rawId = rawId;
    }

    /**
     * Rejects null, keeping the constructor's rule that the contact is never null.
     */
    public final void setV_contact(String v_contact) {
        Intrinsics.checkNotNullParameter(v_contact, "<set-?>");
        this.v_contact = v_contact;
    }

    public final void setV_name(String v_name) {
        Intrinsics.checkNotNullParameter(v_name, "<set-?>");
        this.v_name = v_name;
    }

    /**
     * The mask bits follow argument position from rawId as bit 0. Only bits 0, 5, 6, 10–13, 15 and
     * 17–19 have a default. Bits for v_name, v_contact, v_email, e_login_type, token, the
     * verification flags, v_user_id and iCountryId are ignored. marker is never read; it only
     * separates this signature from the main one.
     */
    public UserMaster(
            int rawId,
            String v_name,
            String v_contact,
            String v_email,
            String e_login_type,
            String v_social_media_id,
            String v_image,
            String token,
            String e_email_verified,
            String e_mobile_verified,
            int i_employee_id,
            int i_work_type_id,
            int i_industry_type_id,
            String v_parent_id,
            String v_user_id,
            String type,
            int iCountryId,
            int status,
            String created_at,
            String updated_at,
            int defaultsMask,
            DefaultConstructorMarker marker
    ) {
        // For example, mask 1 + 131072 gives rawId 0 and status 0 and keeps every other argument.
        // Defaults here are status 0 and "" timestamps, not the address model's 1 and current
        // time. An argument with no default that is null still fails the main constructor's check,
        // whatever the mask holds.
        this(
                (defaultsMask & 1) != 0 ? 0 : rawId,
                v_name,
                v_contact,
                v_email,
                e_login_type,
                (defaultsMask & 32) != 0 ? "" : v_social_media_id,
                (defaultsMask & 64) != 0 ? "" : v_image,
                token,
                e_email_verified,
                e_mobile_verified,
                (defaultsMask & 1024) != 0 ? 0 : i_employee_id,
                (defaultsMask & 2048) != 0 ? 0 : i_work_type_id,
                (defaultsMask & 4096) != 0 ? 0 : i_industry_type_id,
                (defaultsMask & 8192) != 0 ? "" : v_parent_id,
                v_user_id,
                (defaultsMask & 32768) != 0 ? "" : type,
                iCountryId,
                (defaultsMask & 131072) != 0 ? 0 : status,
                (defaultsMask & 262144) != 0 ? "" : created_at,
                (defaultsMask & 524288) != 0 ? "" : updated_at
        );
    }
}
