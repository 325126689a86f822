/*
 * Holds one logged outcome for a route stop: its status, general note, success or failure reason
 * and note, and the server and local paths and statuses of its signature and normal images, plus
 * address and contact details. The full constructor null-checks the required arguments and stores
 * them. The mask constructor first swaps chosen arguments for defaults and then delegates to the
 * full one. After construction, fields are read and changed through plain getters and setters,
 * some of which reject null. The helpers at the end turn stored text into yes/no answers by
 * testing for null or empty, and reasonText picks which note applies from e_log_status.
 */
package com.lorsanix.db.databasemodel;

import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Version, created_at and updated_at are passed up to BaseModel; this class stores only the
 * stop-log columns.
 */
public final class RouteStopLogMaster extends BaseModel {
    /**
     * Integer key kept apart from the string v_row_id; the mask constructor defaults it to 0.
     */
    private int rawId;

    private String v_row_id;
    private String v_route_stop_id;
    private String v_route_id;
    private String v_user_id;
    private String e_log_status;

    private String l_note;
    /**
     * A plain long; the mask constructor defaults it to 0, not to the current time.
     */
    private long i_log_time;

    private String v_selected_success_reason_id;
    private String l_success_note;
    private String v_signature_image_path;
    private String v_server_image_path;

    private String v_selected_fail_reason_id;
    private String l_failed_note;

    /**
     * Nullable Integer that no constructor sets, so it stays null until setI_optimised_order_Index
     * is called.
     */
    private Integer i_optimised_order_Index;

    /**
     * Neither this field nor v_address_title below is set by a constructor, so both start as null.
     */
    private String e_stop_address_type;

    private String v_address_title;
    /**
     * The constructor gives the pin colour "#000000" and the four contact fields below empty
     * strings, never null.
     */
    private String v_stop_pin_color;

    private String v_contact_name;
    private String v_company_name;
    private String v_phone;
    private String v_email;

    private String e_row_status;
    private String v_local_signature_image_path;
    private String v_local_normal_image_path;

    private String e_sign_status;
    private String e_normal_image_status;

    /**
     * These four flags and the two statuses above are strings, not booleans; the mask constructor
     * defaults the two statuses to "1" and these four to "0".
     */
    private String is_signature_image_exist;
    private String is_server_image_exist;
    private String i_signature_image_recover_status;
    private String i_server_image_recover_status;

    public RouteStopLogMaster(int rawId,
            String v_row_id, String v_route_stop_id, String v_route_id, String v_user_id, String e_log_status, String l_note, long i_log_time,
            String v_selected_success_reason_id, String l_success_note, String v_signature_image_path, String v_server_image_path,
            String v_selected_fail_reason_id, String l_failed_note,
            String e_row_status, String v_local_signature_image_path, String v_local_normal_image_path, String e_sign_status, String e_normal_image_status,
            String is_signature_image_exist, String is_server_image_exist, String i_signature_image_recover_status, String i_server_image_recover_status,
            int version, String created_at, String updated_at
    )
    {
        // Java requires the super call first, so BaseModel receives the timestamps before the null
        // checks below run.
        super(version, created_at, updated_at);
        // Each check throws on a null argument; v_row_id and the reason, note-by-outcome and image
        // fields are not checked and may be null.
        Intrinsics.checkNotNullParameter(v_route_stop_id, "v_route_stop_id");
        Intrinsics.checkNotNullParameter(v_route_id, "v_route_id");
        Intrinsics.checkNotNullParameter(v_user_id, "v_user_id");
        Intrinsics.checkNotNullParameter(e_log_status, "e_log_status");
        Intrinsics.checkNotNullParameter(l_note, "l_note");
        Intrinsics.checkNotNullParameter(e_row_status, "e_row_status");
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");
        this.rawId = rawId;
        this.v_row_id = v_row_id;
        this.v_route_stop_id = v_route_stop_id;
        this.v_route_id = v_route_id;
        this.v_user_id = v_user_id;
        this.e_log_status = e_log_status;
        this.l_note = l_note;
        this.i_log_time = i_log_time;
        this.v_selected_success_reason_id = v_selected_success_reason_id;
        this.l_success_note = l_success_note;
        this.v_signature_image_path = v_signature_image_path;
        this.v_server_image_path = v_server_image_path;
        this.v_selected_fail_reason_id = v_selected_fail_reason_id;
        this.l_failed_note = l_failed_note;
        this.e_row_status = e_row_status;
        this.v_local_signature_image_path = v_local_signature_image_path;
        this.v_local_normal_image_path = v_local_normal_image_path;
        this.e_sign_status = e_sign_status;
        this.e_normal_image_status = e_normal_image_status;
        this.is_signature_image_exist = is_signature_image_exist;
        this.is_server_image_exist = is_server_image_exist;
        this.i_signature_image_recover_status = i_signature_image_recover_status;
        this.i_server_image_recover_status = i_server_image_recover_status;
        // Fields outside the parameter list get fixed starting values here.
        this.v_stop_pin_color = "#000000";
        this.v_contact_name = "";
        this.v_company_name = "";
        this.v_phone = "";
        this.v_email = "";
    }

