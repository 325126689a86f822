/*
 * Holds one team member: identifiers, name and contact details, owner and invitation flags, a row
 * status, and a selection flag. Identifier, owner, invited and contact-id fields are final with
 * getters only, while rawId, name, phone, email, row status and selection can change. isAdmin
 * reads e_owner, and secondaryText uses it when choosing between e-mail and phone.
 */
package com.lorsanix.db.databasemodel;

import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TeamMemberMaster extends BaseModel {
    private int rawId;
    private final String v_row_id;
    private final String v_parent_id;
    private final String v_user_id;
    private String v_name;
    private String v_phone_no;
    private String v_email_address;
    private final String e_owner;
    private final String e_invited;
    private final String v_contact_id;
    private String e_row_status;
    /**
     * Not set by any constructor, so it starts false; only setSelected changes it.
     */
    private boolean isSelected;

    public TeamMemberMaster(
            int rawId,
            String v_row_id,
            String v_parent_id,
            String v_user_id,
            String v_name,
            String v_phone_no,
            String v_email_address,
            String e_owner,
            String e_invited,
            String v_contact_id,
            String e_row_status,
            int version,
            String created_at,
            String updated_at)
    {
        super(version, created_at, updated_at);
        // Only these are null-checked; v_row_id, name, phone, email, contact id and row status may
        // be null.
        Intrinsics.checkNotNullParameter(v_parent_id, "v_parent_id");
        Intrinsics.checkNotNullParameter(v_user_id, "v_user_id");
        Intrinsics.checkNotNullParameter(e_owner, "e_owner");
        Intrinsics.checkNotNullParameter(e_invited, "e_invited");
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");
        this.rawId = rawId;
        this.v_row_id = v_row_id;
        this.v_parent_id = v_parent_id;
        this.v_user_id = v_user_id;
        this.v_name = v_name;
        this.v_phone_no = v_phone_no;
        this.v_email_address = v_email_address;
        this.e_owner = e_owner;
        this.e_invited = e_invited;
        this.v_contact_id = v_contact_id;
        this.e_row_status = e_row_status;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public TeamMemberMaster(int rawId, String v_row_id, String v_parent_id, String v_user_id, String v_name, String v_phone_no, String v_email_address, String e_owner, String e_invited, String v_contact_id, String e_row_status, int version, String created_at, String updated_at, int mask, DefaultConstructorMarker marker) {
        // Bit 8 for v_user_id is never tested, so v_user_id always passes through and must be
        // non-null. Defaults: parent "0", owner "1", invited "2", row status "1", version 1;
        // created_at gets the current time but updated_at becomes "". Example: mask 132 (4 + 128)
        // sets the parent to "0" and the owner to "1", keeping every other argument.
        this((mask & 1) != 0 ? 0 : rawId,
            (mask & 2) != 0 ? ExtensionsKt.generateRandomId() : v_row_id,
            (mask & 4) != 0 ? "0" : v_parent_id,
            v_user_id, (mask & 16) != 0 ? "" : v_name,
            (mask & 32) != 0 ? "" : v_phone_no,
            (mask & 64) != 0 ? "" : v_email_address, (mask & 128) != 0 ? "1" : e_owner,
            (mask & 256) != 0 ? "2" : e_invited, (mask & 512) != 0 ? "" : v_contact_id,
            (mask & 1024) != 0 ? "1" : e_row_status, (mask & 2048) != 0 ? 1 : version,
            (mask & 4096) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : created_at,
            (mask & 8192) != 0 ? "" : updated_at);
    }

    public final int getRawId() {
        return this.rawId;
    }

    public final void setRawId(int rawId) {
        this.rawId = rawId;
    }

    public final String getV_row_id() {
        return this.v_row_id;
    }

    public final String getV_parent_id() {
        return this.v_parent_id;
    }

    public final String getV_user_id() {
        return this.v_user_id;
    }

    public final String getV_name() {
        return this.v_name;
    }

    public final void setV_name(String v_name) {
        this.v_name = v_name;
    }

    public final String getV_phone_no() {
        return this.v_phone_no;
    }

    public final void setV_phone_no(String v_phone_no) {
        this.v_phone_no = v_phone_no;
    }

    public final String getV_email_address() {
        return this.v_email_address;
    }

    public final void setV_email_address(String v_email_address) {
        this.v_email_address = v_email_address;
    }

    public final String getE_owner() {
        return this.e_owner;
    }

    public final String getE_invited() {
        return this.e_invited;
    }

    public final String getV_contact_id() {
        return this.v_contact_id;
    }

    public final String getE_row_status() {
        return this.e_row_status;
    }

    public final void setE_row_status(String e_row_status) {
        this.e_row_status = e_row_status;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final boolean isAdmin() {
        // Owner value "2" marks an admin; the mask constructor's default owner "1" gives a
        // non-admin.
        return Intrinsics.areEqual(this.e_owner, "2");
    }

    // E-mail first; the phone number only for non-admin members
    public final String secondaryText() {
        String text;
        // Example: with the e-mail empty and a phone set, e_owner "2" returns "" early, while
        // e_owner "1" returns the phone.
        if (this.v_email_address != null && this.v_email_address.length() != 0) {
            text = this.v_email_address;
        } else if (this.v_phone_no != null && this.v_phone_no.length() != 0) {
            if (this.isAdmin()) {
                return "";
            }
            text = this.v_phone_no;
        } else {
            text = "";
        }

        // Every branch assigns a non-null string, so this check never throws and the method never
        // returns null.
        Intrinsics.checkNotNull(text);
        return text;
    }
}
