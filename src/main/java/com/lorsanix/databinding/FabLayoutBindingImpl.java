/*
 * Connects a layout of three views to the fields of FabBinding, with no data variables. The
 * constructor has mapBindings fill three view slots from the root, passes them to the superclass,
 * records this binding on the root view and calls invalidateAll. hasPendingBindings, invalidateAll
 * and executeBindings share dirtyFlags under a lock on this object.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FabLayoutBindingImpl extends FabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, mapped to their slots: viewWhite to 1 and
     * fabCase to 2, while slot 0 holds the root.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(upper.route.planner.navigation.routing.app.R.id.viewWhite, 1);
        viewIdMap.put(upper.route.planner.navigation.routing.app.R.id.fabCase, 2);
    }

    /**
     * Starts at -1, so a pending rebind is reported at once; the constructor's invalidateAll then
     * sets it to 1.
     */
    private long dirtyFlags = -1;

    public FabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the slot array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, viewIdMap));
    }

    private FabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set in viewIdMap, so slot 2 must hold the FloatingActionButton
        // and slot 1 a ConstraintLayout, or the cast fails.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        this.clRoot.setTag(null);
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
            dirtyFlags = 1;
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
