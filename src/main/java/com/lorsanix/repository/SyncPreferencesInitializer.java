/*
 * Zero-argument function that gets the app's SharedPreferences by passing RoutePlanner's
 * application context, with null as the second argument, to getAppPreferences. Its stateless
 * INSTANCE can back a lazy property.
 */
package com.lorsanix.repository;

import android.content.SharedPreferences;

import com.lorsanix.RoutePlanner;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SyncPreferencesInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final SyncPreferencesInitializer INSTANCE = new SyncPreferencesInitializer();
    
    SyncPreferencesInitializer() {
        super(0);
    }
    
    @Override
    public SharedPreferences invoke() {
        return ExtensionsKt.getAppPreferences(RoutePlanner.Companion.getAppContext(), null);
    }
}
