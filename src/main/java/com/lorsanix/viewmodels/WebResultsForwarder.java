package com.lorsanix.viewmodels;

import com.lorsanix.model.address.AddressSelectionDTO;

import h.e0.b.l_2;
import h.e0.c.k_2;
import h.x;

import java.util.List;

/**
 * Publishes web-search results into webSearchAddresses of the given view model. It keeps a
 * reference to that view model until invoked.
 */
final class WebResultsForwarder extends k_2 implements l_2<List<AddressSelectionDTO>, x> {
    final AddressViewModel viewModel;

    public WebResultsForwarder(AddressViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public x invoke(List<AddressSelectionDTO> p1) {
        forwardResults(p1);
        return x.a;
    }

    private void forwardResults(List<AddressSelectionDTO> finalResults) {
        viewModel.getWebSearchAddresses().m(finalResults);
    }
}
