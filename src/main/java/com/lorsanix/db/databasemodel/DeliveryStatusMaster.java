/*
 * Models a delivery status row owned by a user, with a name, a reason option and a row status, on
 * top of the BaseModel sync and timestamp fields. The name and row status can be replaced through
 * null-checked setters, and rawId and v_row_id have unchecked setters. The user id and reason
 * option are fixed at construction.
 */
package com.lorsanix.db.databasemodel;

import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryStatusMaster extends BaseModel {

    private int rawId;
    private String v_row_id;
    private final String v_user_id;
    private String v_name;
    private final String e_reason_option;
    private String e_row_status;

    /**
     * v_row_id is the only reference parameter allowed to be null; the user id, name, reason
     * option, row status and timestamps are all null-checked.
     */
    public DeliveryStatusMaster(int rawId, String v_row_id, String v_user_id, String v_name, String e_reason_option, String e_row_status, int syncFlag, String created_at, String updated_at) {
        super(syncFlag, created_at, updated_at);
        Intrinsics.checkNotNullParameter(v_user_id, "v_user_id");
        Intrinsics.checkNotNullParameter(v_name, "v_name");
        Intrinsics.checkNotNullParameter(e_reason_option, "e_reason_option");
        Intrinsics.checkNotNullParameter(e_row_status, "e_row_status");
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");
        this.rawId = rawId;
        this.v_row_id = v_row_id;
        this.v_user_id = v_user_id;
        this.v_name = v_name;
        this.e_reason_option = e_reason_option;
        this.e_row_status = e_row_status;
    }

    // Default-argument constructor: each set bit in i selects the default value for that parameter
    public DeliveryStatusMaster(int rawId, String v_row_id, String v_user_id, String v_name, String e_reason_option, String e_row_status, int syncFlag, String created_at, String updated_at, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 2 | 8 | 32 gives a random row id from generateRandomId(), an empty name and
        // an empty row status. Bits 4 and 16 have no default, so v_user_id and e_reason_option
        // must be supplied non-null whatever the mask.
        this((i & 1) != 0 ? 0 : rawId, (i & 2) != 0 ? ExtensionsKt.generateRandomId() : v_row_id, v_user_id, (i & 8) != 0 ? "" : v_name, e_reason_option, (i & 32) != 0 ? "" : e_row_status, (i & 64) != 0 ? 1 : syncFlag, (i & 128) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : created_at, (i & 256) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : updated_at);
    }

    public final String getE_reason_option() {
        return this.e_reason_option;
    }

    public final String getE_row_status() {
        return this.e_row_status;
    }

    public final int getRawId() {
        return this.rawId;
    }

    public final String getV_name() {
        return this.v_name;
    }

    public final String getV_row_id() {
        return this.v_row_id;
    }

    public final String getV_user_id() {
        return this.v_user_id;
    }

    public final void setE_row_status(String e_row_status) {
        Intrinsics.checkNotNullParameter(e_row_status, "<set-?>");
        this.e_row_status = e_row_status;
    }

    public final void setRawId(int rawId) {
        this.rawId = rawId;
    }

    public final void setV_name(String v_name) {
        Intrinsics.checkNotNullParameter(v_name, "<set-?>");
        this.v_name = v_name;
    }

    /**
     * Unlike the other setters in this class that take a String, this one accepts null.
     */
    public final void setV_row_id(String v_row_id) {
        this.v_row_id = v_row_id;
    }
}
