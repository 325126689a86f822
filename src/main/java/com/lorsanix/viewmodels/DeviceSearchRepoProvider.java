/*
 * Zero-argument Kotlin function whose INSTANCE returns AddressRepository.Companion.getInstance()
 * on each invocation, shaped to serve as a kotlin.LazyKt.lazy initializer for an AddressRepository
 * field.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.AddressRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeviceSearchRepoProvider extends Lambda<AddressRepository> implements Function0<AddressRepository> {
    public static final DeviceSearchRepoProvider INSTANCE = new DeviceSearchRepoProvider();

    DeviceSearchRepoProvider() {
        super(0);
    }

    @Override
    public AddressRepository invoke() {
        return AddressRepository.Companion.getInstance();
    }
}
