package com.lorsanix.viewmodels;

import com.lorsanix.model.address.AddressSelectionDTO;

import h.e0.b.l_2;
import h.e0.c.j_2;
import h.e0.c.k_2;
import h.x;

import java.util.List;

/**
 * Adapts searchPlaces results to the caller's list callback. searchWebAddresses uses it to feed
 * WebResultsForwarder.
 */
final class RecentListCallback extends k_2 implements l_2<List<AddressSelectionDTO>, x> {
    final l_2<List<AddressSelectionDTO>, x> callback;

    public RecentListCallback(l_2<? super List<AddressSelectionDTO>, x> callback) {
        super(1);
        this.callback = (l_2<List<AddressSelectionDTO>, x>) callback;
    }

    @Override
    public x invoke(List<AddressSelectionDTO> p1) {
        onResult(p1);
        return x.a;
    }

    private void onResult(List<AddressSelectionDTO> addresses) {
        j_2.g(addresses, "it");
        callback.invoke(h.z.l_2.X(addresses));
    }
}
