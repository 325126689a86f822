/*
 * Zero-argument initializer suitable for LazyKt.lazy; invoking it returns
 * CountryRepository.Companion.getInstance(), and its single shared INSTANCE carries no state.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.CountryRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SessionRepositoryProvider extends Lambda<CountryRepository> implements Function0<CountryRepository> {
    public static final SessionRepositoryProvider INSTANCE = new SessionRepositoryProvider();

    SessionRepositoryProvider() {
        super(0);
    }

    @Override
    public final CountryRepository invoke() {
        return CountryRepository.Companion.getInstance();
    }
}
