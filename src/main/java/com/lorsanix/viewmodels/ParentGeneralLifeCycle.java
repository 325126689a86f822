/*
 * Lifecycle observer that only logs: once registered with a Lifecycle, create and destroy run on
 * the ON_CREATE and ON_DESTROY events and write a debug line under the tag "BillingLifecycle"; it
 * holds no state.
 */
package com.lorsanix.viewmodels;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ParentGeneralLifeCycle implements LifecycleObserver {
    /**
     * The companion has no members and serves only as an empty holder object.
     */
    public static final ParentGeneralLifeCycle.Companion Companion = new ParentGeneralLifeCycle.Companion((DefaultConstructorMarker)null);

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void create() {
        Log.d("BillingLifecycle", "ON_CREATE");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
        Log.d("BillingLifecycle", "ON_DESTROY");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
