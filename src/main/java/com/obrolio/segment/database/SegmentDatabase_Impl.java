/*
 * Room's concrete database. It hands out one ApiDaoImpl per database and tells the open helper how
 * to create, drop, open and check the single ApiData table at schema version 1. It also wipes that
 * table on request. RoomOpenHelper uses the version and the two strings passed at the end to
 * decide whether the file needs creating or migrating, and calls the delegate methods accordingly.
 */
package com.obrolio.segment.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class SegmentDatabase_Impl extends SegmentDatabase {

    private volatile ApiDao apiDao;

    @Override
    public ApiDao getApiDao() {
        ApiDao apiDao;
        // Fast path without locking, since the field is volatile. The synchronized block repeats
        // the check, so only one ApiDaoImpl is created even when threads race.
        if (this.apiDao != null) {
            return this.apiDao;
        }
        synchronized (this) {
            if (this.apiDao == null) {
                this.apiDao = new ApiDaoImpl(this);
            }
            apiDao = this.apiDao;
        }
        return apiDao;
    }

    /**
     * Empties the event table in one transaction, then checkpoints the log and vacuums when no
     * transaction is left open.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `ApiData`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The FULL checkpoint copies the write-ahead log back into the main file before VACUUM
            // rebuilds it. SQLite refuses VACUUM inside a transaction, hence the inTransaction
            // check.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only ApiData is watched for changes; the empty maps mean no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "ApiData");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) sets schema version 1. The first string after the delegate must equal the
        // value createAllTables writes into room_master_table.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Keep these column names, types and NOT NULL flags in step with the expected
                // table built in onValidateSchema below, or the comparison there fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ApiData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jsonData` TEXT NOT NULL, `apiName` TEXT NOT NULL, `time` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the schema identity that later opens read back. It must stay equal
                // to the first hash passed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '390564127939d93f83d033f2afc76111')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Runs on destructive migration: the table and its rows are already gone when the
                // callbacks hear of it.
                db.execSQL("DROP TABLE IF EXISTS `ApiData`");
                if (SegmentDatabase_Impl.this.mCallbacks != null) {
                    int size = SegmentDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) SegmentDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                if (SegmentDatabase_Impl.this.mCallbacks != null) {
                    int size = SegmentDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) SegmentDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored and the invalidation tracker bound to it before the
                // registered callbacks run.
                SegmentDatabase_Impl.this.mDatabase = db;
                SegmentDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (SegmentDatabase_Impl.this.mCallbacks != null) {
                    int size = SegmentDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) SegmentDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap(4);
                // Column arguments are name, declared type, not-null flag, primary key position (1
                // for id, 0 for the rest), default value and a source flag.
                hashMap.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("jsonData", new androidx.room.util.TableInfo.Column("jsonData", "TEXT", true, 0, null, 1));
                hashMap.put("apiName", new androidx.room.util.TableInfo.Column("apiName", "TEXT", true, 0, null, 1));
                hashMap.put("time", new androidx.room.util.TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo("ApiData", hashMap, new HashSet(0), new HashSet(0));
                androidx.room.util.TableInfo found = androidx.room.util.TableInfo.read(db, "ApiData");
                // A mismatch returns false with both table descriptions in the message, and Room
                // refuses to open the database with that text.
                if (expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "ApiData(com.obrolio.segment.database.ApiBean).\n Expected:\n" + expected + "\n" + " Found:\n" + found);
            }
        }, "390564127939d93f83d033f2afc76111", "e6f4b11aac1d1d80c5242983b451b15b")).build());
    }
}
