/*
 * Binds the route map layout and its five included cards, and treats the cards as children tied to
 * this binding. invalidateAll, hasPendingBindings and setLifecycleOwner fan out to each card, and
 * onFieldChange records a change from any card as a dirty bit of its own. setViewModel stores the
 * view model and sets bit 0x40. The next executeBindings hands the view model to four of the cards
 * and then asks every card to run its pending bindings, so the cards rebind inside this binding's
 * pass.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.viewmodels.RouteMapViewModel;

import upper.route.planner.navigation.routing.app.R;

/**
 * Binding for the route map: the header, the search box, the route option icons, the map, and
 * the stop cards included in llStops (home, round trip home, destination, add stop and route
 * information). Changes in the included cards rebind through this binding.
 */
public class RoutePlannerBinding extends ActivityRouteMapBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 26 slots: the root at 0, the id-mapped views at 1 to 19, the LinearLayout
        // holding the cards at 20, and the five cards at 21 to 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Each tag name is paired in order with a slot and a layout, so include_home lands in slot
        // 21 and include_route_info in slot 25.
        sIncludes.setIncludes(20,
            new String[]{"include_home", "include_rounding_home",
                "include_destination", "include_add_stop", "include_route_info"},
            new int[]{21, 22, 23, 24, 25},
            new int[]{R.layout.include_home, R.layout.include_rounding_home, R.layout.include_destination,
                R.layout.include_add_stop, R.layout.include_route_info});
        // Slots 1 to 19 are views found by id. A slot changed here must keep its cast in the
        // constructor matching.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivSetting, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.progressIndeterminate, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.cvAddTextForTwo, 8);
        sViewsWithIds.put(R.id.edtSearchLocation, 9);
        sViewsWithIds.put(R.id.constraintRouteOptions, 10);
        sViewsWithIds.put(R.id.ivRouteOptimization, 11);
        sViewsWithIds.put(R.id.ivAvoidTolls, 12);
        sViewsWithIds.put(R.id.ivAvoidHighways, 13);
        sViewsWithIds.put(R.id.ivAvoidFerries, 14);
        sViewsWithIds.put(R.id.btnStart, 15);
        sViewsWithIds.put(R.id.buttonLeave, 16);
        sViewsWithIds.put(R.id.constraintLayout2, 17);
        sViewsWithIds.put(R.id.mapView, 18);
        sViewsWithIds.put(R.id.nestedScrollView, 19);
    }

    public RoutePlannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private RoutePlannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five local fields, one per card, matching ids 0 to 4 in onFieldChange. By the
        // casts, slot 21 is the CardLayoutBinding, 22 the AbstractStopCardBinding, 23 the
        // SettingsCardBinding, 24 the RouteCardBinding and 25 the CardItemBinding. The arguments
        // follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.lorsanix.databinding.RouteCardBinding) bindings[24]
            , (com.lorsanix.databinding.SettingsCardBinding) bindings[23]
            , (com.lorsanix.databinding.CardLayoutBinding) bindings[21]
            , (com.lorsanix.databinding.AbstractStopCardBinding) bindings[22]
            , (com.lorsanix.databinding.CardItemBinding) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.gms.maps.MapView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Once a card is registered as contained, a rebind it requests is passed up to this
        // binding, whose executeBindings then runs the card's bindings.
        setContainedBinding(this.includeSummaryBody);
        setContainedBinding(this.internalLoader);
        setContainedBinding(this.includeSettings);
        setContainedBinding(this.includeCard);
        setContainedBinding(this.internalStop);
        // The root and the card container have their tags cleared after mapping, and setRootTag
        // then records this binding on the root.
        this.constraintLayoutRoot.setTag(null);
        this.llStops.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 replaces any pending bits rather than adding to them. The cards are
                // invalidated too, so the next pass re-sends the view model and rebinds each card.
                mDirtyFlags = 0x20L;
        }
        includeSummaryBody.invalidateAll();
        internalLoader.invalidateAll();
        includeSettings.invalidateAll();
        includeCard.invalidateAll();
        internalStop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first; after that, any card with pending work makes
        // the whole screen pending.
        if (includeSummaryBody.hasPendingBindings()) {
            return true;
        }
        if (internalLoader.hasPendingBindings()) {
            return true;
        }
        if (includeSettings.hasPendingBindings()) {
            return true;
        }
        if (includeCard.hasPendingBindings()) {
            return true;
        }
        if (internalStop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /** The included cards observe the view model's LiveData through the same owner. */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSummaryBody.setLifecycleOwner(lifecycleOwner);
        internalLoader.setLifecycleOwner(lifecycleOwner);
        includeSettings.setLifecycleOwner(lifecycleOwner);
        includeCard.setLifecycleOwner(lifecycleOwner);
        internalStop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 30 is the view model. The four stop cards that take one get it on the next pass.
        if (30 == variableId) {
            // A value that is not a RouteMapViewModel throws ClassCastException here, while null
            // passes through and clears the view model.
            setViewModel((RouteMapViewModel) variable);
        }
        else {
            // Any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(RouteMapViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in so that bits already pending, such as 0x20 after construction,
            // are kept.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        // Worked example: after construction the flags are 0x20, setViewModel makes them 0x60, and
        // the next pass pushes the new view model to the cards once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 are the five cards in setContainedBinding order; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSummaryBody((com.lorsanix.databinding.CardLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInternalLoader((com.lorsanix.databinding.AbstractStopCardBinding) object, fieldId);
            case 2 :
                return onChangeIncludeSettings((com.lorsanix.databinding.SettingsCardBinding) object, fieldId);
            case 3 :
                return onChangeIncludeCard((com.lorsanix.databinding.RouteCardBinding) object, fieldId);
            case 4 :
                return onChangeInternalStop((com.lorsanix.databinding.CardItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSummaryBody(com.lorsanix.databinding.CardLayoutBinding IncludeSummaryBody, int fieldId) {
        // Only field id 0 counts as a change. It sets bit 0x1, and the other cards use 0x2, 0x4,
        // 0x8 and 0x10 the same way. Returning true tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInternalLoader(com.lorsanix.databinding.AbstractStopCardBinding InternalLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSettings(com.lorsanix.databinding.SettingsCardBinding IncludeSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCard(com.lorsanix.databinding.RouteCardBinding IncludeCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInternalStop(com.lorsanix.databinding.CardItemBinding InternalStop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x40 is a new view model and 0x20 a full invalidation.
        if ((dirtyFlags & 0x60L) != 0) {
            // internalStop is left out here; it is still rebound below with whatever it already
            // holds.
            includeSummaryBody.setVariable(30, viewModel);
            internalLoader.setVariable(30, viewModel);
            includeSettings.setVariable(30, viewModel);
            includeCard.setVariable(30, viewModel);
        }
        // These calls run on every pass whatever the bits are, so a change in any card (bits 0x1
        // to 0x10) needs no branch of its own.
        executeBindingsOn(includeSummaryBody);
        executeBindingsOn(internalLoader);
        executeBindingsOn(includeSettings);
        executeBindingsOn(includeCard);
        executeBindingsOn(internalStop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
