/*
 * Maps a help key to a link, with a row status and the BaseModel sync and timestamp fields. The
 * id, key and row status can be changed through setters, while the link is fixed at construction.
 */
package com.lorsanix.db.databasemodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HelpLinkMaster extends BaseModel {

    private int id;
    private String v_key;
    private final String v_link;
    private String e_row_status;

    public HelpLinkMaster() {
        // Mask 127 sets all seven bits, giving id 0, an empty key, link, row status and
        // timestamps, and syncFlag 0.
        this(0, null, null, null, 0, null, null, 127, null);
    }

    /**
     * Every reference parameter is null-checked, and the setters check too, so an instance never
     * holds a null key, link or row status.
     */
    public HelpLinkMaster(int id, String v_key, String v_link, String e_row_status, int syncFlag, String created_at, String updated_at) {
        super(syncFlag, created_at, updated_at);
        Intrinsics.checkNotNullParameter(v_key, "v_key");
        Intrinsics.checkNotNullParameter(v_link, "v_link");
        Intrinsics.checkNotNullParameter(e_row_status, "e_row_status");
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");
        this.id = id;
        this.v_key = v_key;
        this.v_link = v_link;
        this.e_row_status = e_row_status;
    }

    // Default-argument constructor: each set bit in mask selects the default value for that parameter
    public HelpLinkMaster(int id, String v_key, String v_link, String e_row_status, int syncFlag, String created_at, String updated_at, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // As in Employee, the syncFlag test is inverted: when bit 16 is clear the given value is
        // kept, and when it is set the result is 0.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : v_key, (mask & 4) != 0 ? "" : v_link, (mask & 8) != 0 ? "" : e_row_status, (mask & 16) == 0 ? syncFlag : 0, (mask & 32) != 0 ? "" : created_at, (mask & 64) != 0 ? "" : updated_at);
    }

    public final String getE_row_status() {
        return this.e_row_status;
    }

    public final int getId() {
        return this.id;
    }

    public final String getV_key() {
        return this.v_key;
    }

    public final String getV_link() {
        return this.v_link;
    }

    public final void setE_row_status(String e_row_status) {
        Intrinsics.checkNotNullParameter(e_row_status, "<set-?>");
        this.e_row_status = e_row_status;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setV_key(String v_key) {
        Intrinsics.checkNotNullParameter(v_key, "<set-?>");
        this.v_key = v_key;
    }
}
