/*
 * Zero-argument initializer that DeliveryReasonViewModel wraps with LazyKt.lazy; on the holder's
 * first read it returns UserSettingsRepository.Companion.getInstance(), and the holder caches it
 * after that.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.UserSettingsRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SettingsRepositoryProvider extends Lambda<UserSettingsRepository> implements Function0<UserSettingsRepository> {
    public static final SettingsRepositoryProvider INSTANCE = new SettingsRepositoryProvider();

    SettingsRepositoryProvider() {
        super(0);
    }

    @Override
    public final UserSettingsRepository invoke() {
        return UserSettingsRepository.Companion.getInstance();
    }
}
