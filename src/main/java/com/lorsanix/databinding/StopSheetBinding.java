/*
 * Wires the views of a stop sheet layout into the MainActionBinding fields and keeps only the
 * dirty-flag bookkeeping a ViewDataBinding needs, since the layout binds no variables. The
 * constructor fills an eleven-slot array through mapBindings and passes slots 1 to 10 up as named
 * views. It keeps slot 0 as the root layout, then invalidates so one binding pass runs, and that
 * pass just clears the flag.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class StopSheetBinding extends MainActionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view except the root is found by id through this table, filling slots 1 to 10; slot 0
     * is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout3;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.fabHead, 1);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.cvMain, 2);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewDividerPath, 3);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivClose, 4);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivStopAddressType, 5);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtAddressTitle, 6);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtAddressDetail, 7);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.btnArrived, 8);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.btnRouteList, 9);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewDividerDefaultSetting, 10);
    }

    public StopSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StopSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[8]
                , (AppCompatButton) bindings[9]
                , (ConstraintLayout) bindings[2]
                , (FloatingActionButton) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (View) bindings[10]
                , (View) bindings[3]
        );
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used; it stays set until the next executeBindings, so
            // hasPendingBindings reports true in between.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the lock keeps the clear consistent with invalidateAll and hasPendingBindings,
        // which read and write the same field under it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
