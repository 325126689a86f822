/*
 * Binds a layout holding a toolbar, a description text, an email input and a submit button to
 * FormInputBinding. mapBindings fills an 8-slot array from the root and the seven ids in
 * sViewsWithIds. The private constructor passes slots 1 to 7 to the superclass and keeps slot 0 as
 * the ConstraintLayout root. The constructor ends with invalidateAll(), which sets mDirtyFlags to
 * 0x1 and requests a rebind. executeBindings() clears the flags without touching any view, so
 * hasPendingBindings() only reports whether that rebind has run yet; no variables or observed
 * fields are kept.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ForgotPasswordBinding extends FormInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.toolbar, 1);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtForgotPasswordDesc, 2);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewEmail, 3);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.textInputEmail, 4);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.edEmail, 5);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewSubmit, 6);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.btnSubmit, 7);
    }

    private final ConstraintLayout rootLayout;

    public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names (btnSubmit, edEmail,
        // textInputEmail, toolbar, txtForgotPasswordDesc, viewEmail, viewSubmit), not slot order,
        // so btnSubmit's slot 7 comes first. Each of slots 1 to 7 is passed exactly once.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[6]
        );

        // Slot 0 must hold a ConstraintLayout: any other type fails this cast, and a null fails at
        // setTag below.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Returns true for any id and variable without storing either; executeBindings() reads no
        // variable.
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
