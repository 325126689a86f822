/*
 * Wires the map location picker layout into the shared MapScreenBinding fields and binds no
 * values. The constructor gathers the inflated views into an 11-slot array and hands them to the
 * superclass by parameter position, with nulls where this layout has no view. It then clears the
 * root's mapping tag and schedules one pass. The only state is mDirtyFlags: invalidateAll sets it,
 * executeBindings zeroes it, and hasPendingBindings reports whether it is nonzero.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

/**
 * Binding for picking a stop's location on the map: the map with its location and map type icons,
 * the found address, the coordinate fields and the set button. The layout has no center or info
 * icon, no titles and no separators, so those fields stay null. There is no data to bind.
 */
public class LocationPickerBinding extends MapScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id take slots 1 to 10 and the tagged root takes slot 0, which is why
     * mapBindings is asked for 11 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.ivCurrentLocation, 3);
        sViewsWithIds.put(R.id.ivMapType, 4);
        sViewsWithIds.put(R.id.txtAddressName, 5);
        sViewsWithIds.put(R.id.txtAddress, 6);
        sViewsWithIds.put(R.id.textInputLatitude, 7);
        sViewsWithIds.put(R.id.textInputLongitude, 8);
        sViewsWithIds.put(R.id.btnSetLocation, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }

    public LocationPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LocationPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MapScreenBinding's parameter order, not slot order, so the set button
        // (slot 9) comes first and the root layout (slot 0) second. The latitude and longitude
        // fields share a type, as do the two address texts, so swapping slots 7 and 8 or 5 and 6
        // still compiles but wires the wrong view. The eight nulls fill the superclass fields this
        // layout does not supply.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) null
            , (androidx.appcompat.widget.AppCompatImageView) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) null
            , (android.view.View) null
            , (android.view.View) null
            , (android.view.View) null
            );
        // Only the root carries a binding tag, so it is the one cleared; the other views are
        // located by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so one pass is pending even though nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets a local field count of 0, so there are no observed fields whose
        // changes need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables, a pass only zeroes the flag, and hasPendingBindings stays false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
