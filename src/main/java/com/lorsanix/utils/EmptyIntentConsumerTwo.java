/*
 * A do-nothing Intent consumer with its own shared instance. Calling it rejects a null Intent and
 * otherwise returns Unit with no effect.
 */
package com.lorsanix.utils;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyIntentConsumerTwo extends Lambda implements Function1 {
    public static final EmptyIntentConsumerTwo instance = new EmptyIntentConsumerTwo();

    public EmptyIntentConsumerTwo() {
        super(1);
    }

    public final void consume(Intent intent) {
        // The null check is the only work done, and the intent is not read or changed.
        Intrinsics.checkNotNullParameter(intent, "$this$null");
    }

    @Override
    public Object invoke(Object intent) {
        consume((Intent) intent);
        return Unit.INSTANCE;
    }
}
