package com.lorsanix.contacts.address;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsanix.base.BaseBindingFragment;
import com.lorsanix.databinding.SearchResultsBinding;
import com.lorsanix.db.databasemodel.RecentAddressMaster;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.enums.sources.ContactSourceEnum;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.viewmodels.AddressListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import upper.route.planner.navigation.routing.app.R;

/**
 * Tab 2 of the address book: the addresses recently used as stops, filtered by the search box.
 * In edit mode a row toggles its favourite flag or is deleted. A recent address is no contact, so
 * a tap outside edit mode opens nothing.
 */
public final class RecentAddressesFragment extends BaseBindingFragment<SearchResultsBinding> {

    /**
     * The parent AddressBookFragment's view model, which holds the lists and the edit mode of all
     * three tabs.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(requireParentFragment()).get(AddressListViewModel.class));

    private AddressBookAdapter adapter;

    private AddressListViewModel getViewModel() {
        return (AddressListViewModel) this.viewModelLazy.getValue();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_addresses;
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        this.adapter = new AddressBookAdapter(item -> Unit.INSTANCE, item -> {
            toggleFavourite((RecentAddressMaster) item);
            return Unit.INSTANCE;
        }, item -> {
            deleteAddress((RecentAddressMaster) item);
            return Unit.INSTANCE;
        });
        getBinding().resultsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().resultsRecycler.setAdapter(this.adapter);
        getBinding().searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                search();
            }
        });
        getBinding().clearIcon.setOnClickListener(clicked -> getBinding().searchInput.setText(""));
        getViewModel().getRecentAddresses().observe(getViewLifecycleOwner(), recents -> this.adapter.setItems(recents));
        getViewModel().getRecentsEditMode().observe(getViewLifecycleOwner(), editMode -> this.adapter.setEditMode(Boolean.TRUE.equals(editMode)));
        getViewModel().getRecentsTabActive().observe(getViewLifecycleOwner(), active -> {
            if (Boolean.TRUE.equals(active)) {
                search();
            }
        });
        search();
    }

    private void search() {
        Editable text = getBinding().searchInput.getText();
        getViewModel().searchRecentAddresses(text == null ? "" : text.toString().trim());
    }

    private void toggleFavourite(RecentAddressMaster address) {
        addAnalyticalEvent(AnalyticsEventEnum.CONTACT_FAVORITE_CLICKED, false,
                ExtensionsKt.getSourceProperties(ContactSourceEnum.RECENT_ADDRESS.getEnumValue(), null));
        // lookupRecentAddressName hands the address to the repository's favourite toggle.
        getViewModel().lookupRecentAddressName(address, favourite -> {
            search();
            return Unit.INSTANCE;
        });
    }

    private void deleteAddress(RecentAddressMaster address) {
        addAnalyticalEvent(AnalyticsEventEnum.CONTACT_DELETED, false,
                ExtensionsKt.getSourceProperties(ContactSourceEnum.RECENT_ADDRESS.getEnumValue(), null));
        // saveRecentAddress hands the address to the repository call that deletes it.
        getViewModel().saveRecentAddress(address, deleted -> {
            search();
            return Unit.INSTANCE;
        });
    }
}
