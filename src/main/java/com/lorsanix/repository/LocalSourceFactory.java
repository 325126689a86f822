/*
 * Zero-argument Kotlin function returning RouteStopManager.Companion.getInstance() on each call.
 * UserAddressRepository hands INSTANCE to LazyKt.lazy, so the manager is fetched only on first
 * use.
 */
package com.lorsanix.repository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LocalSourceFactory extends Lambda<RouteStopManager> implements Function0<RouteStopManager> {
    public static final LocalSourceFactory INSTANCE = new LocalSourceFactory();

    LocalSourceFactory() {
        super(0);
    }

    @Override
    public final RouteStopManager invoke() {
        return RouteStopManager.Companion.getInstance();
    }
}
