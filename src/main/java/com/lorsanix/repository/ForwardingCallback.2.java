package com.lorsanix.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the String result to the wrapped callback unchanged; a non-String argument fails the cast
 * in invoke.
 */
final class ForwardingCallback extends Lambda implements Function1 {
    final Function1 $callback;

    ForwardingCallback(Function1 callback) {
        super(1);
        this.$callback = callback;
    }

    public final void forward(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        this.$callback.invoke(str);
    }

    @Override
    public Object invoke(Object obj) {
        forward((String) obj);
        return Unit.INSTANCE;
    }
}
