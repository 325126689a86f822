/*
 * Immutable country row holding an id, ISO codes, a phone code and a name, plus the BaseModel sync
 * and timestamp fields. It has no setters of its own, so every country value is fixed once the
 * constructor runs.
 */
package com.lorsanix.db.databasemodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CountryMaster extends BaseModel {

    private final int rawId;
    private final int iCountryMasterId;
    private final String cIso3Code;
    private final String cIsoCode;
    private final String e_row_status;
    private final int iPhoneCode;
    private final String vName;

    /**
     * Rejects null for both ISO codes, e_row_status, vName and the timestamps. The argument order
     * differs from the field declaration order, with cIso3Code coming before iCountryMasterId.
     */
    public CountryMaster(int rawId, String cIso3Code, String cIsoCode, String e_row_status, int iCountryMasterId, int iPhoneCode, String vName, int syncFlag, String created_at, String updated_at) {
        super(syncFlag, created_at, updated_at);
        Intrinsics.checkNotNullParameter(cIso3Code, "cIso3Code");
        Intrinsics.checkNotNullParameter(cIsoCode, "cIsoCode");
        Intrinsics.checkNotNullParameter(e_row_status, "e_row_status");
        Intrinsics.checkNotNullParameter(vName, "vName");
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");
        this.rawId = rawId;
        this.cIso3Code = cIso3Code;
        this.cIsoCode = cIsoCode;
        this.e_row_status = e_row_status;
        this.iCountryMasterId = iCountryMasterId;
        this.iPhoneCode = iPhoneCode;
        this.vName = vName;
    }

    // Default-argument constructor: each set bit in mask selects the default value for that parameter
    public CountryMaster(int rawId, String cIso3Code, String cIsoCode, String e_row_status, int iCountryMasterId, int iPhoneCode, String vName, int syncFlag, String created_at, String updated_at, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 1, 256 and 512 have defaults: rawId becomes 0 and the timestamps become empty
        // strings, unlike the current-time defaults used by other models here. syncFlag has no
        // default, and the string arguments pass through unchanged, so a null among them still
        // fails the null check.
        this((mask & 1) != 0 ? 0 : rawId, cIso3Code, cIsoCode, e_row_status, iCountryMasterId, iPhoneCode, vName, syncFlag, (mask & 256) != 0 ? "" : created_at, (mask & 512) != 0 ? "" : updated_at);
    }

    public final String getCIso3Code() {
        return this.cIso3Code;
    }

    public final String getCIsoCode() {
        return this.cIsoCode;
    }

    public final String getE_row_status() {
        return this.e_row_status;
    }

    public final int getICountryMasterId() {
        return this.iCountryMasterId;
    }

    public final int getIPhoneCode() {
        return this.iPhoneCode;
    }

    public final int getRawId() {
        return this.rawId;
    }

    public final String getVName() {
        return this.vName;
    }
}
