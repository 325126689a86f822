/*
 * Supplies the ApiDao for EventQueue's lazy database field. invoke opens the database for the
 * SDK's application context and returns its DAO, or null when the provider gives no database; each
 * EventQueue caller checks for that null before use.
 */
package com.obrolio.segment.api;

import com.obrolio.segment.SegmentSdk;
import com.obrolio.segment.database.ApiDao;
import com.obrolio.segment.database.SegmentDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DatabaseInit extends Lambda<ApiDao> implements Function0<ApiDao> {
    public static final DatabaseInit instance = new DatabaseInit();

    DatabaseInit() { super(0); }

    @Override
    public final ApiDao invoke() {
        SegmentDatabase segmentDatabase = SegmentDatabase.provider.getDatabase(SegmentSdk.instance.getAppContext());
        return segmentDatabase != null ? segmentDatabase.getApiDao() : null;
    }
}
