/*
 * Click listener wrapper that forwards one click and then ignores further clicks until
 * debounceMillis have passed. An AtomicBoolean gate is closed on each accepted click and reopened
 * by a delayed callback posted to the clicked view.
 */
package com.lorsanix.utils;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ThrottledClickListener implements View.OnClickListener {

    private final View.OnClickListener clickListener;
    private final long debounceMillis;
    private AtomicBoolean enabled;

    public ThrottledClickListener(View.OnClickListener clickListener, long debounceMillis) {
        this.clickListener = clickListener;
        this.debounceMillis = debounceMillis;
        enabled = new AtomicBoolean(true);
    }

    // Default-argument bridge: bit 2 of the mask means debounceMillis was omitted
    public ThrottledClickListener(View.OnClickListener clickListener, long debounceMillis, int mask, DefaultConstructorMarker marker) {
        // Example: with mask 2 the window is 1400 ms whatever was passed, and with mask 0 the
        // caller's value is kept.
        this(clickListener, (mask & 2) != 0 ? 1400L : debounceMillis);
    }

    @Override
    public void onClick(View view) {
        // getAndSet reads and closes the gate in one step, so of several rapid taps only the first
        // gets through.
        if (enabled.getAndSet(false) && view != null) {
            // The reopen is scheduled before the wrapped listener runs, so the window is counted
            // from the tap even if that listener takes long or throws.
            view.postDelayed(this::reenable, debounceMillis);
            clickListener.onClick(view);
        }
    }

    private void reenable() {
        enabled.set(true);
    }
}
