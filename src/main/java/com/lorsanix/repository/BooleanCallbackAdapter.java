/*
 * Wraps a Boolean callback in its own Function1; invoke unboxes the argument, forwards it to the
 * wrapped callback through onResult and returns Unit, so a null argument fails at the unboxing.
 */
package com.lorsanix.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanCallbackAdapter extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final Function1<Boolean, Unit> callback;

    public BooleanCallbackAdapter(Function1<? super Boolean, Unit> function1) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    public final void onResult(boolean success) {
        this.callback.invoke(success);
    }

    @Override
    public Unit invoke(Boolean success) {
        onResult(success);
        return Unit.INSTANCE;
    }
}
