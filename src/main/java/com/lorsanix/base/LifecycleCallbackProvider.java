/*
 * Runs a callback once, at the first ON_START its lifecycle delivers, and ignores later starts.
 * Both binding fragments create one per view in onViewCreated to call onViewReady, and remove it
 * in onDestroyView.
 */
package com.lorsanix.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleCallbackProvider implements LifecycleObserver {

    private final Lifecycle lifecycle;
    private final Function0<Unit> callback;
    /**
     * Starts true and is never reset, so each instance fires at most once.
     */
    private boolean pending;

    public LifecycleCallbackProvider(Lifecycle lifecycle, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.lifecycle = lifecycle;
        this.callback = callback;

        pending = true;
    }

    // Runs the callback only once, on the first start after creation.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void afterCreate() {
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED) && pending) {
            Function0<Unit> callback = this.callback;
            if (callback != null) {
                callback.invoke();
            }

            // Cleared even when callback is null, so the check above passes at most once.
            pending = false;
        }

    }
}
