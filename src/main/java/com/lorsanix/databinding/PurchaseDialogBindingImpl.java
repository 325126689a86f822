/*
 * Implements the purchase dialog layout's binding on top of IconRowBinding. A static table maps
 * six view ids to array slots, mapBindings fills those slots from the inflated tree, and the
 * constructor hands them to the parent. No variables or expressions exist, so the rebind cycle
 * only moves a dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PurchaseDialogBindingImpl extends IconRowBinding  {

    @SuppressWarnings("IncompleteAnnotationSupport")
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("IncompleteAnnotationSupport")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are positions in the array mapBindings returns; slot 0 is kept for the root, so
        // ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.appCompatImageView, 1);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivInfo, 2);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtAlreadyPurchased, 3);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivClose, 4);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtTitle, 5);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.llDescription, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PurchaseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: root slot 0 plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PurchaseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed. Slots go in the parent's parameter order, not
        // slot order, e.g. bindings[4] is passed second and bindings[2] third.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read while locating views; setRootTag then records this
        // binding on the root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
