/*
 * Opens SharedPreferences from SegmentSdk's application context for the preferences lazy, so that
 * context must be set before its first use.
 */
package com.obrolio.segment;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PreferencesInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final PreferencesInitializer instance = new PreferencesInitializer();

    PreferencesInitializer() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        return SegmentUtils.INSTANCE.getPreferences(SegmentSdk.instance.getAppContext());
    }
}
