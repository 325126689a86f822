package com.lorsanix.viewmodels;

import com.lorsanix.repository.AddressRepository;

import h.e0.b.a;
import h.e0.c.k_2;

/**
 * Supplies the shared AddressRepository instance used as AddressViewModel's deviceRepo.
 */
final class DeviceSearchRepoProvider extends k_2 implements a<AddressRepository> {
    public static final DeviceSearchRepoProvider INSTANCE = new DeviceSearchRepoProvider();

    DeviceSearchRepoProvider() {
        super(0);
    }

    @Override
    public AddressRepository a() {
        return AddressRepository.Companion.getInstance();
    }
}
