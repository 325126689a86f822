/*
 * Stateless Function0 of arity zero; because it holds no fields, one shared INSTANCE serves every
 * holder that wraps it.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.DatabaseHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for ProfileViewModel's fetch holder; it returns
 * DatabaseHolder.Companion.getInstance().
 */
final class FetchRepositoryProvider extends Lambda<DatabaseHolder> implements Function0<DatabaseHolder> {
    public static final FetchRepositoryProvider INSTANCE = new FetchRepositoryProvider();

    FetchRepositoryProvider() {
        // Arity 0 is what the Kotlin runtime reports for this lambda.
        super(0);
    }

    @Override
    public final DatabaseHolder invoke() {
        return DatabaseHolder.Companion.getInstance();
    }
}
