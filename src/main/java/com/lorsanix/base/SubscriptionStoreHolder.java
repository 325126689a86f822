package com.lorsanix.base;

import com.lorsanix.repository.UserSettingsRepository;

import h.e0.b.a;
import h.e0.c.k_2;

/**
 * Gives BaseActivity the UserSettingsRepository instance, which answers isSubscriptionActive and
 * isTrialActive.
 */
final class SubscriptionStoreHolder extends k_2<UserSettingsRepository> implements a<UserSettingsRepository> {

    public static final SubscriptionStoreHolder INSTANCE = new SubscriptionStoreHolder();

    SubscriptionStoreHolder() {
        super(0);
    }

    @Override
    public final UserSettingsRepository a() {
        return UserSettingsRepository.Companion.getInstance();
    }
}
