/*
 * LiveData variant that hands each setValue to observers at most once, so a value is not replayed
 * to new or re-attached observers. setValue raises a shared pending flag, and the wrapper that
 * observe installs clears it atomically before forwarding. Because the flag is shared, when
 * several observers are active only the first wrapper to run receives each value, which is what
 * the warning reports.
 */
package com.lorsanix.utils;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    public static final Companion Companion = new Companion(null);

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {

        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, t -> {
            // compareAndSet reads and clears the flag in one step; any wrapper that finds it
            // already false, such as a second observer, skips the value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T t) {
        // The flag is raised before super.setValue because that call runs the active wrappers
        // synchronously, and they must find it set.
        pending.set(true);
        super.setValue(t);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
