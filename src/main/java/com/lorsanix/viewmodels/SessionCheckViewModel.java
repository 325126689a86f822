/*
 * Exposes one boolean check, isEnabled, whose value is the route repository's isRouteLimitReached
 * result; the repository is resolved lazily through RouteServiceProvider on the first call.
 */
package com.lorsanix.viewmodels;

import androidx.lifecycle.ViewModel;

import com.lorsanix.repository.RouteRepository;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SessionCheckViewModel extends ViewModel {
    private final Lazy preferencesHolder = LazyKt.lazy(RouteServiceProvider.INSTANCE);

    private final RouteRepository getPreferences() {
        return (RouteRepository)this.preferencesHolder.getValue();
    }

    public final boolean isEnabled() {
        return this.getPreferences().isRouteLimitReached();
    }
}
