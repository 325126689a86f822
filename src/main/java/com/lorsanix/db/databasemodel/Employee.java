/*
 * Employee row with an id, title, row status and sort order on top of the BaseModel sync and
 * timestamp fields. Every one of its own fields has a setter, and the string setters reject null.
 */
package com.lorsanix.db.databasemodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Employee extends BaseModel {

    private int rawId;
    private int id;
    private String v_title;
    private String e_row_status;
    private String i_sort_order;

    public Employee() {
        // Mask 255 sets all eight bits, giving rawId and id 0, empty strings for the title, row
        // status, sort order and both timestamps, and syncFlag 0. As a result, a no-argument
        // Employee holds no null strings.
        this(0, 0, null, null, null, 0, null, null, 255, null);
    }

    /**
     * Rejects null for the title, row status, sort order and timestamps. syncFlag and both ids are
     * primitives with no range check.
     */
    public Employee(int rawId, int id, String v_title, String e_row_status, String i_sort_order, int syncFlag, String created_at, String updated_at) {
        super(syncFlag, created_at, updated_at);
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

    // Default-argument constructor: each set bit in mask selects the default value for that parameter
    public Employee(int rawId, int id, String v_title, String e_row_status, String i_sort_order, int syncFlag, String created_at, String updated_at, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Unlike most models here, the syncFlag default is 0 and the timestamp defaults are empty
        // strings rather than the current time. The syncFlag test is written inverted: it keeps
        // the given value when bit 32 is clear.
        this((mask & 1) != 0 ? 0 : rawId, (mask & 2) != 0 ? 0 : id, (mask & 4) != 0 ? "" : v_title, (mask & 8) != 0 ? "" : e_row_status, (mask & 16) != 0 ? "" : i_sort_order, (mask & 32) == 0 ? syncFlag : 0, (mask & 64) != 0 ? "" : created_at, (mask & 128) != 0 ? "" : updated_at);
    }

    public final String getE_row_status() {
        return this.e_row_status;
    }

    public final String getI_sort_order() {
        return this.i_sort_order;
    }

    public final int getId() {
        return this.id;
    }

    public final int getRawId() {
        return this.rawId;
    }

    public final String getV_title() {
        return this.v_title;
    }

    public final void setE_row_status(String e_row_status) {
        Intrinsics.checkNotNullParameter(e_row_status, "<set-?>");
        this.e_row_status = e_row_status;
    }

    public final void setI_sort_order(String i_sort_order) {
        Intrinsics.checkNotNullParameter(i_sort_order, "<set-?>");
        this.i_sort_order = i_sort_order;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setRawId(int rawId) {
        this.rawId = rawId;
    }

    public final void setV_title(String v_title) {
        Intrinsics.checkNotNullParameter(v_title, "<set-?>");
        this.v_title = v_title;
    }
}
