package com.lorsanix.base;

import com.lorsanix.repository.UserStageResolver;

import h.e0.b.a;
import h.e0.c.k_2;

/**
 * Gives BaseActivity the UserStageResolver instance returned by its factory's getInstance().
 */
final class UserStoreHolder extends k_2<UserStageResolver> implements a<UserStageResolver> {

    public static final UserStoreHolder INSTANCE = new UserStoreHolder();

    UserStoreHolder() {
        super(0);
    }

    @Override
    public final UserStageResolver a() {
        return UserStageResolver.factory.getInstance();
    }
}
