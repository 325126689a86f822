package com.lorsanix.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Turns the remote save's untyped callback into a typed Boolean one. A null value fails when
 * unboxed to boolean in accept.
 */
final class BooleanCallbackAdapter extends Lambda implements Function1
{
    final Function1<? super Boolean, Unit> callback;
    BooleanCallbackAdapter(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        this.accept((Boolean)value);
        return Unit.INSTANCE;
    }

    public final void accept(boolean it) {
        this.callback.invoke(it);
    }
}
