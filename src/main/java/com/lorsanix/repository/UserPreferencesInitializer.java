/*
 * Zero-argument function that builds the app's SharedPreferences from RoutePlanner's application
 * context through getAppPreferences, passing null as the second argument. It keeps no state, so
 * its single INSTANCE can serve any lazy holder.
 */
package com.lorsanix.repository;

import android.content.SharedPreferences;

import com.lorsanix.RoutePlanner;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserPreferencesInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final UserPreferencesInitializer INSTANCE = new UserPreferencesInitializer();
    
    UserPreferencesInitializer() {
        super(0);
    }
    
    @Override
    public SharedPreferences invoke() {
        return ExtensionsKt.getAppPreferences(RoutePlanner.Companion.getAppContext(), null);
    }
}
