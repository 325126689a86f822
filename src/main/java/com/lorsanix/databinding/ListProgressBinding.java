/*
 * Binds a list screen that has a toolbar, a RecyclerView, an empty-state text and a progress bar,
 * mapping five slots in one walk of the view tree and passing slots 1 to 4 to the
 * ProgressListBinding constructor. It holds no variables, so its single dirty bit only marks a
 * requested rebind, which executeBindings clears.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import upper.route.planner.navigation.routing.app.R;

public class ListProgressBinding extends ProgressListBinding {

    /**
     * Null because the layout has no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_data, 2);
        sViewsWithIds.put(R.id.tv_nodata, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ListProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, not slot order: progress (4) first, then the list
        // (2), the toolbar (1) and the empty text (3).
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[3]
            );
        // Slot 0, the root ConstraintLayout, stays here and has its mapping tag cleared before
        // setRootTag attaches this binding to root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only flag bit used; it replaces the all-ones starting value, and executeBindings
     * resets it to 0.
     */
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

    /**
     * Ignores any id and value and returns true.
     */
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
