/*
 * Keeps the views of a route card in step with a RouteMapViewModel by observing four of its
 * LiveData values: startAddress, routeMaster, startAddressError and canEditStops. Each observed
 * value is registered under local field id 0 to 3. When one emits, onFieldChange sends the id to a
 * handler that sets the matching dirty bit, while setViewModel sets 0x10 and invalidateAll sets
 * 0x20. executeBindings snapshots and clears the bits, re-reads only the values whose masks match,
 * then updates each view whose inputs are dirty.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.viewmodels.RouteMapViewModel;

public class RouteSummaryBinding extends CardLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the divider in slot 8 is found by id; slots 0 to 7 are found by their tags, which the
     * constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewDividerDefaultSetting, 8);
    }

    public RouteSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root) {
        // The layout has several root views, and mapBindings searches all of them for 9 slots,
        // while the superclass gets only the first root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RouteSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 4 is the count of observable local fields, matching registration ids 0 to 3 in
        // executeBindings and the FLAG constants.
        super(bindingComponent, root[0], 4
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.cardRoute.setTag(null);
        this.imgStopIcon.setTag(null);
        this.imgStopAction.setTag(null);
        this.imgStopType.setTag(null);
        this.txtStopDetails.setTag(null);
        this.txtStopAddress.setTag(null);
        this.txtAddressError.setTag(null);
        this.viewStopDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private static final int FLAG_0 = 0;
    private static final int FLAG_1 = 1;
    private static final int FLAG_2 = 2;
    private static final int FLAG_3 = 3;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 30 returns false and leaves the current view model as it is.
        boolean variableSet = true;
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((RouteMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RouteMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask in executeBindings, so a new view model makes the next
            // pass re-read all four values and rebind every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case FLAG_0 :
                return onChangeStopAddress((androidx.lifecycle.MutableLiveData<RouteStopAddressMaster>) object, fieldId);
            case FLAG_1 :
                return onChangeRouteMaster((androidx.lifecycle.MutableLiveData<RouteMaster>) object, fieldId);
            case FLAG_2 :
                return onChangeRouteName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case FLAG_3 :
                return onChangeDividerVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local field 0, which executeBindings registers to startAddress. A fieldId other than
     * 0 sets nothing and returns false.
     */
    private boolean onChangeStopAddress(androidx.lifecycle.MutableLiveData<RouteStopAddressMaster> StopAddress, int fieldId) {
        // field id 0 means the whole observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRouteMaster(androidx.lifecycle.MutableLiveData<RouteMaster> RouteMaster, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 2, which executeBindings registers to startAddressError, so its bit 0x4
     * drives the error text.
     */
    private boolean onChangeRouteName(androidx.lifecycle.MutableLiveData<String> RouteName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 3, which is registered to canEditStops; bit 0x8 reaches the card, the
     * action icon and the divider.
     */
    private boolean onChangeDividerVisible(androidx.lifecycle.MutableLiveData<Boolean> DividerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs during it.
        com.lorsanix.viewmodels.RouteMapViewModel viewModel = this.mViewModel;
        RouteStopAddressMaster viewModelStartAddressGetValue = null;
        RouteMaster viewModelRouteMasterGetValue = null;
        java.lang.String viewModelStartAddressErrorGetValue = null;
        boolean viewModelCanEditStopsGetValue = false;
        int viewModelCanEditStopsViewGONEViewVISIBLE = 0;

        // 0x3f covers bits 0 to 5, every source bit; the branch bits 0x40 and 0x80 never start a
        // read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 combines startAddress, canEditStops, viewModel and invalidateAll. A change to
            // canEditStops alone still re-reads the address, because imgStopAction needs both
            // values and these locals start as null.
            if ((dirtyFlags & 0x39L) != 0) {
                    LiveData<RouteStopAddressMaster> viewModelStartAddress = null;

                    if (viewModel != null) {
                        // read viewModel.startAddress
                        viewModelStartAddress = viewModel.getStartAddress();
                    }
                    // Called even with null, so slot 0 always follows whatever the current view
                    // model supplies, and emissions come back through onFieldChange as FLAG_0.
                    updateLiveDataRegistration(0, viewModelStartAddress);


                    if (viewModelStartAddress != null) {
                        // read viewModel.startAddress.getValue()
                        viewModelStartAddressGetValue = viewModelStartAddress.getValue();
                    }
            }
            // 0x3a adds canEditStops to the routeMaster bit for the same reason: cardRoute is
            // bound from both values.
            if ((dirtyFlags & 0x3aL) != 0) {
                    LiveData<RouteMaster> viewModelRouteMaster = null;

                    if (viewModel != null) {
                        // read viewModel.routeMaster
                        viewModelRouteMaster = viewModel.getRouteMaster();
                    }
                    updateLiveDataRegistration(1, viewModelRouteMaster);


                    if (viewModelRouteMaster != null) {
                        // read viewModel.routeMaster.getValue()
                        viewModelRouteMasterGetValue = viewModelRouteMaster.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    LiveData<java.lang.String> viewModelStartAddressError = null;

                    if (viewModel != null) {
                        // read viewModel.startAddressError
                        viewModelStartAddressError = viewModel.getStartAddressError();
                    }
                    updateLiveDataRegistration(2, viewModelStartAddressError);


                    if (viewModelStartAddressError != null) {
                        // read viewModel.startAddressError.getValue()
                        viewModelStartAddressErrorGetValue = viewModelStartAddressError.getValue();
                    }
            }
            // 0x3b is the union of the masks of every output that uses canEditStops, so this flag
            // is also re-read when only startAddress or only routeMaster changes.
            if ((dirtyFlags & 0x3bL) != 0) {
                    LiveData<java.lang.Boolean> viewModelCanEditStops = null;
                    java.lang.Boolean viewModelCanEditStopsValue = null;

                    if (viewModel != null) {
                        // read viewModel.canEditStops
                        viewModelCanEditStops = viewModel.getCanEditStops();
                    }
                    updateLiveDataRegistration(3, viewModelCanEditStops);


                    if (viewModelCanEditStops != null) {
                        // read viewModel.canEditStops.getValue()
                        viewModelCanEditStopsValue = viewModelCanEditStops.getValue();
                    }


                    // a missing value counts as false
                    viewModelCanEditStopsGetValue = safeUnbox(viewModelCanEditStopsValue);
                // Bits 0x40 and 0x80 only record which branch was taken. They are set on the local
                // copy, and nothing later in the pass tests them.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelCanEditStopsGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.canEditStops.getValue() ? View.GONE : View.VISIBLE
                    viewModelCanEditStopsViewGONEViewVISIBLE = (((dirtyFlags & 0x38L) != 0) && viewModelCanEditStopsGetValue) ? (View.GONE) : (View.VISIBLE);
            }
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Runs on a routeMaster or canEditStops change; a startAddress emission (0x1) alone
            // skips it.
            com.lorsanix.utils.RouteViewBinder.setNonRoundTripVisible(this.cardRoute, viewModelRouteMasterGetValue, viewModelCanEditStopsGetValue);
        }
        // 0x31 leaves out canEditStops, so these five calls depend only on the start address. A
        // startAddress emission sets 0x1 and runs them together with the action icon below.
        if ((dirtyFlags & 0x31L) != 0) {

            com.lorsanix.utils.RouteViewBinder.setVisibleIfNull(this.imgStopIcon, viewModelStartAddressGetValue);
            com.lorsanix.utils.RouteViewBinder.bindStartIcon(this.imgStopType, viewModelStartAddressGetValue);
            com.lorsanix.utils.RouteViewBinder.bindStopAddress(this.txtStopDetails, viewModelStartAddressGetValue);
            com.lorsanix.utils.RouteViewBinder.bindStartTitle(this.txtStopAddress, viewModelStartAddressGetValue);
            com.lorsanix.utils.RouteViewBinder.adjustConstraintParams(this.txtStopAddress, viewModelStartAddressGetValue);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            com.lorsanix.utils.RouteViewBinder.setStopVisibility(this.imgStopAction, viewModelStartAddressGetValue, viewModelCanEditStopsGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.lorsanix.utils.RouteViewBinder.bindOptionalText(this.txtAddressError, viewModelStartAddressErrorGetValue, true);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.viewStopDivider.setVisibility(viewModelCanEditStopsViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startAddress
        flag 1 (0x2L): viewModel.routeMaster
        flag 2 (0x4L): viewModel.startAddressError
        flag 3 (0x8L): viewModel.canEditStops
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.canEditStops ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.canEditStops ? View.GONE : View.VISIBLE
    flag mapping end*/
}
