/*
 * Binds a layout with a toolbar and a TouchImageView to ImageViewerBinding, and accepts one
 * variable: a RouteStopLogMaster under id 23. mapBindings fills a 3-slot array, and the private
 * constructor passes slots 2 and 1 to the superclass and keeps slot 0 as the root. invalidateAll()
 * then marks the binding dirty and requests a rebind. executeBindings() just clears mDirtyFlags,
 * so hasPendingBindings() turns false once that rebind has run.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StopImageBinding extends ImageViewerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.toolbar, 1);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.img, 2);
    }

    private final ConstraintLayout rootLayout;

    public StopImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StopImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lorsanix.utils.TouchImageView) bindings[2]
                , (android.view.View) bindings[1]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 0x2 matters here only as nonzero: hasPendingBindings() tests != 0 and
            // executeBindings() clears every bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 23 is the id of the log item variable
            if (23 == variableId) {
                // A value of another type under this id throws ClassCastException; null passes the
                // cast and is stored as null.
                setMaster((com.lorsanix.db.databasemodel.RouteStopLogMaster) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

public void setMaster(com.lorsanix.db.databasemodel.RouteStopLogMaster Master) {
        // Only assigns the inherited logItem field; it neither changes mDirtyFlags nor requests a
        // rebind.
        this.logItem = Master;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set: everything is dirty until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
