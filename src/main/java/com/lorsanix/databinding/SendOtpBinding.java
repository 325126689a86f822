/*
 * Wraps an inflated layout whose root is a ConstraintLayout and hands eight of its views, found by
 * id, to the SearchBoxBinding fields through the super constructor. There are no variables or
 * expressions, so the only state is one dirty flag. Construction sets that flag through
 * invalidateAll, and executeBindings clears it without touching any view.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import upper.route.planner.navigation.routing.app.R;

public class SendOtpBinding extends SearchBoxBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txtSendOtpDesc, 2);
        sViewsWithIds.put(R.id.cv_phone, 3);
        sViewsWithIds.put(R.id.llPhone, 4);
        sViewsWithIds.put(R.id.txtCountryCode, 5);
        sViewsWithIds.put(R.id.textInputPhone, 6);
        sViewsWithIds.put(R.id.edPhone, 7);
        sViewsWithIds.put(R.id.btnSendOTP, 8);
    }

    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public SendOtpBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root once and fills an array of 9 slots: slot 0 for the
        // root layout and slots 1 to 8 from sViewsWithIds. An id absent from the inflated tree
        // leaves its slot null.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SendOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each parameter gets its view by index, not by id, so changing an index in sViewsWithIds
        // means editing these casts too. A cast that does not fit the found view throws
        // ClassCastException.
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[8],
                (CardView) bindings[3],
                (AppCompatEditText) bindings[7],
                (LinearLayout) bindings[4],
                (TextInputLayout) bindings[6],
                (View) bindings[1],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and returns true, yet stores nothing, so setting a value
        // changes no view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
