/*
 * Binds a list layout that includes a nested empty-state layout. The include has its own binding,
 * which this class registers as an observed child, so changes in it mark this binding dirty.
 * Invalidating, checking for pending work and executing bindings are each forwarded to the include
 * after this class handles its own flags.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

public class ShimmerNoDataBinding extends com.lorsanix.databinding.ShimmerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the container, 2 the include, and 3 to 5 the views listed by
        // id. The include sits under the root view (index 0) and is bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"include_no_data"},
            new int[] {2}, new int[] {R.layout.include_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerFrameLayout, 3);
        sViewsWithIds.put(R.id.rv_data, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.LinearLayout container;

    public ShimmerNoDataBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShimmerNoDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding.
        super(bindingComponent, root, 1
            , (com.lorsanix.databinding.EmptyStateBaseBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            );
        // Registers the include as a child, so its changes reach onFieldChange and its bindings
        // run from this binding.
        this.setContainedBinding(noDataInclude);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 marks everything dirty; bit 0x1 is kept for changes coming from the include.
                mDirtyFlags = 0x2L;
        }
        noDataInclude.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's own pending work also counts, so this returns true even when this
        // binding's flags are zero.
        if (noDataInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included binding, so its changes go to the handler below.
                return onIncludeNoDataChanged((com.lorsanix.databinding.EmptyStateBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeNoDataChanged(com.lorsanix.databinding.EmptyStateBaseBinding IncludeNoData, int fieldId) {
        switch (fieldId) {
            // Field id 0 means any property changed; it sets bit 0x1 and reports the change as
            // handled, while other ids are ignored.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After this binding's flags are cleared, the include's pending bindings run, so both
        // finish in one pass.
        executeBindingsOn(noDataInclude);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
