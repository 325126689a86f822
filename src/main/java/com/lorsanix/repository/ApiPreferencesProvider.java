/*
 * Zero-argument function object whose invoke looks up SharedPreferences for the RoutePlanner
 * application instance through ExtensionsKt.getSharedPreferences, passing null as the second
 * argument; the single INSTANCE can be handed to a lazy initializer.
 */
package com.lorsanix.repository;

import android.content.SharedPreferences;

import com.lorsanix.RoutePlanner;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ApiPreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final ApiPreferencesProvider INSTANCE = new ApiPreferencesProvider();

    ApiPreferencesProvider() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        return ExtensionsKt.getSharedPreferences(RoutePlanner.Companion.getInstance(), null);
    }
}
