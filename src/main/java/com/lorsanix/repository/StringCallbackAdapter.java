/*
 * Adapts a typed String callback to Kotlin's untyped Function1, as toggleFavouriteForStop needs.
 * invoke casts its argument to String and returns Unit, and accept forwards the value to the
 * wrapped callback.
 */
package com.lorsanix.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class StringCallbackAdapter extends Lambda implements Function1
{
    final Function1<? super String, Unit> callback;
    StringCallbackAdapter(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        this.accept((String)value);
        return Unit.INSTANCE;
    }

    public final void accept(@NotNull String it) {
        // A null value throws here, before the wrapped callback runs.
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(it);
    }
}
