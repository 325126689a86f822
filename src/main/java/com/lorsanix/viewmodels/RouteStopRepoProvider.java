/*
 * Supplies RouteStopManager.Companion.getInstance() to AddressViewModel's routeStopRepo lazy, so
 * the manager is first requested when saveRouteStop calls toggleSelected.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.RouteStopManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RouteStopRepoProvider extends Lambda<RouteStopManager> implements Function0<RouteStopManager> {
    public static final RouteStopRepoProvider INSTANCE = new RouteStopRepoProvider();

    RouteStopRepoProvider() {
        super(0);
    }

    @Override
    public RouteStopManager invoke() {
        return RouteStopManager.Companion.getInstance();
    }
}
