/*
 * Adapts a Long-result callback into a one-argument function. PastTimeCheck hands it to the date
 * picker when it reopens, and it forwards each value unchanged.
 */
package com.lorsanix.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CallbackForwarder extends Lambda implements Function1 {
    final Function1<Long, Unit> callback;

    CallbackForwarder(Function1<? super Long, Unit> callback) {
        super(1);
        this.callback = (Function1<Long, Unit>) callback;
    }

    public final void forward(Long value) {
        Function1<Long, Unit> target = this.callback;
        // A null callback makes forwarding a no-op.
        if (target != null) {
            target.invoke(value);
        }
    }

    @Override
    public Object invoke(Object value) {
        forward((Long) value);
        return Unit.INSTANCE;
    }
}
