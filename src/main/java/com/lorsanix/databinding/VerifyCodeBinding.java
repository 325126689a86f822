/*
 * Connects the views of a code-verification screen to the fields that ActivityVerifyEmailBinding
 * declares. These are an email text, a change-email link, a pin entry view, an error label, a
 * verify button and a resend text. mapBindings fills an 11-slot array from sViewsWithIds, with
 * slot 0 the root ConstraintLayout kept in rootLayout2. Nothing is bound to data, so
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class VerifyCodeBinding extends ActivityVerifyEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10 come from this table and slot 0 is the root, so the array size is 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.toolbar, 1);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtVerificationDesc, 2);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtUserEmail, 3);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtChangeEmail, 4);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.lblConfirmCode, 5);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constraintOTP, 6);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.editMobileVerify, 7);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtCodeErrorLbl, 8);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.btnVerifyEmail, 9);
        // txtResendCode holds the highest slot, 10.
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtResendCode, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout2;

    /**
     * Maps the inflated root once and passes the array to the private constructor.
     */
    public VerifyCodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VerifyCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ActivityVerifyEmailBinding constructor's order. editMobileVerify (7)
        // must be a CustomPinView in the layout, or the cast throws.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lorsanix.utils.otpview.CustomPinView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Slot 0 must be a ConstraintLayout or the cast throws.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared after mapping. setRootTag then stores this binding on root.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Runs last, so the scheduled first pass sees every field assigned.
        invalidateAll();
    }

    /**
     * Sets the only flag bit, 0x1, under the lock and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until the next executeBindings.
     */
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
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field is observed, so change notices never dirty the binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound views, the pass only resets the flag to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
