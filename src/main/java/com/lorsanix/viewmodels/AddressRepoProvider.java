package com.lorsanix.viewmodels;

import com.lorsanix.repository.RouteRepository;

import h.e0.b.a;
import h.e0.c.k_2;

/**
 * Supplies the shared RouteRepository instance used as AddressViewModel's routeRepo.
 */
final class AddressRepoProvider extends k_2 implements a<RouteRepository> {
    public static final AddressRepoProvider INSTANCE = new AddressRepoProvider();

    AddressRepoProvider() {
        super(0);
    }

    @Override
    public RouteRepository a() {
        return RouteRepository.Companion.getInstance();
    }
}
