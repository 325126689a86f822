package com.lorsanix.viewmodels;

import com.lorsanix.repository.ContactRepository;

import h.e0.b.a;
import h.e0.c.k_2;

/**
 * Supplies the shared ContactRepository instance for AddressViewModel's recentRepo field.
 */
final class RecentRepoProvider extends k_2 implements a<ContactRepository> {
    public static final RecentRepoProvider INSTANCE = new RecentRepoProvider();

    RecentRepoProvider() {
        super(0);
    }

    @Override
    public ContactRepository a() {
        return ContactRepository.Companion.getInstance();
    }
}
