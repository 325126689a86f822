/*
 * A no-argument function object that returns the AppDatabase from
 * AppDatabase.Companion.getInstance, using RoutePlanner's application context, so a lazy
 * initializer can open the database on first use.
 */
package com.lorsanix.repository;

import com.lorsanix.RoutePlanner;
import com.lorsanix.db.AppDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CountryDatabaseProvider extends Lambda<AppDatabase> implements Function0<AppDatabase> {
    public static final CountryDatabaseProvider INSTANCE = new CountryDatabaseProvider();

    CountryDatabaseProvider() {
        super(0);
    }

    @Override
    public final AppDatabase invoke() {
        return AppDatabase.Companion.getInstance(RoutePlanner.Companion.getContext());
    }
}
