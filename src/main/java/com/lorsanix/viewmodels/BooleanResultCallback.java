/*
 * Forwards the Boolean result of RouteStopManager.toggleSelected, wrapped by
 * AddressViewModel.saveRouteStop, to the caller's callback.
 */
package com.lorsanix.viewmodels;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class BooleanResultCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final Function1<Boolean, Unit> callback;

    public BooleanResultCallback(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public Unit invoke(Boolean p1) {
        // p1 is unboxed into onResult's boolean parameter, so a null result throws
        // NullPointerException.
        onResult(p1);
        return Unit.INSTANCE;
    }

    private void onResult(boolean saved) {
        callback.invoke(saved);
    }
}
