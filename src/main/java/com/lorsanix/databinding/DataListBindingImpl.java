/*
 * Binds a search-list layout whose only bound part is an included empty-state layout. The static
 * tables tell mapBindings where each view lands in the bindings array, and the private constructor
 * casts those slots into the parent's fields. The included binding is the one observed field.
 * Dirty flags, kept under this object's lock, decide whether a rebind is pending; a rebind clears
 * them and forwards to the included binding.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DataListBindingImpl extends SearchListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 0 is the root layout, 2 is the include, and 1 and 3 to 7 are views
        // found by id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under the root (index 0), and its binding lands in slot 2, which the
        // constructor casts to EmptyStateBaseBinding.
        sIncludes.setIncludes(0, new String[]{"include_no_data"}, new int[]{2}, new int[]{upper.route.planner.navigation.routing.app.R.layout.include_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.toolbar, 1);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.et_search, 3);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivClearSearch, 4);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivSort, 5);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.rv_data, 6);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.progress, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the invalidateAll call at the end of the constructor replaces it
     * with 0x2.
     */
    private long mDirtyFlags = -1L;
    public DataListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DataListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, taken by the included binding as
        // local field id 0. Slots are passed by position, so this order must match the parent
        // constructor's parameters.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.lorsanix.databinding.EmptyStateBaseBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Registers the included binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(includeNoData);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field, so any other id reports no change.
                return onChangeIncludeNoData((com.lorsanix.databinding.EmptyStateBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNoData(com.lorsanix.databinding.EmptyStateBaseBinding IncludeNoData, int fieldId) {
        // Only fieldId 0, a change of the whole included object, sets dirty bit 0x1; returning
        // true lets the framework request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included binding's pending work runs inside this binding's pass.
        executeBindingsOn(includeNoData);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout also counts as pending here.
        if (includeNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, so earlier bits are dropped. The included binding is
            // invalidated too, so both rebind on the next pass.
            mDirtyFlags = 0x2L;
        }
        includeNoData.invalidateAll();
        requestRebind();
    }
}
