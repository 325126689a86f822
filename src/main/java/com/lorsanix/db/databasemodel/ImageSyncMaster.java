/*
 * Holds one image-sync row: a route stop log id, an image type, a file path, a user id and a row
 * status, with iVersion and the two timestamps passed to BaseModel. Callers either pass every
 * value to the full constructor, or pass a bit mask to the defaulting constructor, which fills the
 * chosen fields and then delegates. After construction, only the row id can change.
 */
package com.lorsanix.db.databasemodel;

import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSyncMaster extends BaseModel {

    private final int rawId;

    /**
     * This is the only mutable field. The constructor does not null-check it, so it may be null.
     * The mask constructor can fill it with a generated id.
     */
    private String v_row_id;

    private final String v_route_stop_log_id;

    private final String e_type;

    private final String v_absolute_path;

    private final String v_user_id;

    private final String e_row_status;

    public ImageSyncMaster(int rawId, String v_row_id, String v_route_stop_log_id, String e_type, String v_absolute_path,
                           String v_user_id, String e_row_status, int iVersion,
                           String created_at, String updated_at) {
        // BaseModel receives iVersion and both timestamps before the checks below run, so a null
        // created_at or updated_at throws only after the base constructor has returned.
        super(iVersion, created_at, updated_at);
        // Of this class's own values, only e_type and e_row_status are checked. The route stop log
        // id, path, user id and row id may be null.
        Intrinsics.checkNotNullParameter(e_type, "e_type");
        Intrinsics.checkNotNullParameter(e_row_status, "e_row_status");
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");
        this.rawId = rawId;
        this.v_row_id = v_row_id;
        this.v_route_stop_log_id = v_route_stop_log_id;
        this.e_type = e_type;
        this.v_absolute_path = v_absolute_path;
        this.v_user_id = v_user_id;
        this.e_row_status = e_row_status;
    }

    // Uses the default value for each parameter whose bit is set in mask.
    public ImageSyncMaster(int rawId,
                           String v_row_id,
                           String v_route_stop_log_id,
                           String e_type,
                           String v_absolute_path,
                           String v_user_id,
                           String e_row_status,
                           int iVersion,
                           String created_at,
                           String updated_at,
                           int mask, DefaultConstructorMarker constructorMarker) {
        // Bit values follow parameter order, from 1 for rawId up to 512 for updated_at. For
        // example, mask 2 | 64 = 66 keeps rawId, replaces the row id with a generated one and sets
        // the status to "1". Bits 4 to 32 have no default here, so those arguments pass through as
        // given. Each timestamp comes from its own clock call.
        this((mask & 1) != 0 ? 0 : rawId,
                (mask & 2) != 0 ? ExtensionsKt.generateRandomId() : v_row_id,
                v_route_stop_log_id, e_type, v_absolute_path, v_user_id,
                (mask & 64) != 0 ? "1" : e_row_status,
                (mask & 128) != 0 ? 1 : iVersion,
                (mask & 256) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : created_at,
                (mask & 512) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : updated_at);
    }

    public String getE_row_status() {
        return e_row_status;
    }

    public String getE_type() {
        return e_type;
    }

    public int getRawId() {
        return rawId;
    }

    public String getV_absolute_path() {
        return v_absolute_path;
    }

    public String getV_route_stop_log_id() {
        return v_route_stop_log_id;
    }

    public String getV_row_id() {
        return v_row_id;
    }

    public String getV_user_id() {
        return v_user_id;
    }

    public void setV_row_id(String v_row_id) {
        this.v_row_id = v_row_id;
    }
}
