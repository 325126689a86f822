/*
 * Holds one work type row, with a raw id, an id, title, row status and sort order, plus the base
 * id and timestamps handed to BaseModel; the no-arg and mask constructors fill in defaults and
 * delegate to the full constructor, which rejects null in any String argument.
 */
package com.lorsanix.db.databasemodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import lombok.Getter;
import lombok.Setter;

public final class WorkType extends BaseModel {


    @Getter
    @Setter
    private int rawId;

    @Getter
    @Setter
    private int id;

    @Getter
    @Setter
    private String v_title;

    @Getter
    @Setter
    private String e_row_status;

    /**
     * Held as a String rather than a number and never parsed here; it must be non-null, and both
     * default paths set it to "".
     */
    @Getter
    @Setter
    private String i_sort_order;

    public WorkType() {
        this(0, 0, "", "", "", 0, "", "");
    }

    public WorkType(int rawId, int id, String v_title, String e_row_status, String i_sort_order, int baseId, String created_at, String updated_at) {
        super(baseId, created_at, updated_at);
        Intrinsics.checkNotNullParameter(v_title, "v_title");
        Intrinsics.checkNotNullParameter(e_row_status, "e_row_status");
        Intrinsics.checkNotNullParameter(i_sort_order, "i_sort_order");
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");
        this.rawId = rawId;
        this.id = id;
        this.v_title = v_title;
        this.e_row_status = e_row_status;
        this.i_sort_order = i_sort_order;
    }

    // Each bit set in mask replaces the matching parameter with its default value
    public WorkType(int rawId, int id, String v_title, String e_row_status, String i_sort_order, int baseId, String created_at, String updated_at,
                    int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x1F resets rawId and id to 0 and the three strings to "" while keeping
        // baseId and both timestamps.
        this((mask & 1) != 0 ? 0 : rawId, (mask & 2) != 0 ? 0 : id, (mask & 4) != 0 ? "" : v_title,
                (mask & 8) != 0 ? "" : e_row_status, (mask & 0x10) != 0 ? "" : i_sort_order,
                (mask & 0x20) == 0 ? baseId : 0, (mask & 0x40) != 0 ? "" : created_at,
                (mask & 0x80) == 0 ? updated_at : "");
    }


}
