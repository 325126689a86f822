package com.lorsanix.repository;

import com.lorsanix.RoutePlanner;
import com.lorsanix.db.AppDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier for the repository's lazy database field. It is invoked once, on first use, and asks
 * AppDatabase for its instance bound to the application.
 */
final class DatabaseInitializer extends Lambda<AppDatabase> implements Function0<AppDatabase> {
    public static final DatabaseInitializer INSTANCE = new DatabaseInitializer();
    DatabaseInitializer() {
        super(0);
    }

    @Override
    public final AppDatabase invoke() {
        return AppDatabase.Companion.getInstance(RoutePlanner.Companion.getInstance());
    }
}
