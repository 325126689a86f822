/*
 * Supplies the country repository to the lazy countryDao field of AddressSearch. invoke returns
 * CountryRepository.Companion.getInstance(), and the lazy field keeps the first value.
 */
package com.lorsanix.repository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CountryDaoProvider extends Lambda<CountryRepository> implements Function0<CountryRepository> {
    public static final CountryDaoProvider instance = new CountryDaoProvider();

    CountryDaoProvider() {
        super(0);
    }

    @Override
    public final CountryRepository invoke() {
        return CountryRepository.Companion.getInstance();
    }
}
