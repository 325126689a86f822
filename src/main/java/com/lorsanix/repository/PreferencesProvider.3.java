package com.lorsanix.repository;

import android.content.SharedPreferences;

import com.lorsanix.RoutePlanner;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy source for the app's shared preferences, read by searchAddresses. Mask 1 leaves the
 * preferences name at its default.
 */
final class PreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final PreferencesProvider instance = new PreferencesProvider();

    PreferencesProvider() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        return ExtensionsKt.getSharedPreferences(RoutePlanner.Companion.getInstance(), null);
    }
}
