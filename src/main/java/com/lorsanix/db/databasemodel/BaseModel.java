/*
 * Supplies the sync flag and the created/updated timestamp strings shared by every model in this
 * package, and is Serializable so subclasses serialize with those fields. Both timestamps stay
 * non-null, because the constructor and both setters reject null.
 */
package com.lorsanix.db.databasemodel;

import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public class BaseModel implements Serializable {

    private int syncFlag;
    private String created_at;
    private String updated_at;

    public BaseModel() {
        // Mask 7 sets all three bits, so this yields syncFlag 1 and both timestamps as the current
        // millis converted to a String.
        this(0, null, null, 7, null);
    }

    public BaseModel(int syncFlag, String created_at, String updated_at) {
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");
        this.syncFlag = syncFlag;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    // Default-argument constructor: each set bit in i selects the default value for that parameter
    public BaseModel(int syncFlag, String created_at, String updated_at, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With only bit 1 set, for example i = 1, syncFlag becomes 1, while both timestamps are
        // taken as passed and are still null-checked.
        this((i & 1) != 0 ? 1 : syncFlag, (i & 2) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : created_at, (i & 4) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : updated_at);
    }

    public final String getCreated_at() {
        return this.created_at;
    }

    public final int getSyncFlag() {
        return this.syncFlag;
    }

    public final String getUpdated_at() {
        return this.updated_at;
    }

    public final void setCreated_at(String created_at) {
        Intrinsics.checkNotNullParameter(created_at, "<set-?>");
        this.created_at = created_at;
    }

    public final void setSyncFlag(int syncFlag) {
        this.syncFlag = syncFlag;
    }

    public final void setUpdated_at(String updated_at) {
        Intrinsics.checkNotNullParameter(updated_at, "<set-?>");
        this.updated_at = updated_at;
    }
}
