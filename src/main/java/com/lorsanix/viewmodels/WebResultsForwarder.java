/*
 * Publishes web search results to the given view model's webSearchAddresses; SearchResultCallback
 * creates it only when web search is requested and recent, saved and cached-device lookups found
 * nothing.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.model.address.AddressSelectionDTO;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

final class WebResultsForwarder extends Lambda<Unit> implements Function1<List<AddressSelectionDTO>, Unit> {
    final AddressViewModel viewModel;

    public WebResultsForwarder(AddressViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(List<AddressSelectionDTO> p1) {
        forwardResults(p1);
        return Unit.INSTANCE;
    }

    private void forwardResults(List<AddressSelectionDTO> finalResults) {
        // postValue lets this run off the main thread; if several posts arrive before dispatch,
        // observers see only the last.
        viewModel.getWebSearchAddresses().postValue(finalResults);
    }
}
