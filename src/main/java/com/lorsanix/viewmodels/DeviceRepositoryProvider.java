/*
 * Zero-argument initializer passed to LazyKt.lazy in ProfileViewModel; invoking it returns
 * DatabaseRepository.Companion.getInstance(), and the single INSTANCE can back any number of
 * holders.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.DatabaseRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeviceRepositoryProvider extends Lambda<DatabaseRepository> implements Function0<DatabaseRepository> {
    public static final DeviceRepositoryProvider INSTANCE = new DeviceRepositoryProvider();

    DeviceRepositoryProvider() {
        super(0);
    }

    @Override
    public final DatabaseRepository invoke() {
        return DatabaseRepository.Companion.getInstance();
    }
}
