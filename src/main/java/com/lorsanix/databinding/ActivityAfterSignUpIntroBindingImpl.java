/*
 * Keeps tvName in step with an observable name: setName registers the field as local field 0 and
 * marks bit 0x1 dirty, a later set on that field reaches onChangeName and marks the same bit, and
 * executeBindings copies and clears the flags, then writes the current value into tvName. The
 * constructor's invalidateAll sets 0x2, so the first pass writes the text even before any name is
 * given.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

/**
 * Binding for the screen shown after sign-up. It shows the observed name in tvName, and a change
 * of that field's value rebinds it.
 */
public class ActivityAfterSignUpIntroBindingImpl extends ActivityAfterSignUpIntroBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root; the two ids fill slots 1 and 2, so mapBindings
        // is asked for three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.btnContinue, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAfterSignUpIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAfterSignUpIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the name, observed as local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, Object variable) {
        // The screen calls setName directly; no variable id is handled here.
        return false;
    }

    @Override
    public void setName(ObservableField<String> Name) {
        // Ties the new field to slot 0, the only slot declared by the localFieldCount of 1.
        updateRegistration(0, Name);
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> Name, int fieldId) {
        // ObservableField reports a new value with field id 0; returning true lets the base class
        // schedule a rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> name = mName;
        String nameGet = null;
        // 0x1 is a new or changed name and 0x2 a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            updateRegistration(0, name);
            // With no field set, nameGet stays null and that null is passed to setText.
            if (name != null) {
                nameGet = name.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
