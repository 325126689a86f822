/*
 * Drives the route map's end-stop card from a RouteMapViewModel. setViewModel stores the model,
 * sets bit 0x40 and requests a rebind. executeBindings reads six LiveData from the model and
 * registers each one in slots 0 to 5, so that later updates return through onFieldChange, which
 * sets that LiveData's dirty bit. Each group of views is refreshed only when its mask matches one
 * of its inputs, the view-model bit or the rebind-all bit. The constructor takes an array of roots
 * and uses the first as the base root.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.utils.RouteViewBinder;
import com.lorsanix.viewmodels.RouteMapViewModel;

import java.util.List;

public class SettingsCardBindingImpl extends SettingsCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 13 is found by id; slots 0 to 12 carry binding tags. The 14 passed to
        // mapBindings covers slots 0 to 13.
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewDividerDefaultSetting, 13);
    }

    // Dirty-flag bits: 0x1-0x20 one per observed LiveData, 0x40 the view model, 0x80 rebinds everything.
    private long mDirtyFlags = -1L;
    public SettingsCardBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SettingsCardBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 6 is the number of LiveData slots; it must match the registration indices 0 to 5 and
        // the cases in onFieldChange.
        super(bindingComponent, root[0], 6
                , (AppCompatButton) bindings[10]
                , (AppCompatButton) bindings[9]
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (View) bindings[13]
                , (View) bindings[11]
        );
        // Every view found by its tag has that tag cleared here; bindings[13] was found by id and
        // is left alone.
        this.buttonSave.setTag(null);
        this.buttonSaveStick.setTag(null);
        this.cardView.setTag(null);
        this.imageViewFirst.setTag(null);
        this.imageViewSecond.setTag(null);
        this.imageViewThird.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewThird.setTag(null);
        this.textViewFourth.setTag(null);
        this.textViewFifth.setTag(null);
        this.textViewSixth.setTag(null);
        this.viewSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * fieldId 0 means the LiveData value itself changed; any other field id is ignored and returns
     * false, so no rebind follows.
     */
    private boolean onChangeRouteStopAddress(androidx.lifecycle.MutableLiveData<RouteStopAddressMaster> LiveData
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsCompleted(androidx.lifecycle.MutableLiveData<Boolean> LiveData
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEnabled(androidx.lifecycle.MutableLiveData<Boolean> LiveData
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> LiveData
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoute(androidx.lifecycle.MutableLiveData<RouteMaster> LiveData
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStopAddressList(androidx.lifecycle.MutableLiveData<List<RouteStopAddressMaster>> LiveData
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot numbers follow the registration order in executeBindings. Slot 0 (secondaryStops) sets
     * 0x1, slot 1 (loadingDialogVisible) sets 0x2, slot 2 (endAddress) sets 0x4, slot 3
     * (routeMaster) sets 0x8, slot 4 (canEditStops) sets 0x10 and slot 5 (endAddressError) sets
     * 0x20. The helper names do not reflect which LiveData each slot holds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStopAddressList((androidx.lifecycle.MutableLiveData<List<RouteStopAddressMaster>>) object, fieldId);
            case 1 :
                return onChangeIsEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeRouteStopAddress((androidx.lifecycle.MutableLiveData<RouteStopAddressMaster>) object, fieldId);
            case 3 :
                return onChangeRoute((androidx.lifecycle.MutableLiveData<RouteMaster>) object, fieldId);
            case 4 :
                return onChangeIsCompleted((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 30 is the view-model id, the same one passed to notifyPropertyChanged; other ids return
        // false.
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
            // 0x40 appears in every mask tested in executeBindings, so a new view model refreshes
            // every view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock, so a LiveData change that lands
        // during the pass sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteMapViewModel viewModel = mViewModel;
        String viewModelEndAddressErrorGetValue = null;
        List<RouteStopAddressMaster> viewModelSecondaryStopsGetValue = null;
        boolean viewModelLoadingDialogVisibleGetValue = false;
        RouteStopAddressMaster viewModelEndAddressGetValue = null;
        RouteMaster viewModelRouteMasterGetValue = null;
        boolean viewModelCanEditStopsGetValue = false;
        boolean cannotEditStops = false;
        int dividerVisibility = 0;
        String viewModelEndAddressDisplayTime = null;
        String viewModelRouteMasterStatus = null;

        // 0xff matches any of the eight flag bits.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xdf is every bit except 0x20, so a change to endAddressError alone skips re-reading
            // the other five LiveData.
            if ((dirtyFlags & 0xdfL) != 0) {
                LiveData secondaryStops;
                LiveData loadingDialogVisible;
                LiveData endAddress;
                LiveData routeMaster;
                LiveData canEditStops;
                // With a null view model every LiveData stays null, and registering null in a slot
                // drops that slot's previous observer.
                if (viewModel != null) {
                    secondaryStops = viewModel.getSecondaryStops();
                    loadingDialogVisible = viewModel.getLoadingDialogVisible();
                    endAddress = viewModel.getEndAddress();
                    routeMaster = viewModel.getRouteMaster();
                    canEditStops = viewModel.getCanEditStops();
                } else {
                    secondaryStops = null;
                    loadingDialogVisible = null;
                    endAddress = null;
                    routeMaster = null;
                    canEditStops = null;
                }
                // Each registration index decides which onFieldChange case, and therefore which
                // dirty bit, a later update of that LiveData reaches.
                updateLiveDataRegistration(0, secondaryStops);
                updateLiveDataRegistration(1, loadingDialogVisible);
                updateLiveDataRegistration(2, endAddress);
                updateLiveDataRegistration(3, routeMaster);
                updateLiveDataRegistration(4, canEditStops);

                viewModelSecondaryStopsGetValue = secondaryStops != null ? (List<RouteStopAddressMaster>) secondaryStops.getValue() : null;
                Boolean loadingDialogVisibleValue = loadingDialogVisible != null ? (Boolean) loadingDialogVisible.getValue() : null;
                viewModelEndAddressGetValue = endAddress != null ? (RouteStopAddressMaster) endAddress.getValue() : null;
                viewModelRouteMasterGetValue = routeMaster != null ? (RouteMaster) routeMaster.getValue() : null;
                Boolean canEditStopsValue = canEditStops != null ? (Boolean) canEditStops.getValue() : null;

                // safeUnbox maps a null value to false, so an unset loading flag or an unset
                // canEditStops value counts as false.
                viewModelLoadingDialogVisibleGetValue = ViewDataBinding.safeUnbox(loadingDialogVisibleValue);
                viewModelCanEditStopsGetValue = ViewDataBinding.safeUnbox(canEditStopsValue);

                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelCanEditStopsGetValue) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                if (viewModelRouteMasterGetValue != null) {
                    viewModelRouteMasterStatus = viewModelRouteMasterGetValue.getE_status();
                }

                // This is simply the inverse of canEditStops; for example, canEditStops null gives
                // false here, so cannotEditStops is true.
                cannotEditStops = ViewDataBinding.safeUnbox(!viewModelCanEditStopsGetValue);

                // dividerVisibility starts at 0, which is View.VISIBLE, and becomes GONE only when
                // canEditStops is true.
                if ((dirtyFlags & 0xd0L) != 0 && viewModelCanEditStopsGetValue) {
                    dividerVisibility = View.GONE;
                }

                // displayTime stays null when there is no end address, and bindTimeText receives
                // that null.
                if ((dirtyFlags & 0xd4L) != 0 && viewModelEndAddressGetValue != null) {
                    viewModelEndAddressDisplayTime = viewModelEndAddressGetValue.getDisplayTime();
                }
            }
            // 0xe0 covers endAddressError's bit 0x20, the view-model bit and the rebind-all bit.
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData endAddressError = null;
                if (viewModel != null) {
                    endAddressError = viewModel.getEndAddressError();
                }
                updateLiveDataRegistration(5, endAddressError);
                if (endAddressError != null) {
                    viewModelEndAddressErrorGetValue = (String) endAddressError.getValue();
                }
            }
        }
        // Both save buttons depend on five values: end address, secondary stops, cannotEditStops,
        // the loading flag and the route status. Any of their bits, or 0x40 or 0x80, re-runs
        // bindNextStopVisibility.
        if ((dirtyFlags & 0xdfL) != 0) {
            RouteViewBinder.bindNextStopVisibility(this.buttonSave, viewModelEndAddressGetValue, viewModelSecondaryStopsGetValue, cannotEditStops, viewModelLoadingDialogVisibleGetValue, viewModelRouteMasterStatus);
            RouteViewBinder.bindNextStopVisibility(this.buttonSaveStick, viewModelEndAddressGetValue, viewModelSecondaryStopsGetValue, cannotEditStops, viewModelLoadingDialogVisibleGetValue, viewModelRouteMasterStatus);
        }
        // 0xd8 covers routeMaster (0x8) and canEditStops (0x10).
        if ((dirtyFlags & 0xd8L) != 0) {
            RouteViewBinder.setNonRoundTripVisible(this.cardView, viewModelRouteMasterGetValue, viewModelCanEditStopsGetValue);
        }
        // 0xc4 covers endAddress (0x4) only, besides the view-model and rebind-all bits.
        if ((dirtyFlags & 0xc4L) != 0) {
            RouteViewBinder.setVisibleIfNull(this.imageViewFirst, viewModelEndAddressGetValue);
            RouteViewBinder.bindEndIcon(this.imageViewThird, viewModelEndAddressGetValue);
            RouteViewBinder.bindStopAddress(this.textViewFirst, viewModelEndAddressGetValue);
            RouteViewBinder.adjustConstraintParams(this.textViewSecond, viewModelEndAddressGetValue);
            RouteViewBinder.bindEndTitle(this.textViewSecond, viewModelEndAddressGetValue);
        }
        // 0xd4 covers endAddress (0x4) and canEditStops (0x10); the latter is needed because these
        // calls take canEditStops or cannotEditStops.
        if ((dirtyFlags & 0xd4L) != 0) {
            RouteViewBinder.setStopVisibility(this.imageViewSecond, viewModelEndAddressGetValue, viewModelCanEditStopsGetValue);
            RouteViewBinder.bindEndDistance(this.textViewThird, viewModelEndAddressGetValue, cannotEditStops);
            RouteViewBinder.bindTimeText(this.textViewSixth, viewModelEndAddressDisplayTime, cannotEditStops);
        }
        // 0xe0 matches the endAddressError bit, so only the error text refreshes when that
        // LiveData changes.
        if ((dirtyFlags & 0xe0L) != 0) {
            RouteViewBinder.bindOptionalText(this.textViewFourth, viewModelEndAddressErrorGetValue, true);
        }
        // 0xc6 covers endAddress (0x4) and loadingDialogVisible (0x2), the two inputs of
        // bindStopNote.
        if ((dirtyFlags & 0xc6L) != 0) {
            RouteViewBinder.bindStopNote(this.textViewFifth, viewModelEndAddressGetValue, viewModelLoadingDialogVisibleGetValue);
        }
        // 0xd0 covers canEditStops, the only input of dividerVisibility.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.viewSecond.setVisibility(dividerVisibility);
        }
    }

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
                // 0x80 appears in every mask tested in executeBindings, so it refreshes every view
                // and re-registers all six LiveData.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
