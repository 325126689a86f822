/*
 * Zero-argument function object whose invoke returns the shared AppDatabase for the RoutePlanner
 * application instance; INSTANCE is its single reusable object and can be passed to a lazy
 * initializer.
 */
package com.lorsanix.repository;

import com.lorsanix.RoutePlanner;
import com.lorsanix.db.AppDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TeamDatabaseProvider extends Lambda<AppDatabase> implements Function0<AppDatabase> {
    public static final TeamDatabaseProvider INSTANCE = new TeamDatabaseProvider();

    TeamDatabaseProvider() {
        super(0);
    }

    @Override
    public final AppDatabase invoke() {
        return AppDatabase.Companion.getInstance(RoutePlanner.Companion.getInstance());
    }
}
