/*
 * Binds a subscription screen whose scrolling root holds a constraint layout with two included
 * sub-layouts, a product list, info texts and a subscription button. mapBindings fills nine slots
 * and creates the included bindings at slots 2 and 3 from the include table; both are registered
 * as contained bindings, and onFieldChange routes local field ids 0 and 1 to them. Dirty bits 0x1
 * and 0x2 record a change in either include, and 0x4 marks a full invalidate. Invalidating,
 * checking for pending work and executing each recurse into both includes.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import upper.route.planner.navigation.routing.app.R;

public class SubscriptionBinding extends ActivitySubscriptionTypeTwoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine matches the slot count given to mapBindings; slot 1, the inner ConstraintLayout,
        // holds two include tags, with the first tag's layout bound into slot 2 and the second
        // into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[]{"include_subscription_two", "include_subscription_bottom"},
            new int[]{2, 3},
            new int[]{R.layout.include_subscription_two, R.layout.include_subscription_bottom});
        sViewsWithIds = new SparseIntArray();
        // Plain id lookups start at 4 because slots 0 to 3 are the root, the inner layout and the
        // two includes.
        sViewsWithIds.put(R.id.txtInfo, 4);
        sViewsWithIds.put(R.id.rv_subs, 5);
        sViewsWithIds.put(R.id.txtProductDetail, 6);
        sViewsWithIds.put(R.id.btnSubscription, 7);
        sViewsWithIds.put(R.id.btnTitle, 8);
    }
    // views
    private final ConstraintLayout rootLayout;

    public SubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2, one per included binding; slot 0 is the NestedScrollView root,
        // while slot 1 is kept below instead of being passed up.
        super(bindingComponent, root, 2
            , (View) bindings[7]
            , (TextView) bindings[8]
            , (TextViewsBinding) bindings[3]
            , (AddressItemBaseBinding) bindings[2]
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Uses fields available only after the superclass constructor ran; registering makes each
        // include's requestRebind forward to this binding, so both rebind on its schedule.
        this.setContainedBinding(bottomInclude);
        this.setContainedBinding(headerInclude);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // The mapping tag is cleared on the scroll-view root as well as on the inner layout.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two include bits, so a full invalidate stays distinct from a
                // single include change.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the includes too, so they are dirty when this binding's rebind runs.
        headerInclude.invalidateAll();
        bottomInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts even when this binding's own flags are 0.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (bottomInclude.hasPendingBindings()) {
            return true;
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
        // Local field 0 holds the AddressItemBaseBinding and field 1 the TextViewsBinding; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptionBottom((AddressItemBaseBinding) object, fieldId);
            case 1 :
                return onChangeSubscriptionTwo((TextViewsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 sets bit 0x1 and returns true so a rebind is requested; other field
     * ids are ignored.
     */
    private boolean onChangeSubscriptionBottom(AddressItemBaseBinding SubscriptionBottom, int fieldId) {
        switch (fieldId) {
            // field id 0: any property of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as above, using bit 0x2 for this include.
     */
    private boolean onChangeSubscriptionTwo(TextViewsBinding SubscriptionTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change arriving during their
            // execution sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings now instead of on a later frame.
        ViewDataBinding.executeBindingsOn(headerInclude);
        ViewDataBinding.executeBindingsOn(bottomInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
