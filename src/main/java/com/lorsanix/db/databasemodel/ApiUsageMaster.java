/*
 * Holds one row of API-call usage counts, extending BaseModel so each row also carries syncFlag
 * and the created/updated timestamp strings. The identity fields (user, date, sku, function name,
 * device type, app version and row status) are final and fixed at construction. rawId, v_row_id,
 * the call count and the first/last call times can be changed through setters after the object
 * exists.
 */
package com.lorsanix.db.databasemodel;

import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiUsageMaster extends BaseModel {

    private int rawId;
    private String v_row_id;
    private final String v_user_id;
    private final String v_date;
    private final String v_sku;
    private final String v_function_name;
    private final String e_device_type;
    private final String v_app_version;
    /**
     * Boxed, nullable count. The masked constructor defaults it to Integer 0, but the full
     * constructor accepts null, so a reader must handle null before unboxing.
     */
    private Integer i_count_api_call;
    private String i_first_api_call_time;
    private String i_last_api_call_time;
    private final String e_row_status;

    /**
     * Only e_row_status, created_at and updated_at are rejected when null; every other reference
     * parameter, including v_row_id and the call-count fields, may be null. The base fields are
     * set first through super.
     */
    public ApiUsageMaster(int rawId, String v_row_id, String v_user_id, String v_date, String v_sku, String v_function_name, String e_device_type, String v_app_version, Integer i_count_api_call, String i_first_api_call_time, String i_last_api_call_time, String e_row_status, int syncFlag, String created_at, String updated_at) {
        super(syncFlag, created_at, updated_at);
        Intrinsics.checkNotNullParameter(e_row_status, "e_row_status");
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");
        this.rawId = rawId;
        this.v_row_id = v_row_id;
        this.v_user_id = v_user_id;
        this.v_date = v_date;
        this.v_sku = v_sku;
        this.v_function_name = v_function_name;
        this.e_device_type = e_device_type;
        this.v_app_version = v_app_version;
        this.i_count_api_call = i_count_api_call;
        this.i_first_api_call_time = i_first_api_call_time;
        this.i_last_api_call_time = i_last_api_call_time;
        this.e_row_status = e_row_status;
    }

    // Default-argument constructor: each set bit in mask selects the default value for that parameter
    public ApiUsageMaster(int rawId, String v_row_id, String v_user_id, String v_date, String v_sku, String v_function_name, String e_device_type, String v_app_version, Integer i_count_api_call, String i_first_api_call_time, String i_last_api_call_time, String e_row_status, int syncFlag, String created_at, String updated_at, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: a mask of 2 | 256 | 8192 yields a fresh generateRandomId() row id, a count of 0
        // and a created_at from the current millis, while every other argument passes through
        // unchanged. created_at and updated_at each read the clock separately, so with both bits
        // set the two strings can differ. Bits 4, 8, 16, 32, 512 and 1024 have no default here, so
        // those arguments are always used as given.
        this((mask & 1) != 0 ? 0 : rawId, (mask & 2) != 0 ? ExtensionsKt.generateRandomId() : v_row_id, v_user_id, v_date, v_sku, v_function_name, (mask & 64) != 0 ? "android" : e_device_type, (mask & 128) != 0 ? "7.0" : v_app_version, (mask & 256) != 0 ? Integer.valueOf(0) : i_count_api_call, i_first_api_call_time, i_last_api_call_time, (mask & 2048) != 0 ? "1" : e_row_status, (mask & 4096) != 0 ? 1 : syncFlag, (mask & 8192) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : created_at, (mask & 16384) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : updated_at);
    }

    public final String getE_device_type() {
        return this.e_device_type;
    }

    public final String getE_row_status() {
        return this.e_row_status;
    }

    public final Integer getI_count_api_call() {
        return this.i_count_api_call;
    }

    public final String getI_first_api_call_time() {
        return this.i_first_api_call_time;
    }

    public final String getI_last_api_call_time() {
        return this.i_last_api_call_time;
    }

    public final int getRawId() {
        return this.rawId;
    }

    public final String getV_app_version() {
        return this.v_app_version;
    }

    public final String getV_date() {
        return this.v_date;
    }

    public final String getV_function_name() {
        return this.v_function_name;
    }

    public final String getV_row_id() {
        return this.v_row_id;
    }

    public final String getV_sku() {
        return this.v_sku;
    }

    public final String getV_user_id() {
        return this.v_user_id;
    }

    /**
     * Accepts null, so the counter can be cleared as well as updated.
     */
    public final void setI_count_api_call(Integer i_count_api_call) {
        this.i_count_api_call = i_count_api_call;
    }

    public final void setI_first_api_call_time(String i_first_api_call_time) {
        this.i_first_api_call_time = i_first_api_call_time;
    }

    public final void setI_last_api_call_time(String i_last_api_call_time) {
        this.i_last_api_call_time = i_last_api_call_time;
    }

    public final void setRawId(int rawId) {
        this.rawId = rawId;
    }

    public final void setV_row_id(String v_row_id) {
        this.v_row_id = v_row_id;
    }
}
