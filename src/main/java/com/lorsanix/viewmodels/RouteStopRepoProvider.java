package com.lorsanix.viewmodels;

import com.lorsanix.repository.RouteStopManager;

import h.e0.b.a;
import h.e0.c.k_2;

/**
 * Supplies the shared RouteStopManager instance that AddressViewModel.saveRouteStop uses.
 */
final class RouteStopRepoProvider extends k_2 implements a<RouteStopManager> {
    public static final RouteStopRepoProvider INSTANCE = new RouteStopRepoProvider();

    RouteStopRepoProvider() {
        super(0);
    }

    @Override
    public RouteStopManager a() {
        return RouteStopManager.Companion.getInstance();
    }
}
