/*
 * Zero-argument Kotlin function returning AddressRepository.companion.getInstance() on each call.
 * UserAddressRepository gives INSTANCE to LazyKt.lazy, so its remote source is fetched only when
 * first needed.
 */
package com.lorsanix.repository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RemoteSourceFactory extends Lambda<AddressRepository> implements Function0<AddressRepository> {
    public static final RemoteSourceFactory INSTANCE = new RemoteSourceFactory();

    RemoteSourceFactory() {
        super(0);
    }

    @Override
    public final AddressRepository invoke() {
        return AddressRepository.companion.getInstance();
    }
}
