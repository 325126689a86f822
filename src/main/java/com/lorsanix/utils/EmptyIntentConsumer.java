/*
 * A no-op one-argument function over an Intent, shared through a single instance. Invoking it only
 * checks that the Intent is non-null and then returns Unit.
 */
package com.lorsanix.utils;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyIntentConsumer extends Lambda implements Function1 {
    public static final EmptyIntentConsumer instance = new EmptyIntentConsumer();

    public EmptyIntentConsumer() {
        super(1);
    }

    public final void consume(Intent intent) {
        // A null intent throws here, and nothing else happens.
        Intrinsics.checkNotNullParameter(intent, "$this$null");
    }

    @Override
    public Object invoke(Object intent) {
        consume((Intent) intent);
        return Unit.INSTANCE;
    }
}
