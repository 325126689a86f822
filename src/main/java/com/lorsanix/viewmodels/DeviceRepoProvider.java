package com.lorsanix.viewmodels;

import com.lorsanix.repository.AddressSearch;

import h.e0.b.a;
import h.e0.c.k_2;

/**
 * Supplies AddressSearch from its factory. AddressViewModel uses it as geocodeRepo.
 */
final class DeviceRepoProvider extends k_2 implements a<AddressSearch> {
    public static final DeviceRepoProvider INSTANCE = new DeviceRepoProvider();

    DeviceRepoProvider() {
        super(0);
    }

    @Override
    public AddressSearch a() {
        return AddressSearch.factory.get();
    }
}
