/*
 * Holds one vehicle type row, with id, value, title, a curbside-support flag and a row status,
 * plus the base id and timestamps handed to BaseModel; the no-arg and mask constructors fill in
 * defaults and delegate to the full one, which rejects null in every String argument.
 */
package com.lorsanix.db.databasemodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import lombok.Getter;
import lombok.Setter;

public final class VehicleTypeMaster extends BaseModel {

    @Getter
    @Setter
    private int id;

    @Getter
    @Setter
    private String v_value;

    @Getter
    private final String v_title;

    /**
     * Final and without Lombok accessors; it is read through is_supported_curbside(), and both
     * default paths set it to 1.
     */
    private final int is_supported_curbside;//1 for true, 0 for false

    @Getter
    @Setter
    private String e_row_status;

    /**
     * No constructor sets this, so each new instance starts as false.
     */
    @Setter
    @Getter
    private boolean isSelected;

    public VehicleTypeMaster() {
        this(0, "", "", 1, "", 0, "", "");
    }

    public VehicleTypeMaster(int id, String v_value, String v_title, int is_supported_curbside, String e_row_status, int baseId, String created_at, String updated_at) {
        super(baseId, created_at, updated_at);
        Intrinsics.checkNotNullParameter(v_value, "v_value");
        Intrinsics.checkNotNullParameter(v_title, "v_title");
        Intrinsics.checkNotNullParameter(e_row_status, "e_row_status");
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");
        this.id = id;
        this.v_value = v_value;
        this.v_title = v_title;
        this.is_supported_curbside = is_supported_curbside;
        this.e_row_status = e_row_status;
    }

    // Each bit set in mask replaces the matching parameter with its default value
    public VehicleTypeMaster(int id, String v_value, String v_title, int is_supported_curbside, String e_row_status, int baseId, String created_at, String updated_at,
                             int mask, DefaultConstructorMarker marker) {
        // Same bit-per-parameter scheme; the baseId and updated_at tests use == 0 with the
        // branches swapped, which gives the same result, so for example mask 0x20 yields baseId 0.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : v_value, (mask & 4) != 0 ? "" : v_title,
                (mask & 8) != 0 ? 1 : is_supported_curbside, (mask & 0x10) != 0 ? "" : e_row_status,
                (mask & 0x20) == 0 ? baseId : 0, (mask & 0x40) != 0 ? "" : created_at,
                (mask & 0x80) == 0 ? updated_at : "");
    }

    public final int is_supported_curbside() {
        return is_supported_curbside;
    }
}
