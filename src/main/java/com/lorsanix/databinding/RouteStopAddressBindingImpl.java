/*
 * Keeps six views in step with two variables, position and address. setVariable or the typed
 * setters store a value, set its bit in dirtyFlags, notify property observers and request a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views that depend on the changed values. Address drives the radio button, the selection icon and
 * both texts, and the stop icon depends on both address and position.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.utils.BindingAdapterUtils;

public class RouteStopAddressBindingImpl extends RouteStopAddressBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Only the divider is found by id, in slot 6; slots 1 to 5 are found through their binding
        // tags and slot 0 is the root card.
        viewIdMap.put(upper.route.planner.navigation.routing.app.R.id.viewDividerDefaultSetting, 6);
    }
    /**
     * The root card has no field in the superclass, so it is kept here.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardContainer;

    // 0x1: position changed, 0x2: address changed, 0x4: everything invalidated
    private long dirtyFlags = -1;

    public RouteStopAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private RouteStopAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameters: radio 1, selected icon 5, stop icon
        // 2, address 4, title 3 and divider 6.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[6]
        );
        // Clears the binding tags that mapBindings matched on these views; the divider was matched
        // by id, so it is skipped.
        this.radioSelect.setTag(null);
        this.ivSelected.setTag(null);
        this.ivStopIcon.setTag(null);
        this.cardContainer = (androidx.cardview.widget.CardView) bindings[0];
        this.cardContainer.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is enough, because both masks in executeBindings include it, so every
            // view is rebound.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (19 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setAddress((RouteStopAddressMaster) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 0x1 is only in the 0x7 mask, so a new position reruns setStopIcon and leaves the
            // texts, radio and selection icon alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setAddress(@Nullable RouteStopAddressMaster Address) {
        this.address = Address;
        synchronized (this) {
            // Bit 0x2 is in both masks, so a new address rebinds every bound view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside the lock means a setter that runs during this pass sets
            // fresh bits for the next pass, and the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer position = this.position;
        com.lorsanix.db.databasemodel.RouteStopAddressMaster address = this.address;

        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        java.lang.String vAddressTitle = null;
        java.lang.String lAddress = null;
        boolean androidxDatabindingViewDataBindingCastingAddressIsSelected = false;
        boolean addressIsSelected = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null position into 0, so setStopIcon gets an int here.
            androidxDatabindingViewDataBindingSafeUnboxPosition = ViewDataBinding.safeUnbox(position);
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null address the locals keep their defaults: false for both selection flags
            // and null for both texts.
            if (address != null) {
                // read address.isSelected()
                androidxDatabindingViewDataBindingCastingAddressIsSelected = address.isSelected();
                // read address.isSelected()
                addressIsSelected = address.isSelected();
                // read address.V_address_title
                vAddressTitle = address.getV_address_title();
                // read address.l_address
                lAddress = address.getL_address();
            }
        }
        // For example, after setPosition alone dirtyFlags is 0x1; 0x1 & 0x6 is 0, so this block is
        // skipped and only the stop icon below is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSelect, androidxDatabindingViewDataBindingCastingAddressIsSelected);
            BindingAdapterUtils.setSelectionIcon(this.ivSelected, addressIsSelected);
            BindingAdapterUtils.setTextValue(this.tvAddress, lAddress);
            BindingAdapterUtils.setTextValue(this.tvAddressTitle, vAddressTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the address itself, possibly null, together with the unboxed position.
            BindingAdapterUtils.setStopIcon(this.ivStopIcon, address, androidxDatabindingViewDataBindingSafeUnboxPosition);
        }
    }

}
