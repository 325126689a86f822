/*
 * A no-argument function object that returns the app's SharedPreferences by calling
 * ExtensionsKt.getAppPreferences with RoutePlanner's context and null as the second argument; the
 * shared stateless INSTANCE suits a lazy initializer.
 */
package com.lorsanix.repository;

import android.content.SharedPreferences;

import com.lorsanix.RoutePlanner;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CountryPreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final CountryPreferencesProvider INSTANCE = new CountryPreferencesProvider();

    CountryPreferencesProvider() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        return ExtensionsKt.getAppPreferences(RoutePlanner.Companion.getContext(), null);
    }
}
