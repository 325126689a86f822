package com.lorsanix.repository;

import com.lorsanix.RoutePlanner;
import com.lorsanix.db.AppDatabase;

import h.e0.b.a;
import h.e0.c.k_2;

/**
 * One instance per process, obtained through Companion.getInstance. Holder creates it when Holder
 * is first initialised.
 */
public final class DatabaseProvider {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(h.e0.c.g_2 marker) {
            this();
        }

        public final DatabaseProvider getInstance() {
            return DatabaseProvider.Holder.INSTANCE.getInstance();
        }
    }

    public static final class Holder {
        public static final DatabaseProvider.Holder INSTANCE = new DatabaseProvider.Holder();
        private static final DatabaseProvider instance = new DatabaseProvider(null);

        private Holder() {
        }

        public final DatabaseProvider getInstance() {
            return instance;
        }
    }

    private final h.i_2 databaseLazy = h.j_2.b(DatabaseInitializer.INSTANCE);

    static final class DatabaseInitializer extends k_2<AppDatabase> implements a<AppDatabase> {
        public static final DatabaseInitializer INSTANCE = new DatabaseInitializer();

        DatabaseInitializer() {
            super(0);
        }

        @Override
        public final AppDatabase a() {
            // Opens the AppDatabase from RoutePlanner's context at call time, so that context must
            // be available first.
            return AppDatabase.Companion.getInstance(RoutePlanner.Companion.getContext());
        }
    }

    private DatabaseProvider() {
    }

    public DatabaseProvider(h.e0.c.g_2 marker) {
        this();
    }

}
