/*
 * Supplies ContactRepository.Companion.getInstance() to AddressViewModel's recentRepo lazy, which
 * loadRecentAddresses uses to load device contact addresses into cachedAddresses.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.ContactRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RecentRepoProvider extends Lambda<ContactRepository> implements Function0<ContactRepository> {
    public static final RecentRepoProvider INSTANCE = new RecentRepoProvider();

    RecentRepoProvider() {
        super(0);
    }

    @Override
    public ContactRepository invoke() {
        return ContactRepository.Companion.getInstance();
    }
}
