/*
 * Zero-argument function object whose invoke returns ServerSyncClient.Companion.getInstance(), so
 * the shared INSTANCE can act as a lazy initializer.
 */
package com.lorsanix.repository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SyncServiceProvider extends Lambda<ServerSyncClient> implements Function0<ServerSyncClient> {
    public static final SyncServiceProvider INSTANCE = new SyncServiceProvider();

    SyncServiceProvider() {
        super(0);
    }

    @Override
    public final ServerSyncClient invoke() {
        return ServerSyncClient.Companion.getInstance();
    }
}
