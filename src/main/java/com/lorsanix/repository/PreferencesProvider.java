package com.lorsanix.repository;

import android.content.SharedPreferences;

import com.lorsanix.RoutePlanner;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the app shared preferences, from the application context, to the repositories' lazy
 * fields (INSTANCE).
 */
final class PreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final PreferencesProvider INSTANCE = new PreferencesProvider();

    PreferencesProvider() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        return ExtensionsKt.getAppPreferences(RoutePlanner.Companion.getAppContext(), null);
    }
}
