/*
 * Shared function object that BaseActivity's lazy user store calls on first use, returning
 * UserStageResolver's getInstance() value.
 */
package com.lorsanix.base;

import com.lorsanix.repository.UserStageResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserStoreHolder extends Lambda<UserStageResolver> implements Function0<UserStageResolver> {

    public static final UserStoreHolder INSTANCE = new UserStoreHolder();

    UserStoreHolder() {
        super(0);
    }

    @Override
    public final UserStageResolver invoke() {
        return UserStageResolver.Companion.getInstance();
    }
}
