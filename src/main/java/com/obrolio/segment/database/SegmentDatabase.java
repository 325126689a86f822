/*
 * Declares the Room database stored in "SegmentBase.sqlite" and keeps one process-wide instance of
 * it. Provider.getDatabase builds that instance on first use, and later calls return the same one.
 */
package com.obrolio.segment.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class SegmentDatabase extends RoomDatabase {

    /**
     * volatile so a thread that skips the lock in getDatabase sees a fully published instance.
     */
    private static volatile SegmentDatabase instance;

    public static final Provider provider = new Provider();

    public abstract ApiDao getApiDao();

    public static final SegmentDatabase getInstance() {
        return instance;
    }

    public static final void setInstance(SegmentDatabase segmentDatabase) {
        instance = segmentDatabase;
    }

    public static final class Provider {
        private Provider() {
        }

        private final SegmentDatabase buildDatabase(Context context) {
            // allowMainThreadQueries lets DAO calls run on the main thread.
            // fallbackToDestructiveMigration drops and recreates the tables when no migration fits
            // the stored version, which loses the stored rows.
            RoomDatabase database = Room.databaseBuilder(context, SegmentDatabase.class, "SegmentBase.sqlite").allowMainThreadQueries().fallbackToDestructiveMigration().build();
            return (SegmentDatabase) database;
        }

        // Lazily creates the shared database instance with double-checked locking.
        public final SegmentDatabase getDatabase(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            try {
                SegmentDatabase instance = SegmentDatabase.getInstance();
                if (instance == null) {
                    synchronized (provider) {
                        // Checked again inside the lock, because another thread may have built the
                        // database while this one waited.
                        SegmentDatabase instance2 = SegmentDatabase.getInstance();
                        if (instance2 == null) {
                            SegmentDatabase.setInstance(provider.buildDatabase(context));
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                }
            } catch (Exception e) {
                // A failure while building is swallowed here, so the method returns whatever
                // instance is set, or null if none was built.
                e.getStackTrace();
            }
            return SegmentDatabase.getInstance();
        }
    }

}
