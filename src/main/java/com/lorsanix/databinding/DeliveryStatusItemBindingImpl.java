/*
 * Binds one delivery status card: a DeliveryStatusMaster set through variable 8 is stored, and the
 * next executeBindings copies its v_name into the status text view. Views are mapped once at
 * construction into the superclass fields. A flag word records whether the variable changed (0x1)
 * or a full pass is due (0x2), and every read and write of it is synchronized.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

public class DeliveryStatusItemBindingImpl extends DeliveryStatusItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {

        // Only the inner layout and the divider are found by id; slot 1, the status text, is not
        // listed because it carries a bound expression and mapBindings finds it by its binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relRoot, 2);
        sViewsWithIds.put(R.id.viewDividerDefaultSetting, 3);
    }

    // views
    private final CardView cardRoot;

    // state log
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeliveryStatusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: root at 0, status text at 1, inner layout at 2 and divider at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveryStatusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        // The root and the text view have their tags cleared after mapping, so they no longer
        // carry layout binding tags.
        this.cardRoot.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so the text is written even if no status is
        // ever set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id leaves the binding unchanged and returns false.
        if (8 == variableId) {
            setDeliveryStatus((com.lorsanix.db.databasemodel.DeliveryStatusMaster) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the status, then sets bit 0x1 under the lock, notifies observers of property 8 and
     * schedules a rebind; a null status is allowed.
     */
    public void setDeliveryStatus(com.lorsanix.db.databasemodel.DeliveryStatusMaster DeliveryStatus) {
        this.deliveryStatus = DeliveryStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter running during this pass
        // sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // deliveryStatus.v_name
        java.lang.String deliveryStatusVName = null;
        // deliveryStatus
        com.lorsanix.db.databasemodel.DeliveryStatusMaster deliveryStatus = this.deliveryStatus;

        // Mask 0x3 covers both a new status and a full pass. Example: after only setDeliveryStatus
        // the flags are 0x1, 0x1 & 0x3 is 1, so the name is read and written; with a null status
        // the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (deliveryStatus != null) {
                    // read deliveryStatus.v_name
                    deliveryStatusVName = deliveryStatus.getV_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, deliveryStatusVName);
        }
    }
}
