/*
 * Binds a form layout with three text inputs, their input layouts, separators and a save button to
 * the view fields of FormBinding. Every one of its eleven views is located through the static id
 * table. No expressions are bound, so executeBindings only clears the pending flag. A
 * MembersViewModel can be supplied through variable 30 and is stored without triggering a rebind.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FormBindingImpl extends FormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 11 follow the layout ids; slot 0 is the root.
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.toolbar, 1);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.scrollview, 2);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.textInputFullName, 3);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.edFullName, 4);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewEmail, 5);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.textInputEmail, 6);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.edEmail, 7);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewPhone, 8);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.textInputPhone, 9);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.edPhone, 10);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.btnSave, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are requested because the highest id slot is 11 and the root takes slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: btnSave (slot 11) comes first,
        // then the email, name and phone edit texts from slots 7, 4 and 10; an index mismatch
        // fails the cast or wires the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
        );
        // The root tag is cleared before setRootTag records this binding on the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any bits with 0x2 under the lock shared with executeBindings and
        // hasPendingBindings, then requests a rebind outside the lock.
        synchronized(this) {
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
        switch (variableId) {
                case 30: {
                    setViewModel((com.lorsanix.viewmodels.MembersViewModel) variable);
                    break;
                }
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model: no dirty bit is set, no property change is notified and no
     * rebind is requested, and no expression here reads it.
     */
    public void setViewModel(@Nullable com.lorsanix.viewmodels.MembersViewModel ViewModel) {
        this.viewModel = ViewModel;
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
