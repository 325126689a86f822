package com.lorsanix.repository;

import com.lorsanix.RoutePlanner;
import com.lorsanix.db.AppDatabase;

import h.e0.b.a;
import h.e0.c.k_2;

/**
 * Supplies the app database, built from the application context, to SocketResultHandler.
 */
final class DatabaseProvider extends k_2<AppDatabase> implements a<AppDatabase> {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    DatabaseProvider() {
        super(0);
    }

    @Override
    public final AppDatabase a() {
        return AppDatabase.Companion.getInstance(RoutePlanner.Companion.getAppContext());
    }
}
