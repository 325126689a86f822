package com.lorsanix.contacts.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsanix.base.BaseBindingFragment;
import com.lorsanix.databinding.SearchResultsBinding;
import com.lorsanix.db.databasemodel.UserAddressMaster;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.enums.sources.ContactSourceEnum;
import com.lorsanix.ui.activities.contact.AddNewUserContactActivity;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.viewmodels.AddressListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.List;

import upper.route.planner.navigation.routing.app.R;

/**
 * Tab 0 of the address book: every saved address, grouped by the initial of its full name and
 * filtered by the search box. In edit mode a row toggles its favourite flag or is deleted; outside
 * it a tap opens the address in the contact screen.
 */
public class AddressesFragment extends BaseBindingFragment<SearchResultsBinding> {

    /**
     * The parent AddressBookFragment's view model, which holds the lists and the edit mode of all
     * three tabs.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(requireParentFragment()).get(AddressListViewModel.class));

    protected AddressBookAdapter adapter;

    protected AddressListViewModel getViewModel() {
        return (AddressListViewModel) this.viewModelLazy.getValue();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_addresses;
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        this.adapter = new AddressBookAdapter(item -> {
            openAddress((UserAddressMaster) item);
            return Unit.INSTANCE;
        }, item -> {
            toggleFavourite((UserAddressMaster) item);
            return Unit.INSTANCE;
        }, item -> {
            deleteAddress((UserAddressMaster) item);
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
        observeTab();
    }

    /** This tab's list, edit mode and selection in the shared view model. */
    protected void observeTab() {
        getViewModel().getUserAddresses().observe(getViewLifecycleOwner(), this::showAddresses);
        getViewModel().getAddressesEditMode().observe(getViewLifecycleOwner(), editMode -> this.adapter.setEditMode(Boolean.TRUE.equals(editMode)));
        getViewModel().getAddressesTabActive().observe(getViewLifecycleOwner(), active -> {
            if (Boolean.TRUE.equals(active)) {
                search();
            }
        });
        search();
    }

    protected void search() {
        Editable text = getBinding().searchInput.getText();
        getViewModel().searchUserAddresses(text == null ? "" : text.toString().trim());
    }

    /** The contact source this tab reports and opens addresses with. */
    protected String getSource() {
        return ContactSourceEnum.MY_ADDRESS.getEnumValue();
    }

    /**
     * groupByInitial gives a lone "#" header for an empty list, so an empty list stays empty.
     */
    protected void showAddresses(List<UserAddressMaster> addresses) {
        this.adapter.setItems(addresses == null || addresses.isEmpty() ? null : getViewModel().groupByInitial(addresses));
    }

    private void openAddress(UserAddressMaster address) {
        Intent intent = new Intent(requireContext(), AddNewUserContactActivity.class);
        intent.putExtra("source", getSource());
        intent.putExtra("addressData", address);
        startActivityForResult(intent, AddressBookFragment.Companion.getRequestCode());
    }

    /**
     * Only this list is searched again; the other tabs reload when they are selected.
     */
    private void toggleFavourite(UserAddressMaster address) {
        addAnalyticalEvent(AnalyticsEventEnum.CONTACT_FAVORITE_CLICKED, false,
                ExtensionsKt.getSourceProperties(getSource(), null));
        // lookupAddressName hands the address to the repository's favourite toggle.
        getViewModel().lookupAddressName(address, favourite -> {
            search();
            return Unit.INSTANCE;
        });
    }

    private void deleteAddress(UserAddressMaster address) {
        addAnalyticalEvent(AnalyticsEventEnum.CONTACT_DELETED, false,
                ExtensionsKt.getSourceProperties(getSource(), null));
        // saveUserAddress hands the address to the repository call that deletes it.
        getViewModel().saveUserAddress(address, deleted -> {
            search();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK: the opened address was saved.
        if (requestCode == AddressBookFragment.Companion.getRequestCode() && resultCode == -1) {
            search();
        }
    }
}
