/*
 * Supplies the app's AppDatabase from AppDatabase.Companion.getInstance with the application
 * context, as a no-argument function that the repositories' lazy database fields call on first
 * access.
 */
package com.lorsanix.repository;

import com.lorsanix.RoutePlanner;
import com.lorsanix.db.AppDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppDatabaseProvider extends Lambda<AppDatabase> implements Function0<AppDatabase> {
    public static final AppDatabaseProvider INSTANCE = new AppDatabaseProvider();

    AppDatabaseProvider() {
        super(0);
    }

    @Override
    public final AppDatabase invoke() {
        return AppDatabase.Companion.getInstance(RoutePlanner.Companion.getAppContext());
    }
}
