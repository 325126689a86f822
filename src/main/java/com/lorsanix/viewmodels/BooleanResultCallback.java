package com.lorsanix.viewmodels;

import h.e0.b.l_2;
import h.e0.c.k_2;
import h.x;

/**
 * Adapts a Boolean result to the caller's callback. The result is unboxed, so a null result
 * throws.
 */
final class BooleanResultCallback extends k_2 implements l_2<Boolean, x> {
    final l_2<Boolean, x> callback;

    public BooleanResultCallback(l_2<? super Boolean, x> callback) {
        super(1);
        this.callback = (l_2<Boolean, x>) callback;
    }

    @Override
    public x invoke(Boolean p1) {
        onResult(p1);
        return x.a;
    }

    private void onResult(boolean saved) {
        callback.invoke(saved);
    }
}
