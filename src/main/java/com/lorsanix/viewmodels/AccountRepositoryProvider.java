/*
 * Zero-argument initializer that ProfileViewModel hands to LazyKt.lazy, so the account repository
 * is fetched from AccountRepository.Companion.getInstance() only when the holder is first read.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.AccountRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AccountRepositoryProvider extends Lambda<AccountRepository> implements Function0<AccountRepository> {
    /**
     * Shared stateless instance, so every lazy holder can reuse it.
     */
    public static final AccountRepositoryProvider INSTANCE = new AccountRepositoryProvider();

    AccountRepositoryProvider() {
        super(0);
    }

    @Override
    public final AccountRepository invoke() {
        return AccountRepository.Companion.getInstance();
    }
}
