/*
 * Holds one stored API record (row id, JSON payload, API name and a long time value) with no
 * setters. Its equality, hash and text form all cover the same four fields, so two beans read from
 * the same row compare equal.
 */
package com.obrolio.segment.database;

import kotlin.jvm.internal.Intrinsics;

public final class ApiBean {

    private String apiName;

    private int id;

    private String jsonData;

    private long time;


    public ApiBean(int id, String jsonData, String apiName, long time) {
        // Both strings must be non-null, and a null throws here at once. This matches the NOT NULL
        // text columns of the ApiData table that rows are read from.
        Intrinsics.checkParameterIsNotNull(jsonData, "jsonData");
        Intrinsics.checkParameterIsNotNull(apiName, "apiName");
        this.id = id;
        this.jsonData = jsonData;
        this.apiName = apiName;
        this.time = time;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiBean)) {
            return false;
        }
        ApiBean apiBean = (ApiBean) obj;
        return this.id == apiBean.id && Intrinsics.areEqual(this.jsonData, apiBean.jsonData) && Intrinsics.areEqual(this.apiName, apiBean.apiName) && this.time == apiBean.time;
    }

    public final String getApiName() {
        return this.apiName;
    }

    public final int getId() {
        return this.id;
    }

    public final String getJsonData() {
        return this.jsonData;
    }

    public final long getTime() {
        return this.time;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order equals checks them, with multiplier 31: ((id*31 +
        // hash(jsonData))*31 + hash(apiName))*31 + Long.hashCode(time). For example, id 2 starts
        // the chain at 62.
        int i = this.id * 31;
        String str = this.jsonData;
        int i2 = 0;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.apiName;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return ((hashCode + i2) * 31) + Long.hashCode(this.time);
    }

    @Override
    public String toString() {
        return "ApiBean(id=" + this.id + ", jsonData=" + this.jsonData + ", apiName=" + this.apiName + ", time=" + this.time + ")";
    }

}
