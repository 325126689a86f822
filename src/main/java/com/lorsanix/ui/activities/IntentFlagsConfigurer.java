/*
 * Singleton one-argument function that adds two fixed launch flags to the Intent it receives.
 * invoke casts its Object argument to Intent, runs configure on it and returns Unit, so callers
 * can use it as a Kotlin Function1.
 */
package com.lorsanix.ui.activities;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IntentFlagsConfigurer extends Lambda implements Function1 {

    public static final IntentFlagsConfigurer INSTANCE = new IntentFlagsConfigurer();

    IntentFlagsConfigurer() {
        super(1);
    }

    public final void configure(Intent intent) {
        // A null intent throws here before any flag is added.
        Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
        intent.addFlags(268435456);
        intent.addFlags(32768);
    }

    @Override
    public Object invoke(Object obj) {
        configure((Intent) obj);
        return Unit.INSTANCE;
    }
}
