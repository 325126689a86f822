/*
 * Binds one address row in a list: it keeps a position, a RouteStopAddressMaster and an
 * AddressViewModel, and pushes their values into the views declared by the superclass. Each setter
 * stores its value, sets one bit in dirtyFlags and asks for a rebind, and executeBindings later
 * reads and clears the bits under a lock and refreshes only the views whose inputs changed. The
 * view model's delete-clicked LiveData is observed as local field 0, so a change to its value
 * comes back through onFieldChange and marks the checkbox visibility dirty.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.utils.RouteViewBinder;
import com.lorsanix.viewmodels.AddressViewModel;

import upper.route.planner.navigation.routing.app.R;

public class AddressItemBinding extends RouteStopAddressItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots 6 and 7 of the bindings array; slots
     * 0 to 5 are the tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivSwap, 6);
        sViewsWithIds.put(R.id.viewDividerDefaultSetting, 7);
    }
    // views
    private final CardView rootCard;

    public AddressItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 8 views found under root; the count must cover the highest
        // slot, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData slot
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (AppCompatCheckBox) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[7]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.checkBox.setTag(null);
        this.iconPrimary.setTag(null);
        this.iconSecondary.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x10, which is part of all three masks in executeBindings, so
        // the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 19, 24 and 2 route to the position, address and view model setters; any other id
        // returns false so the caller knows the variable does not belong to this layout. A value
        // of the wrong type fails the cast.
        if (19 == variableId) {
            setPosition((Integer) variable);
        }
        else if (24 == variableId) {
            setAddress((RouteStopAddressMaster) variable);
        }
        else if (2 == variableId) {
            setViewModel((AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * A null position is accepted here; executeBindings unboxes it to 0 through safeUnbox.
     */
    public void setPosition(Integer Position) {
        this.count = Position;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setAddress(RouteStopAddressMaster Address) {
        this.addressMaster = Address;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Selected, int fieldId) {
        // Only fieldId 0, a change to the LiveData's value, marks the checkbox bit 0x1; other
        // field ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty bits: 0x1 showCheckBox value, 0x2 position, 0x4 address, 0x8 viewModel, 0x10 full rebind
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so a setter that runs during binding sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer position = count;
        RouteStopAddressMaster addressMaster = this.addressMaster;
        AddressViewModel viewModel = this.viewModel;
        int positionUnboxed = 0;
        boolean viewModelShowCheckBoxGetValue = false;
        java.lang.String addressMasterLAddress = null;
        boolean addressMasterIsSelected = false;
        java.lang.String addressMasterVAddressTitle = null;

        // 0x16 is full, address or position. Example: setPosition alone sets 0x2; 0x2 & 0x16 is
        // nonzero, so the stop marker rebinds, while 0x2 & 0x14 and 0x2 & 0x19 are zero and the
        // texts and visibility stay as they are.
        if ((dirtyFlags & 0x16L) != 0) {
            positionUnboxed = ViewDataBinding.safeUnbox(position);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<java.lang.Boolean> viewModelShowCheckBox = null;
            if (viewModel != null) {
                viewModelShowCheckBox = viewModel.getIsDeleteClicked();
            }
            // Re-registers slot 0 on each pass, so replacing the view model moves the observation
            // to the new LiveData, or drops it when the view model is null.
            updateLiveDataRegistration(0, viewModelShowCheckBox);
            // A null LiveData or a null value unboxes to false.
            viewModelShowCheckBoxGetValue = ViewDataBinding.safeUnbox(viewModelShowCheckBox != null ? viewModelShowCheckBox.getValue() : null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // With a null address the checkbox is set unchecked and null is passed as both
                // texts.
                if (addressMaster != null) {
                    addressMasterIsSelected = addressMaster.isSelected();
                    addressMasterVAddressTitle = addressMaster.getV_address_title();
                    addressMasterLAddress = addressMaster.getL_address();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, addressMasterIsSelected);
            // titleText receives getL_address and subtitleText receives getV_address_title.
            RouteViewBinder.bindTrimmedText(this.titleText, addressMasterLAddress);
            RouteViewBinder.bindTrimmedText(this.subtitleText, addressMasterVAddressTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            RouteViewBinder.setCheckBoxVisibility(this.checkBox, viewModelShowCheckBoxGetValue);
            RouteViewBinder.setInverseVisibility(this.iconPrimary, viewModelShowCheckBoxGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The marker depends on both the address and the position, which is why mask 0x16
            // carries both their bits.
            RouteViewBinder.bindStopMarker(this.iconSecondary, addressMaster, positionUnboxed);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
