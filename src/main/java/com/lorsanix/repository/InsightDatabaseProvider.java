/*
 * Returns the AppDatabase from AppDatabase.Companion.getInstance with the application context,
 * wrapped as a no-argument function with one shared INSTANCE that can be passed to LazyKt.lazy.
 */
package com.lorsanix.repository;

import com.lorsanix.RoutePlanner;
import com.lorsanix.db.AppDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InsightDatabaseProvider extends Lambda<AppDatabase> implements Function0<AppDatabase> {
    public static final InsightDatabaseProvider INSTANCE = new InsightDatabaseProvider();

    InsightDatabaseProvider() {
        super(0);
    }

    @Override
    public final AppDatabase invoke() {
        return AppDatabase.Companion.getInstance(RoutePlanner.Companion.getAppContext());
    }
}
