/*
 * Binds a change-password layout onto CredentialsFormBinding and marks its three edit texts as
 * sensitive through RouteViewBinder.occludeIfSensitive. The public constructor maps the view tree
 * into an eleven-slot array, and the private one casts each slot to its field type. invalidateAll
 * sets dirty bit 0x2 and requests a rebind, and executeBindings consumes that bit under the same
 * lock. setVariable accepts only variable id 30, routed to setViewModel.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.utils.RouteViewBinder;

import upper.route.planner.navigation.routing.app.R;

public class ChangePasswordBinding extends CredentialsFormBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds;

    static {
        // Slots 0 to 3 are not listed because those views are located by binding tags, which the
        // constructor clears afterwards.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.toolbar, 4);
        sViewIds.put(R.id.textInputCurrentPassword, 5);
        sViewIds.put(R.id.viewDividerCurrentPassword, 6);
        sViewIds.put(R.id.textInputNewPassword, 7);
        sViewIds.put(R.id.viewDividerNewPassword, 8);
        sViewIds.put(R.id.textInputConfirmPassword, 9);
        sViewIds.put(R.id.btnChangePassword, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 11 slots, indices 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewIds));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (androidx.appcompat.widget.AppCompatButton) bindings[10]
              , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
              , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
              , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
              , (com.google.android.material.textfield.TextInputLayout) bindings[9]
              , (com.google.android.material.textfield.TextInputLayout) bindings[5]
              , (com.google.android.material.textfield.TextInputLayout) bindings[7]
              , (android.view.View) bindings[4]
              , (android.view.View) bindings[6]
              , (android.view.View) bindings[8]
        );
        // Slots 1 to 3 were found by tag; the tags are cleared once the views are held in fields.
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the only bit executeBindings checks, so
                // this schedules the occlusion pass.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (30 == variableId) {
            setViewModel((com.lorsanix.viewmodels.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorsanix.viewmodels.ProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a bit flagged after this point waits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so occlusion runs at construction and after each full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            RouteViewBinder.occludeIfSensitive(this.emailInput, true);
            RouteViewBinder.occludeIfSensitive(this.passwordInput, true);
            RouteViewBinder.occludeIfSensitive(this.confirmPasswordInput, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
