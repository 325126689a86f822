/*
 * Fits the views of an inflated layout into the fields of InputDialogBinding and runs a rebind
 * cycle that has nothing to bind. Six child views are found through the id table and the root by
 * slot, and all are passed to the superclass constructor in its parameter order. invalidateAll
 * sets one dirty bit and executeBindings clears it under the same lock, and hasPendingBindings
 * reports that bit.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ChangeEmailBinding extends InputDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
     * the numbering starts at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.toolbar, 1);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtChangeEmailDesc, 2);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.cv_phone, 3);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.textInputEmail, 4);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.edEmail, 5);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.btnChangeEmail, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ChangeEmailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size of 7 covers slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChangeEmailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields, and each cast must match the view type
        // in its slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, narrows them to 0x1 and
        // schedules the first pass.
        invalidateAll();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view takes a value from an
            // expression here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
