/*
 * Supplies the AppDatabase instance as a zero-argument Kotlin function that can be passed to
 * LazyKt.lazy. Each invoke asks AppDatabase.Companion for it, passing the application context held
 * by RoutePlanner.
 */
package com.lorsanix.repository;

import com.lorsanix.RoutePlanner;
import com.lorsanix.db.AppDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DatabaseFactory extends Lambda<AppDatabase> implements Function0<AppDatabase> {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    DatabaseFactory() {
        super(0);
    }

    @Override
    public final AppDatabase invoke() {
        // Use the Companion object's getInstance() method
        return AppDatabase.Companion.getInstance(RoutePlanner.Companion.getAppContext());
    }
}
