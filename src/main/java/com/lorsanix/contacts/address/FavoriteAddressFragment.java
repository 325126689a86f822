package com.lorsanix.contacts.address;

import android.text.Editable;

import com.lorsanix.enums.sources.ContactSourceEnum;

/**
 * Tab 1 of the address book: the saved addresses marked favourite, grouped by the initial of their
 * full name and filtered by the search box. In edit mode a row is unmarked or deleted; outside it
 * a tap opens the address in the contact screen.
 */
public final class FavoriteAddressFragment extends AddressesFragment {

    @Override
    protected void observeTab() {
        getViewModel().getFavoriteAddresses().observe(getViewLifecycleOwner(), this::showAddresses);
        getViewModel().getFavoritesEditMode().observe(getViewLifecycleOwner(), editMode -> this.adapter.setEditMode(Boolean.TRUE.equals(editMode)));
        getViewModel().getFavoritesTabActive().observe(getViewLifecycleOwner(), active -> {
            if (Boolean.TRUE.equals(active)) {
                search();
            }
        });
    }

    @Override
    protected void search() {
        Editable text = getBinding().searchInput.getText();
        getViewModel().searchContactAddresses(text == null ? "" : text.toString().trim());
    }

    @Override
    protected String getSource() {
        return ContactSourceEnum.FAVORITE_ADDRESS.getEnumValue();
    }
}
