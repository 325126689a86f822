/*
 * Supplies the shared EventQueue from its companion to SegmentSdk's lazy tracking store, which
 * invokes it once on first access.
 */
package com.obrolio.segment;

import com.obrolio.segment.api.EventQueue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeviceStoreInitializer extends Lambda<EventQueue> implements Function0<EventQueue> {
    public static final DeviceStoreInitializer instance = new DeviceStoreInitializer();

    DeviceStoreInitializer() {
        super(0);
    }

    @Override
    public final EventQueue invoke() {
        return EventQueue.Companion.getInstance();
    }
}
