/*
 * Wraps the web search results from AddressSearch.searchAddresses for
 * AddressViewModel.searchWebAddresses, passing the wrapped callback a fresh mutable copy of the
 * list.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.model.address.AddressSelectionDTO;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

final class RecentListCallback extends Lambda<Unit> implements Function1<List<AddressSelectionDTO>, Unit> {
    final Function1<List<AddressSelectionDTO>, Unit> callback;

    public RecentListCallback(Function1<? super List<AddressSelectionDTO>, Unit> callback) {
        super(1);
        this.callback = (Function1<List<AddressSelectionDTO>, Unit>) callback;
    }

    @Override
    public Unit invoke(List<AddressSelectionDTO> p1) {
        onResult(p1);
        return Unit.INSTANCE;
    }

    private void onResult(List<AddressSelectionDTO> addresses) {
        // A null list fails here; an empty one is copied and forwarded like any other.
        Intrinsics.checkNotNullParameter(addresses, "it");
        // toMutableList builds a new list, so later changes by the receiver leave the repository's
        // list alone.
        callback.invoke(kotlin.collections.CollectionsKt.toMutableList(addresses));
    }
}
