/*
 * Supplies one shared Function1 that takes an Intent, leaves it as it is and returns Unit, for
 * callers that must pass an intent configurer but need no extras.
 */
package com.lorsanix.ui.activities.billing;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpIntentConfigurer extends Lambda implements Function1 {
    public static final NoOpIntentConfigurer INSTANCE = new NoOpIntentConfigurer();

    NoOpIntentConfigurer() {
        super(1);
    }

    /** Leaves the launch intent unchanged. */
    public final void configure(Intent intent) {
    }

    @Override
    public Object invoke(Object obj) {
        configure((Intent) obj);
        return Unit.INSTANCE;
    }
}
