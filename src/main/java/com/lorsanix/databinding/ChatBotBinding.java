/*
 * Binds a layout made of a ConstraintLayout root, a web view, a close image and a progress bar to
 * ActivityLandBotBinding, and tracks only whether a rebind is pending. The public constructor has
 * mapBindings fill a 4-slot array using sViewsWithIds. The private constructor then casts slots 1
 * to 3 into the superclass and keeps slot 0 as the root. invalidateAll() at the end of
 * construction sets mDirtyFlags and requests a rebind. executeBindings() only clears the flags, so
 * hasPendingBindings() is true from construction until that rebind runs.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatBotBinding extends ActivityLandBotBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.wvChatBot, 1);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivClose, 2);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.progressBar, 3);
    }

    private final ConstraintLayout rootLayout;

    public ChatBotBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 4 covers slot 0, which the private constructor reads as the root, plus
        // slots 1 to 3 from sViewsWithIds. A new id put there needs a larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChatBotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match LandBotWebViewBinding. The WebView sits at slot 1 but is passed last, so
        // reordering here must follow the superclass parameters, not the index order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (android.webkit.WebView) bindings[1]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags has already run once super(...) returned, so
        // this call replaces it with 0x1 and schedules the first executeBindings().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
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
