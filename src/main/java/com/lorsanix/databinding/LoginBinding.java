/*
 * Fits the views of an inflated sign-in layout into the fields of AuthFormBinding and, on a full
 * rebind, passes the password field to RouteViewBinder.occludeIfSensitive with true. Eleven views
 * are found through the id table, and the password field and the root by slot. All of them go to
 * the superclass in its parameter order. invalidateAll sets one dirty bit, executeBindings takes
 * and clears the flags under the lock and acts only if that bit was set, and hasPendingBindings
 * reports whether any bit is still set.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LoginBinding extends AuthFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 12 come from these ids. Slot 0 is the root, and slot 1, the password field, has
     * no entry because mapBindings finds it by its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.toolbar, 2);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtLoginDesc, 3);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewDividerEmail, 4);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.textInputEmail, 5);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.edEmail, 6);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewDividerPassword, 7);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.textInputPassword, 8);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewDividerForgotPassword, 9);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtForgotPassword, 10);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.btnSignIn, 11);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtSignUpUser, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 13 covers slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            );
        // Clears the tag that located this view during mapping, now that the field holds it.
        this.edPassword.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing it, since no variable feeds a view in this
        // layout.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a rebind request that comes in during
            // the pass sets fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The shown code sets 0x1 only through invalidateAll, so this call runs on the first pass
        // after construction and after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            com.lorsanix.utils.RouteViewBinder.occludeIfSensitive(this.edPassword, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
