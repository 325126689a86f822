/*
 * Binds an include layout to the view fields declared by IncludeAddressDepotBinding, finding 19
 * views by the ids in sViewsWithIds when it is constructed. It binds no variables or observables.
 * setVariable accepts anything, and executeBindings only clears the dirty flags, so the rebind
 * cycle that invalidateAll starts just marks the binding clean. dirtyFlags, guarded by
 * synchronized(this), is the only state that the setters and the binding pass share.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

public class AddressListBindingImpl extends IncludeAddressDepotBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so 18 ids
     * plus the root give the 19 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintHome, 1);
        sViewsWithIds.put(R.id.ivHomeAddressType, 2);
        sViewsWithIds.put(R.id.txtHomeAddressTitle, 3);
        sViewsWithIds.put(R.id.txtHomeAddressDetail, 4);
        sViewsWithIds.put(R.id.ivHomeMore, 5);
        sViewsWithIds.put(R.id.viewHomeDividerDefaultSetting, 6);
        sViewsWithIds.put(R.id.constraintEnd, 7);
        sViewsWithIds.put(R.id.ivEndAddressType, 8);
        sViewsWithIds.put(R.id.txtEndAddressTitle, 9);
        sViewsWithIds.put(R.id.txtEndAddressDetail, 10);
        sViewsWithIds.put(R.id.ivEndMore, 11);
        sViewsWithIds.put(R.id.viewEndDividerDefaultSetting, 12);
        sViewsWithIds.put(R.id.viewDividerStops, 13);
        sViewsWithIds.put(R.id.rv_address_stops, 14);
        sViewsWithIds.put(R.id.cvAddStop, 15);
        sViewsWithIds.put(R.id.ivStopAddressType, 16);
        sViewsWithIds.put(R.id.txtAddressTitle, 17);
        sViewsWithIds.put(R.id.viewDividerDefaultSetting, 18);
    }

    public AddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the roots and fills a 19-slot array. The private constructor then
        // casts those slots by index, so each index there must match a put in the static table.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private AddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 0 is the local observable field count, which fits onFieldChange never reacting. The
        // casts must follow the superclass constructor's parameter order. Several parameters share
        // a type, so a swapped index would still compile but wire the wrong view.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            );
        // Clears the tag that mapBindings used on the inherited cardRoot view. setRootTag then
        // tags each root with this binding so it can be looked up from a view. invalidateAll runs
        // last so the first pass is scheduled only after every field is set.
        this.cardRoot.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pass as pending; requestRebind then schedules
                // executeBindings.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted, though nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to views. The pass only marks the binding clean, so
            // hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // non-zero while bindings are pending; all bits set until the first pass
    private  long dirtyFlags = 0xffffffffffffffffL;
}
