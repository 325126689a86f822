/*
 * Supplies the value for EventQueue's lazy queue field: invoke returns DeviceInfo from its
 * companion's getDeviceInfo when that lazy is first read.
 */
package com.obrolio.segment.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EventQueueInit extends Lambda<DeviceInfo> implements Function0<DeviceInfo> {
    public static final EventQueueInit instance = new EventQueueInit();

    EventQueueInit() { super(0); }

    @Override
    public final DeviceInfo invoke() {
        return DeviceInfo.Companion.getDeviceInfo();
    }
}
