package com.obrolio.segment.database;

import androidx.room.e0;
import androidx.room.m0;
import androidx.room.u0;
import androidx.room.w0;

import d.u.a.g_2;
import d.u.a.h_2;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema for the single ApiData table, whose columns must agree with ApiBean and with the SQL
 * strings in ApiDaoImpl.
 */
public final class SegmentDatabase_Impl extends SegmentDatabase {

    private volatile ApiDao apiDao;

    @Override
    public ApiDao getApiDao() {
        ApiDao apiDao;
        if (this.apiDao != null) {
            return this.apiDao;
        }
        // Checked again under the lock so concurrent callers that both saw null share one
        // ApiDaoImpl instead of each creating their own.
        synchronized (this) {
            if (this.apiDao == null) {
                this.apiDao = new ApiDaoImpl(this);
            }
            apiDao = this.apiDao;
        }
        return apiDao;
    }

    @Override
    protected m0 e() {
        return new m0(this, new HashMap(0), new HashMap(0), "ApiData");
    }

    @Override
    protected h_2 f(e0 configuration) {
        return configuration.a.a(h_2.b.a(configuration.b).c(configuration.c).b(new w0(configuration, new w0.a(1) {
            @Override
            public final void a(g_2 db) {
                // Keep these column names, types and NOT NULL flags in step with the expected
                // table built in g below, or the comparison there fails.
                db.t("CREATE TABLE IF NOT EXISTS `ApiData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jsonData` TEXT NOT NULL, `apiName` TEXT NOT NULL, `time` INTEGER NOT NULL)");
                db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The same hash literal is passed again at the end of this constructor call.
                db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '390564127939d93f83d033f2afc76111')");
            }

            @Override
            public final void b(g_2 db) {
                // Removes the ApiData table with all its rows before the registered callbacks run.
                db.t("DROP TABLE IF EXISTS `ApiData`");
                if (SegmentDatabase_Impl.this.h_4 != null) {
                    int size = SegmentDatabase_Impl.this.h_4.size();
                    for (int i = 0; i < size; i++) {
                        ((u0.b) SegmentDatabase_Impl.this.h_4.get(i)).b(db);
                    }
                }
            }

            @Override
            protected final void c(g_2 db) {
                if (SegmentDatabase_Impl.this.h_4 != null) {
                    int size = SegmentDatabase_Impl.this.h_4.size();
                    for (int i = 0; i < size; i++) {
                        ((u0.b) SegmentDatabase_Impl.this.h_4.get(i)).a(db);
                    }
                }
            }

            @Override
            public final void d(g_2 db) {
                SegmentDatabase_Impl.this.a_4 = db;
                SegmentDatabase_Impl.this.u(db);
                if (SegmentDatabase_Impl.this.h_4 != null) {
                    int size = SegmentDatabase_Impl.this.h_4.size();
                    for (int i = 0; i < size; i++) {
                        ((u0.b) SegmentDatabase_Impl.this.h_4.get(i)).c(db);
                    }
                }
            }

            @Override
            public final void e(g_2 db) {
            }

            @Override
            public final void f(g_2 db) {
                androidx.room.f1.c_2.b(db);
            }

            @Override
            protected final w0.b g(g_2 db) {
                HashMap hashMap = new HashMap(4);
                // Only id gets 1 as the fourth argument, matching it being the sole PRIMARY KEY
                // column in the CREATE statement.
                hashMap.put("id", new androidx.room.f1.g_2.a("id", "INTEGER", true, 1, null, 1));
                hashMap.put("jsonData", new androidx.room.f1.g_2.a("jsonData", "TEXT", true, 0, null, 1));
                hashMap.put("apiName", new androidx.room.f1.g_2.a("apiName", "TEXT", true, 0, null, 1));
                hashMap.put("time", new androidx.room.f1.g_2.a("time", "INTEGER", true, 0, null, 1));
                androidx.room.f1.g_2 expected = new androidx.room.f1.g_2("ApiData", hashMap, new HashSet(0), new HashSet(0));
                androidx.room.f1.g_2 found = androidx.room.f1.g_2.a(db, "ApiData");
                // Any difference in the table found on disk gives a false result whose message
                // prints both descriptions and names ApiBean.
                if (expected.equals(found)) {
                    return new w0.b(true, null);
                }
                return new w0.b(false, "ApiData(com.obrolio.segment.database.ApiBean).\n Expected:\n" + expected + "\n" + " Found:\n" + found);
            }
        }, "390564127939d93f83d033f2afc76111", "e6f4b11aac1d1d80c5242983b451b15b")).a());
    }
}
