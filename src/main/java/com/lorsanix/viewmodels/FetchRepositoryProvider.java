package com.lorsanix.viewmodels;

import com.lorsanix.repository.DatabaseProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for ProfileViewModel's fetch holder; it returns
 * DatabaseProvider.Companion.getInstance().
 */
final class FetchRepositoryProvider extends Lambda<DatabaseProvider> implements Function0<DatabaseProvider> {
    public static final FetchRepositoryProvider INSTANCE = new FetchRepositoryProvider();

    FetchRepositoryProvider() {
        super(0);
    }

    @Override
    public final DatabaseProvider invoke() {
        return DatabaseProvider.Companion.getInstance();
    }
}
