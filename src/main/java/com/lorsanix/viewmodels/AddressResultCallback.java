package com.lorsanix.viewmodels;

import com.lorsanix.model.address.AddressSelectionDTO;

import h.e0.b.l_2;
import h.e0.c.k_2;
import h.x;

/**
 * Adapts resolveSelection's result to the caller's callback and passes the resolved DTO through
 * unchanged, including null.
 */
final class AddressResultCallback extends k_2 implements l_2<AddressSelectionDTO, x> {
    final l_2<AddressSelectionDTO, x> callback;

    public AddressResultCallback(l_2<? super AddressSelectionDTO, x> callback) {
        super(1);
        this.callback = (l_2<AddressSelectionDTO, x>) callback;
    }

    @Override
    public x invoke(AddressSelectionDTO p1) {
        onResult(p1);
        return x.a;
    }

    private void onResult(AddressSelectionDTO resolvedSingle) {
        callback.invoke(resolvedSingle);
    }
}
