/*
 * Zero-argument function object whose invoke returns the shared AppDatabase for the RoutePlanner
 * application instance, so INSTANCE can serve as a lazy initializer without allocating a new
 * lambda.
 */
package com.lorsanix.repository;

import com.lorsanix.RoutePlanner;
import com.lorsanix.db.AppDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ApiDatabaseProvider extends Lambda<AppDatabase> implements Function0<AppDatabase> {
    public static final ApiDatabaseProvider INSTANCE = new ApiDatabaseProvider();

    ApiDatabaseProvider() {
        super(0);
    }

    @Override
    public final AppDatabase invoke() {
        return AppDatabase.Companion.getInstance(RoutePlanner.Companion.getInstance());
    }
}
