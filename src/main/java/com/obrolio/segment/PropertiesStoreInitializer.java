/*
 * Supplies the DeviceInfo from its companion to SegmentSdk's lazy properties store, which invokes
 * it once on first access.
 */
package com.obrolio.segment;

import com.obrolio.segment.api.DeviceInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PropertiesStoreInitializer extends Lambda<DeviceInfo> implements Function0<DeviceInfo> {
    public static final PropertiesStoreInitializer instance = new PropertiesStoreInitializer();

    PropertiesStoreInitializer() {
        super(0);
    }

    @Override
    public final DeviceInfo invoke() {
        return DeviceInfo.Companion.getDeviceInfo();
    }
}
