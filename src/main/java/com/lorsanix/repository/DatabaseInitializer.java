/*
 * Zero-argument function that gets the database from AppDatabase.Companion.getInstance, using the
 * application context held by RoutePlanner; its stateless INSTANCE serves every caller.
 */
package com.lorsanix.repository;

import com.lorsanix.RoutePlanner;
import com.lorsanix.db.AppDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DatabaseInitializer extends Lambda<AppDatabase> implements Function0<AppDatabase> {
    public static final DatabaseInitializer INSTANCE = new DatabaseInitializer();
    
    DatabaseInitializer() {
        super(0);
    }
    
    @Override
    public AppDatabase invoke() {
        return AppDatabase.Companion.getInstance(RoutePlanner.Companion.getAppContext());
    }
}