    // Each set bit in mask replaces the matching argument with its default value
    public RouteStopLogMaster(
            int rawId,
            String v_row_id, String v_route_stop_id, String v_route_id, String v_user_id, String e_log_status, String l_note, long i_log_time,
            String v_selected_success_reason_id, String l_success_note, String v_signature_image_path, String v_server_image_path,
            String v_selected_fail_reason_id, String l_failed_note,
            String e_row_status, String v_local_signature_image_path, String v_local_normal_image_path, String e_sign_status, String e_normal_image_status,
            String is_signature_image_exist, String is_server_image_exist, String i_signature_image_recover_status, String i_server_image_recover_status,
            int version, String created_at, String updated_at,
            int mask, DefaultConstructorMarker marker) {
            // Bit values follow argument order, starting at 1 for rawId: 2 is v_row_id, 32
            // e_log_status, on up to 33554432 for updated_at. Bits 4, 8 and 16 are never tested,
            // so v_route_stop_id, v_route_id and v_user_id always pass through and must be
            // non-null or the main constructor throws. Example: mask 130 (2 + 128) gives a fresh
            // generateRandomId() row id and a log time of 0, keeping every other argument.
            // created_at and updated_at each call currentTimeMillis separately, so they may differ
            // when both are defaulted.
            this((mask & 1) != 0 ? 0 : rawId,
                (mask & 2) != 0 ? ExtensionsKt.generateRandomId() : v_row_id, v_route_stop_id, v_route_id, v_user_id,
                (mask & 32) != 0 ? "" : e_log_status, (mask & 64) != 0 ? "" : l_note, (mask & 128) != 0 ? 0L : i_log_time,
                (mask & 256) != 0 ? "" : v_selected_success_reason_id, (mask & 512) != 0 ? "" : l_success_note,
                (mask & 1024) != 0 ? "" : v_signature_image_path, (mask & 2048) != 0 ? "" : v_server_image_path,
                (mask & 4096) != 0 ? "" : v_selected_fail_reason_id, (mask & 8192) != 0 ? "" : l_failed_note,
                (mask & 16384) != 0 ? "1" : e_row_status, (mask & '耀') != 0 ? "" : v_local_signature_image_path, (mask & 65536) != 0 ? "" : v_local_normal_image_path,
                (mask & 131072) != 0 ? "1" : e_sign_status, (mask & 262144) != 0 ? "1" : e_normal_image_status, (mask & 524288) != 0 ? "0" : is_signature_image_exist,
                (mask & 1048576) != 0 ? "0" : is_server_image_exist, (mask & 2097152) != 0 ? "0" : i_signature_image_recover_status, (mask & 4194304) != 0 ? "0" : i_server_image_recover_status,
                (mask & 8388608) != 0 ? 1 : version, (mask & 16777216) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : created_at,
                (mask & 33554432) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : updated_at);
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

    public final void setV_row_id(String v_row_id) {
        this.v_row_id = v_row_id;
    }

    public final String getV_route_stop_id() {
        return this.v_route_stop_id;
    }

    public final void setV_route_stop_id(String v_route_stop_id) {
        // Rejects null with the same check as the constructor, so v_route_stop_id stays non-null;
        // the setters for route, user, status, note and row status do likewise.
        Intrinsics.checkNotNullParameter(v_route_stop_id, "<set-?>");
        this.v_route_stop_id = v_route_stop_id;
    }

    public final String getV_route_id() {
        return this.v_route_id;
    }

    public final void setV_route_id(String v_route_id) {
        Intrinsics.checkNotNullParameter(v_route_id, "<set-?>");
        this.v_route_id = v_route_id;
    }

    public final String getV_user_id() {
        return this.v_user_id;
    }

    public final void setV_user_id(String v_user_id) {
        Intrinsics.checkNotNullParameter(v_user_id, "<set-?>");
        this.v_user_id = v_user_id;
    }

    public final String getE_log_status() {
        return this.e_log_status;
    }

    public final void setE_log_status(String e_log_status) {
        Intrinsics.checkNotNullParameter(e_log_status, "<set-?>");
        this.e_log_status = e_log_status;
    }

    public final String getL_note() {
        return this.l_note;
    }

    public final void setL_note(String l_note) {
        Intrinsics.checkNotNullParameter(l_note, "<set-?>");
        this.l_note = l_note;
    }

    public final long getI_log_time() {
        return this.i_log_time;
    }

    public final void setI_log_time(long i_log_time) {
        this.i_log_time = i_log_time;
    }

    public final String getV_selected_success_reason_id() {
        return this.v_selected_success_reason_id;
    }

    /**
     * Unlike the required fields, the success and failure reason and note setters accept null, and
     * reasonText can then return that null.
     */
    public final void setV_selected_success_reason_id(String v_selected_success_reason_id) {
        this.v_selected_success_reason_id = v_selected_success_reason_id;
    }

    public final String getL_success_note() {
        return this.l_success_note;
    }

    public final void setL_success_note(String l_success_note) {
        this.l_success_note = l_success_note;
    }

    public final String getV_signature_image_path() {
        return this.v_signature_image_path;
    }

    public final void setV_signature_image_path(String v_signature_image_path) {
        this.v_signature_image_path = v_signature_image_path;
    }

    public final String getV_server_image_path() {
        return this.v_server_image_path;
    }

    public final void setV_server_image_path(String v_server_image_path) {
        this.v_server_image_path = v_server_image_path;
    }

    public final String getV_selected_fail_reason_id() {
        return this.v_selected_fail_reason_id;
    }

    public final void setV_selected_fail_reason_id(String v_selected_fail_reason_id) {
        this.v_selected_fail_reason_id = v_selected_fail_reason_id;
    }

    public final String getL_failed_note() {
        return this.l_failed_note;
    }

    public final void setL_failed_note(String l_failed_note) {
        this.l_failed_note = l_failed_note;
    }

    public final String getE_row_status() {
        return this.e_row_status;
    }

    public final void setE_row_status(String e_row_status) {
        Intrinsics.checkNotNullParameter(e_row_status, "<set-?>");
        this.e_row_status = e_row_status;
    }

    public final String getV_local_signature_image_path() {
        return this.v_local_signature_image_path;
    }

    public final void setV_local_signature_image_path(String v_local_signature_image_path) {
        this.v_local_signature_image_path = v_local_signature_image_path;
    }

    public final String getV_local_normal_image_path() {
        return this.v_local_normal_image_path;
    }

    public final void setV_local_normal_image_path(String v_local_normal_image_path) {
        this.v_local_normal_image_path = v_local_normal_image_path;
    }

    public final String getE_sign_status() {
        return this.e_sign_status;
    }

    public final void setE_sign_status(String e_sign_status) {
        this.e_sign_status = e_sign_status;
    }

    public final String getE_normal_image_status() {
        return this.e_normal_image_status;
    }

    public final void setE_normal_image_status(String e_normal_image_status) {
        this.e_normal_image_status = e_normal_image_status;
    }

    /**
     * Named like a boolean getter but returns the stored string flag; the matching setter drops
     * the "is" prefix.
     */
    public final String is_signature_image_exist() {
        return this.is_signature_image_exist;
    }

    public final void set_signature_image_exist(String is_signature_image_exist) {
        this.is_signature_image_exist = is_signature_image_exist;
    }

    public final String is_server_image_exist() {
        return this.is_server_image_exist;
    }

    public final void set_server_image_exist(String is_server_image_exist) {
        this.is_server_image_exist = is_server_image_exist;
    }

    public final String getI_signature_image_recover_status() {
        return this.i_signature_image_recover_status;
    }

    public final void setI_signature_image_recover_status(String i_signature_image_recover_status) {
        this.i_signature_image_recover_status = i_signature_image_recover_status;
    }

    public final String getI_server_image_recover_status() {
        return this.i_server_image_recover_status;
    }

    public final void setI_server_image_recover_status(String i_server_image_recover_status) {
        this.i_server_image_recover_status = i_server_image_recover_status;
    }

    public final Integer getI_optimised_order_Index() {
        return this.i_optimised_order_Index;
    }

    public final void setI_optimised_order_Index(Integer i_optimised_order_Index) {
        this.i_optimised_order_Index = i_optimised_order_Index;
    }

    public final String getE_stop_address_type() {
        return this.e_stop_address_type;
    }

    public final void setE_stop_address_type(String e_stop_address_type) {
        this.e_stop_address_type = e_stop_address_type;
    }

    public final String getV_address_title() {
        return this.v_address_title;
    }

    public final void setV_address_title(String v_address_title) {
        this.v_address_title = v_address_title;
    }

    public final String getV_stop_pin_color() {
        return this.v_stop_pin_color;
    }

    public final void setV_stop_pin_color(String v_stop_pin_color) {
        this.v_stop_pin_color = v_stop_pin_color;
    }

    public final String getV_contact_name() {
        return this.v_contact_name;
    }

    public final void setV_contact_name(String v_contact_name) {
        this.v_contact_name = v_contact_name;
    }

    public final String getV_company_name() {
        return this.v_company_name;
    }

    public final void setV_company_name(String v_company_name) {
        this.v_company_name = v_company_name;
    }

    public final String getV_phone() {
        return this.v_phone;
    }

    public final void setV_phone(String v_phone) {
        this.v_phone = v_phone;
    }

    public final String getV_email() {
        return this.v_email;
    }

    public final void setV_email(String v_email) {
        this.v_email = v_email;
    }

    public final boolean isNotesVisible() {
        String notes = this.notesText();
        // True only when l_note is non-null and non-empty; a note made only of spaces still counts
        // as visible.
        return !(notes == null || notes.length() == 0);
    }

    public final boolean isReasonVisible() {
        String reason = this.reasonText();
        // Tests the note chosen by reasonText, so for e_log_status "2" an empty l_failed_note
        // hides the reason even when l_note has text.
        return !(reason == null || reason.length() == 0);
    }

    public final String notesText() {
        // Returns l_note as stored, whatever e_log_status is, unlike reasonText.
        return this.l_note;
    }

    // "1" selects the success note, "2" the failure note, anything else the general note
    public final String reasonText() {
        String reason;
        // Intrinsics.areEqual compares null-safely, so a null status would fall through to l_note,
        // though the constructor and setter keep it non-null.
        if (Intrinsics.areEqual(this.e_log_status, "1")) {
            reason = this.l_success_note;
        } else if (Intrinsics.areEqual(this.e_log_status, "2")) {
            reason = this.l_failed_note;
        } else {
            reason = this.l_note;
        }

        return reason;
    }

    public final boolean isContactNameVisible() {
        String contactName = this.v_contact_name;
        // Starts as "" from the constructor, so this and the company, phone and email checks below
        // return false until a setter stores text.
        return !(contactName == null || contactName.length() == 0);
    }

    public final boolean isCompanyNameVisible() {
        String companyName = this.v_company_name;
        return !(companyName == null || companyName.length() == 0);
    }

    public final boolean isContactNoVisible() {
        String phone = this.v_phone;
        return !(phone == null || phone.length() == 0);
    }

    public final boolean isEmailVisible() {
        String email = this.v_email;
        return !(email == null || email.length() == 0);
    }

    public final boolean isImagesAvailable() {
        // True if any one of the server, signature, local signature or local normal image paths is
        // non-empty, stopping at the first hit. Example: only v_local_normal_image_path set gives
        // true; all four null or "" gives false.
        return !(this.v_server_image_path == null || this.v_server_image_path.length() == 0) || !(this.v_signature_image_path == null || this.v_signature_image_path.length() == 0) || !(this.v_local_signature_image_path == null || this.v_local_signature_image_path.length() == 0) || !(this.v_local_normal_image_path == null || this.v_local_normal_image_path.length() == 0);
    }

}
