/*
 * Zero-argument Kotlin function object whose shared INSTANCE returns
 * RouteRepository.Companion.getInstance() each time it is invoked, in the form kotlin.LazyKt.lazy
 * accepts as an initializer.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.RouteRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AddressRepoProvider extends Lambda<RouteRepository> implements Function0<RouteRepository> {
    public static final AddressRepoProvider INSTANCE = new AddressRepoProvider();

    AddressRepoProvider() {
        super(0);
    }

    @Override
    public RouteRepository invoke() {
        return RouteRepository.Companion.getInstance();
    }
}
