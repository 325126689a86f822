/*
 * Wraps a caller's callback so AddressViewModel.resolveAddress can hand it to resolveSelection;
 * each resolved AddressSelectionDTO is passed through unchanged and Unit is returned.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.model.address.AddressSelectionDTO;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AddressResultCallback extends Lambda<Unit> implements Function1<AddressSelectionDTO, Unit> {
    final Function1<AddressSelectionDTO, Unit> callback;

    public AddressResultCallback(Function1<? super AddressSelectionDTO, Unit> callback) {
        super(1);
        // The cast drops the wildcard; a callback typed for a supertype still accepts the DTO it
        // is given.
        this.callback = (Function1<AddressSelectionDTO, Unit>) callback;
    }

    @Override
    public Unit invoke(AddressSelectionDTO p1) {
        onResult(p1);
        return Unit.INSTANCE;
    }

    private void onResult(AddressSelectionDTO resolvedSingle) {
        callback.invoke(resolvedSingle);
    }
}
