/*
 * Records a sync timestamp, as a long, for a table name and a user id, with iVersion and creation
 * and update times passed to BaseModel. All three of its own fields are final and it has no
 * setters, so an instance is fixed once built.
 */
package com.lorsanix.db.databasemodel;

import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LastSyncTable extends BaseModel {

    private final String tableName;

    private final long timeStamp;

    private final String userId;

    public LastSyncTable(String tableName, long timeStamp,
                         String userId, int iVersion,
                         String created_at,
                         String updated_at) {
        super(iVersion, created_at, updated_at);
        // userId is left unchecked and may be null. The table name and both timestamp strings may
        // not be null.
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");
        this.tableName = tableName;
        this.timeStamp = timeStamp;
        this.userId = userId;
    }

    // Uses the default value for each parameter whose bit is set in mask.
    public LastSyncTable(String tableName,
                         long timeStamp, String userId,
                         int iVersion, String created_at,
                         String updated_at, int mask, DefaultConstructorMarker constructorMarker) {
        // Mask bits: 1 sets the table name to "", 2 sets timeStamp to 0, 8 sets iVersion to 0, and
        // 16 and 32 set each timestamp to the current millis as text. Bit 4 has no default, so
        // userId always passes through.
        this((mask & 1) != 0 ? "" : tableName,
                (mask & 2) != 0 ? 0 : timeStamp,
                userId, (mask & 8) != 0 ? 0 : iVersion,
                (mask & 16) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : created_at,
                (mask & 32) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : updated_at);
    }

    public String getTableName() {
        return this.tableName;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public String getUserId() {
        return this.userId;
    }
}
