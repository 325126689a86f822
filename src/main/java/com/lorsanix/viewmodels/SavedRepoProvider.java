package com.lorsanix.viewmodels;

import com.lorsanix.repository.UserAddressRepository;

import h.e0.b.a;
import h.e0.c.k_2;

/**
 * Supplies the shared UserAddressRepository instance that loadSavedAddresses searches.
 */
final class SavedRepoProvider extends k_2 implements a<UserAddressRepository> {
    public static final SavedRepoProvider INSTANCE = new SavedRepoProvider();

    SavedRepoProvider() {
        super(0);
    }

    @Override
    public UserAddressRepository a() {
        return UserAddressRepository.Companion.getInstance();
    }
}
