/*
 * Binds a layout with several root views to a RouteMapViewModel. The card's visibility follows the
 * view model's canEditStops LiveData, and two constraint groups are passed to
 * RouteViewBinder.setVisibilityBySetting. mapBindings fills 8 slots across all roots. Slots 0 to 2
 * hold the card and groups, which the table does not list, and slots 3 to 7 come from
 * sViewsWithIds. Three events mark dirty bits: invalidateAll, setViewModel and a canEditStops
 * change. executeBindings takes and clears them under the lock, then updates only the views those
 * bits cover.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Shows cardView only while viewModel.canEditStops holds true. Sets both groups once per full
 * rebind. Observes one LiveData.
 */
public class StopOptionsBinding extends RouteCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 3 to 7 are listed. The card and the two groups fill slots 0 to 2 without an id
     * entry and are read back by those indexes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.btnAddStop, 3);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.btnImport, 4);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivStopAddressType, 5);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtAddStop, 6);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewDividerDefaultSetting, 7);
    }

    /**
     * Takes every root view of the layout, and mapBindings searches all of them for the 8 slots.
     */
    public StopOptionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private StopOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] acts as the root. The 1 is the local field count, for the canEditStops LiveData
        // at local field id 0.
        super(bindingComponent, roots[0], 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
        );
        // The card and groups have their tags cleared after mapping has read them.
        this.cardView.setTag(null);
        this.groupOne.setTag(null);
        this.groupTwo.setTag(null);
        	// Records this binding on each root in the array.
        	setRootTag(roots);
        invalidateAll();
    }

    /**
     * 0x4 is the full-rebind bit, the only bit that also sets the groups. The constructor's call
     * therefore makes the first pass set both groups as well as the card.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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

    /**
     * Only id 30, the id setViewModel notifies with, is accepted. Any other id returns false and
     * leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
                case 30: {
                    setViewModel((com.lorsanix.viewmodels.RouteMapViewModel) variable);
                    break;
                }
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so the pass that reads flag 0x2 sees the new view
     * model.
     */
    @Override
    public void setViewModel(@Nullable com.lorsanix.viewmodels.RouteMapViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 1 makes the next pass re-read canEditStops from the new view model and
            // re-register its LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Tells property callbacks on this binding that variable 30 changed before a pass is
        // scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Local field 0 is the canEditStops LiveData registered in executeBindings. Any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanEditStops((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks flag 0x1 and returns true, which tells the base class a rebind is
     * needed. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelCanEditStops(androidx.lifecycle.MutableLiveData<Boolean> ViewModelCanEditStops, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change arriving during the pass
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsanix.viewmodels.RouteMapViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelCanEditStopsValue = null;
        LiveData<java.lang.Boolean> viewModelCanEditStops = null;
        boolean viewModelCanEditBoolean = false;
        int viewModelCanEditBindingVisibility = 0;

        // Any of the three event bits re-reads canEditStops. For example, setViewModel gives 0x2,
        // and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canEditStops
                    viewModelCanEditStops = viewModel.getCanEditStops();
                }
                // Done even when viewModelCanEditStops is null, which drops any earlier
                // registration at id 0. A new view model's LiveData replaces the old one here, and
                // it is observed only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelCanEditStops);

                if(viewModelCanEditStops != null) {
                    // read viewModel.canEditStops.getValue()
                    viewModelCanEditStopsValue = viewModelCanEditStops.getValue();
                }

                // A null view model, null LiveData or null value all unbox to false, so the card
                // goes GONE in each case.
                viewModelCanEditBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanEditStopsValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelCanEditBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // visible when viewModel.canEditStops is true, gone otherwise
                viewModelCanEditBindingVisibility = (viewModelCanEditBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // The card updates on any of the three events, using the visibility computed above.
        if ((dirtyFlags & 0x7L) != 0) {
            this.cardView.setVisibility(viewModelCanEditBindingVisibility);
        }
        // The groups are set only on a full rebind, never on a view-model or canEditStops change.
        if ((dirtyFlags & 0x4L) != 0) {

                    // Fixed true and false arguments, independent of the view model, so re-running
                    // them only on 0x4 loses no state.
                    com.lorsanix.utils.RouteViewBinder.setVisibilityBySetting(this.groupOne, true);
                    com.lorsanix.utils.RouteViewBinder.setVisibilityBySetting(this.groupTwo, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canEditStops
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): viewModel.canEditStops is false
        flag 4 (0x10L): viewModel.canEditStops is true
    flag mapping end*/
}
