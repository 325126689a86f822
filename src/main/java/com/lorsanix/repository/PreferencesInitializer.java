/*
 * Zero-argument Kotlin function object whose invoke obtains SharedPreferences through
 * ExtensionsKt.getPreferences on the RoutePlanner instance, passing null as the second argument;
 * INSTANCE is its one shared object.
 */
package com.lorsanix.repository;

import android.content.SharedPreferences;

import com.lorsanix.RoutePlanner;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PreferencesInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final PreferencesInitializer INSTANCE = new PreferencesInitializer();
    PreferencesInitializer() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        return ExtensionsKt.getPreferences(RoutePlanner.Companion.getInstance(), null);
    }
}
