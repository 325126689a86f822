package com.lorsanix.repository;

import android.content.SharedPreferences;

import com.lorsanix.RoutePlanner;
import com.lorsanix.utils.ExtensionsKt;

import h.e0.b.a;
import h.e0.c.k_2;

/**
 * Supplies the app shared preferences, from the application context, to SocketResultHandler.
 */
final class PreferencesProvider extends k_2<SharedPreferences> implements a<SharedPreferences> {
    public static final PreferencesProvider INSTANCE = new PreferencesProvider();

    PreferencesProvider() {
        super(0);
    }

    @Override
    public final SharedPreferences a() {
        return ExtensionsKt.getAppPreferences(RoutePlanner.Companion.getAppContext(), null);
    }
}
