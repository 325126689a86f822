/*
 * Binds a layout whose FrameLayout root holds a WebView and a ProgressBar to view references in
 * the parent class. The id table gives the two child views slots 1 and 2, mapBindings builds a
 * 3-slot array with slot 0 for the root, and the private constructor passes slot 2 and then slot 1
 * to the parent. No variables are bound, so the dirty flag only records a requested rebind, which
 * executeBindings clears.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

public class SubscriptionWebBinding extends ActivitySubscriptionWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * webViewSubscription maps to slot 1 and progressBar to slot 2; a new view needs the next free
     * slot, here 3, and a larger count in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    sViewsWithIds.put(R.id.webViewSubscription, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    }
    // views
    @NonNull
      private final FrameLayout rootLayout;

    private long mDirtyFlags = -1l;

    public SubscriptionWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SubscriptionWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (WebView) bindings[1]
        );
        // Slot 0 is the root FrameLayout, which has no id entry; its tag is reset to null after
        // mapping.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Root init
        setRootTag(root);
        invalidateAll();
    }

    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
}
