/*
 * Models an industry type record with an id, a title, an image path, a row status and a sort order
 * kept as a string, plus iVersion and timestamps passed to BaseModel. The no-argument constructor
 * goes through the masked constructor with every bit set, so it yields zero ids and empty strings.
 * Every field except the image path has a setter, and the string setters reject null just as the
 * full constructor does.
 */
package com.lorsanix.db.databasemodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IndustryType extends BaseModel {

    private int rawId;

    private int id;

    private String v_title;

    private final String v_image_path;

    private String e_row_status;

    private String i_sort_order;

    public IndustryType() {
        // Mask 511 sets all nine bits (1 through 256). Every null and zero here is therefore
        // replaced before the null checks run: 0 for rawId, id and iVersion, and "" for all six
        // strings.
        this(0, 0, null, null, null, null, 0, null, null, 511, null);
    }

    public IndustryType(int rawId, int id,
                        String v_title,
                        String v_image_path,
                        String e_row_status,
                        String i_sort_order,
                        int iVersion,
                        String created_at,
                        String updated_at) {
        super(iVersion, created_at, updated_at);
        // All six string arguments are checked, so the full constructor throws a
        // NullPointerException on any null.
        Intrinsics.checkNotNullParameter(v_title, "v_title");
        Intrinsics.checkNotNullParameter(v_image_path, "v_image_path");
        Intrinsics.checkNotNullParameter(e_row_status, "e_row_status");
        Intrinsics.checkNotNullParameter(i_sort_order, "i_sort_order");
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");
        this.rawId = rawId;
        this.id = id;
        this.v_title = v_title;
        this.v_image_path = v_image_path;
        this.e_row_status = e_row_status;
        this.i_sort_order = i_sort_order;
    }

    // Uses the default value for each parameter whose bit is set in mask.
    public IndustryType(int rawId,
                        int id,
                        String v_title,
                        String v_image_path,
                        String e_row_status,
                        String i_sort_order,
                        int iVersion,
                        String created_at,
                        String updated_at,
                        int mask,
                        DefaultConstructorMarker constructorMarker) {
        // Here created_at and updated_at default to "" rather than the current time, and iVersion
        // defaults to 0. For example, mask 4 | 16 = 20 gives an empty title and an empty row
        // status and keeps everything else.
        this((mask & 1) != 0 ? 0 : rawId,
                (mask & 2) != 0 ? 0 : id,
                (mask & 4) != 0 ? "" : v_title,
                (mask & 8) != 0 ? "" : v_image_path,
                (mask & 16) != 0 ? "" : e_row_status,
                (mask & 32) != 0 ? "" : i_sort_order,
                (mask & 64) != 0 ? 0 : iVersion,
                (mask & 128) != 0 ? "" : created_at,
                (mask & 256) != 0 ? "" : updated_at);
    }

    public String getE_row_status() {
        return this.e_row_status;
    }

    public String getI_sort_order() {
        return this.i_sort_order;
    }

    public int getId() {
        return this.id;
    }

    public int getRawId() {
        return this.rawId;
    }

    public String getV_image_path() {
        return this.v_image_path;
    }

    public String getV_title() {
        return this.v_title;
    }

    public void setE_row_status(String e_row_status) {
        // "<set-?>" is the parameter name reported in the exception when null is passed.
        Intrinsics.checkNotNullParameter(e_row_status, "<set-?>");
        this.e_row_status = e_row_status;
    }

    public void setI_sort_order(String i_sort_order) {
        Intrinsics.checkNotNullParameter(i_sort_order, "<set-?>");
        this.i_sort_order = i_sort_order;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRawId(int rawId) {
        this.rawId = rawId;
    }

    public void setV_title(String v_title) {
        Intrinsics.checkNotNullParameter(v_title, "<set-?>");
        this.v_title = v_title;
    }
}
