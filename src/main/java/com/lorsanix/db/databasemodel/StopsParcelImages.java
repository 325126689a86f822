/*
 * Holds one parcel image row for a stop and route: a server image reference, a local file path and
 * an image status, with version and timestamps kept by BaseModel. Only created_at and updated_at
 * are null-checked, so every other string may be null. The mask constructor substitutes defaults
 * and delegates to the full constructor, and the no-argument constructor calls it with every
 * default.
 */
package com.lorsanix.db.databasemodel;

import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StopsParcelImages extends BaseModel {
    /**
     * Integer key kept apart from the string v_row_id; defaults to 0.
     */
    private int id;
    private String v_row_id;
    private String v_stop_id;
    private String v_route_id;
    private String v_parcel_image;
    private String e_row_status;
    private String local_image_path;
    private String image_status;

    public StopsParcelImages(int id, String v_row_id, String v_stop_id, String v_route_id, String v_parcel_image, String e_row_status, String local_image_path, String image_status, int version, String created_at, String updated_at) {
        super(version, created_at, updated_at);
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");
        this.id = id;
        this.v_row_id = v_row_id;
        this.v_stop_id = v_stop_id;
        this.v_route_id = v_route_id;
        this.v_parcel_image = v_parcel_image;
        this.e_row_status = e_row_status;
        this.local_image_path = local_image_path;
        this.image_status = image_status;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public StopsParcelImages(
            int id,
            String v_row_id,
            String v_stop_id,
            String v_route_id,
            String v_parcel_image,
            String e_row_status,
            String local_image_path,
            String image_status,
            int version,
            String created_at,
            String updated_at,
            int mask, DefaultConstructorMarker marker) {
        // Bits run from 1 for id up to 1024 for updated_at. Stop, route, image, row status and
        // local path default to null, image_status to "2", version to 1, and both timestamps to
        // the current time from separate currentTimeMillis calls. Example: mask 6 (2 + 4) gives a
        // random row id and a null stop id.
        this((mask & 1) != 0 ? 0 : id,
             (mask & 2) != 0 ? ExtensionsKt.generateRandomId() : v_row_id,
             (mask & 4) != 0 ? null : v_stop_id,
             (mask & 8) != 0 ? null : v_route_id,
             (mask & 16) != 0 ? null : v_parcel_image,
             (mask & 32) != 0 ? null : e_row_status,
             (mask & 64) != 0 ? (String) null : local_image_path,
             (mask & 128) != 0 ? "2" : image_status,
             (mask & 256) != 0 ? 1 : version,
             (mask & 512) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : created_at,
             (mask & 1024) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) :
             updated_at);
    }

    public StopsParcelImages() {
        // Mask 2047 sets all eleven bits from 1 to 1024, so every placeholder here is replaced: id
        // 0, a random row id, image_status "2", version 1 and current timestamps. The nulls passed
        // for created_at and updated_at are swapped out before the main constructor checks them.
        this(0, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 0, (String) null, (String) null, 2047, (DefaultConstructorMarker) null);
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getV_row_id() {
        return this.v_row_id;
    }

    public final void setV_row_id(String v_row_id) {
        this.v_row_id = v_row_id;
    }

    public final String getV_stop_id() {
        return this.v_stop_id;
    }

    public final void setV_stop_id(String v_stop_id) {
        this.v_stop_id = v_stop_id;
    }

    public final String getV_route_id() {
        return this.v_route_id;
    }

    public final void setV_route_id(String v_route_id) {
        this.v_route_id = v_route_id;
    }

    public final String getV_parcel_image() {
        return this.v_parcel_image;
    }

    public final void setV_parcel_image(String v_parcel_image) {
        this.v_parcel_image = v_parcel_image;
    }

    public final String getE_row_status() {
        return this.e_row_status;
    }

    public final void setE_row_status(String e_row_status) {
        this.e_row_status = e_row_status;
    }

    public final String getLocal_image_path() {
        return this.local_image_path;
    }

    public final void setLocal_image_path(String local_image_path) {
        this.local_image_path = local_image_path;
    }

    public final String getImage_status() {
        return this.image_status;
    }

    public final void setImage_status(String image_status) {
        this.image_status = image_status;
    }
}
