/*
 * Binds the empty-state layout. The static table gives each child id a slot, mapBindings fills a
 * five-entry array from the inflated hierarchy, and the private constructor casts each slot and
 * passes it to EmptyStateBaseBinding. Nothing is observed, so the dirty flag is the only state:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.lorsanix.databinding;

import android.view.View;

public class EmptyStateBinding extends EmptyStateBaseBinding
 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view and the four child ids take slots 1 to 4, which is why
        // mapBindings is asked for 5 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tv_welcome_message, 1);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivAppLogo, 2);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tv_no_data_msg, 3);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.btnAdd, 4);
    }
    /**
     * Nonzero from the start, so the binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not slot order: slot 4, the add button, comes first
        // and slot 0, the root, comes second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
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
    public boolean setVariable(int variableId, Object variable)  {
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
}
