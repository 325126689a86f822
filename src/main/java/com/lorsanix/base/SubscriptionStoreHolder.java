/*
 * Function object whose single shared INSTANCE, when invoked, returns UserSettingsRepository's
 * getInstance() value, which BaseActivity uses to create its subscription store on first use.
 */
package com.lorsanix.base;

import com.lorsanix.repository.UserSettingsRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SubscriptionStoreHolder extends Lambda<UserSettingsRepository> implements Function0<UserSettingsRepository> {

    public static final SubscriptionStoreHolder INSTANCE = new SubscriptionStoreHolder();

    SubscriptionStoreHolder() {
        super(0);
    }

    @Override
    public final UserSettingsRepository invoke() {
        return UserSettingsRepository.Companion.getInstance();
    }
}
