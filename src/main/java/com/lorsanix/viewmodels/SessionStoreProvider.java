/*
 * Zero-argument initializer for a lazy holder; each invoke returns
 * RouteRepository.Companion.getInstance(), and the stateless shared INSTANCE can be reused freely.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.RouteRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SessionStoreProvider extends Lambda<RouteRepository> implements Function0<RouteRepository> {
    public static final SessionStoreProvider INSTANCE = new SessionStoreProvider();

    SessionStoreProvider() {
        super(0);
    }

    @Override
    public final RouteRepository invoke() {
        return RouteRepository.Companion.getInstance();
    }
}
