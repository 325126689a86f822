/*
 * Zero-argument function whose INSTANCE returns AddressSearch.factory.newsManager();
 * AddressViewModel lazily builds its geocodeRepo from it, so that call runs on first use.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.AddressSearch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeviceRepoProvider extends Lambda<AddressSearch> implements Function0<AddressSearch> {
    public static final DeviceRepoProvider INSTANCE = new DeviceRepoProvider();

    DeviceRepoProvider() {
        super(0);
    }

    @Override
    public AddressSearch invoke() {
        return AddressSearch.factory.newsManager();
    }
}
