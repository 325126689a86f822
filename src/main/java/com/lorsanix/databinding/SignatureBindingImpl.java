/*
 * Pulls the signature screen's views out of an inflated layout and exposes them through
 * SignatureBinding. It binds no variables, so its bind cycle only tracks one dirty flag. The
 * constructor resolves each registered view id to a slot of a five-entry array, hands slots 1 to 4
 * to the superclass and keeps slot 0 as the root layout. invalidateAll marks the binding dirty and
 * requests a rebind, executeBindings clears the flag, and hasPendingBindings reports whether the
 * flag is still set.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SignatureBindingImpl extends SignatureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.toolbar, 1);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.signature_pad, 2);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtSignatureErrorLbl, 3);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.btnSave, 4);
    }

    private final ConstraintLayout rootLayout;

    public SignatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has five slots: slot 0 for the root plus the four ids registered above, so
        // adding a view means raising this count and registering its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order: button from
        // slot 4, pad from 2, toolbar from 1, error label from 3.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[2]
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever used, since there are no variables whose changes need their own
            // bits.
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
            // There is nothing to write to the views, so a pass only resets the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // all bits set: everything is dirty until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
