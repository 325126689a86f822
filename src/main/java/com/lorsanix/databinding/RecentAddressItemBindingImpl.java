/*
 * Maps a CardView row's image, two texts, edit and delete icons and divider into
 * RecentAddressItemBinding, and keeps the card root itself. No data is bound: setVariable accepts
 * every id without storing anything, no field is observed, and executeBindings only clears the
 * dirty bit, so a pass just ends the pending state set at construction.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

/**
 * Binding for a recent address row: its icon, title, address, edit and delete icons and divider.
 * No screen sets its address or selected variable, so there is no data to bind.
 */
public class RecentAddressItemBindingImpl extends RecentAddressItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvAddress, 3);
        sViewsWithIds.put(R.id.ivEdit, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
        // Slots 1 to 6 follow the root at slot 0, which gives the 7 slots passed to mapBindings.
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;

    public RecentAddressItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecentAddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: delete (5), edit
        // (4) and image (1) icons, then the address (3) and title (2) texts and the divider (6).
        // Changing a slot here or in the table without matching its cast throws ClassCastException
        // or wires the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returning true for every id means a caller cannot detect an unknown or mistyped variable
        // from the result.
        boolean variableSet = true;
            return variableSet;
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
