/*
 * Zero-argument Kotlin function whose INSTANCE returns
 * UserAddressRepository.Companion.getInstance() on each invocation, in the form kotlin.LazyKt.lazy
 * takes as an initializer.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.UserAddressRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SavedRepoProvider extends Lambda<UserAddressRepository> implements Function0<UserAddressRepository> {
    public static final SavedRepoProvider INSTANCE = new SavedRepoProvider();

    SavedRepoProvider() {
        super(0);
    }

    @Override
    public UserAddressRepository invoke() {
        return UserAddressRepository.Companion.getInstance();
    }
}
