package com.lorsanix.repository;

import android.content.SharedPreferences;

import com.lorsanix.RoutePlanner;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {

    public static final PreferencesProvider INSTANCE = new PreferencesProvider();

    PreferencesProvider() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        return ExtensionsKt.getPreferences(RoutePlanner.Companion.getInstance2(), null);
    }
}
