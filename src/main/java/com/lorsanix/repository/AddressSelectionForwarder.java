/*
 * Wraps a DTO callback as a Function1 so that fetchPlaceDetails can call it. invoke casts its
 * argument to AddressSelectionDTO, hands it unchanged to the wrapped callback, and returns Unit.
 */
package com.lorsanix.repository;

import com.lorsanix.model.address.AddressSelectionDTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AddressSelectionForwarder extends Lambda implements Function1 {
    final Function1<AddressSelectionDTO, Unit> onResultCallback;

    AddressSelectionForwarder(Function1<? super AddressSelectionDTO, Unit> onResultCallback) {
        super(1);
        this.onResultCallback = (Function1<AddressSelectionDTO, Unit>) onResultCallback;
    }

    public final void forward(AddressSelectionDTO addressSelectionDTO) {
        this.onResultCallback.invoke(addressSelectionDTO);
    }

    @Override
    public Object invoke(Object addressSelectionDTO) {
        // A null argument passes straight through, so the callback still sees null when the
        // details lookup fails.
        this.forward((AddressSelectionDTO)addressSelectionDTO);
        return Unit.INSTANCE;
    }
}
