/*
 * Binds the address search screen's view tree to the fields of its parent binding class and
 * forwards rebinds to one included depot layout. The constructor maps 30 view slots, hands them to
 * the superclass, links the included binding, then calls invalidateAll, which marks this binding
 * dirty and schedules a rebind. No view here takes a bound value. executeBindings only clears
 * dirtyFlags and runs the included binding's pending work, while hasPendingBindings reports both
 * levels. setViewModel stores the view model for the parent class to read.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsanix.viewmodels.AddressViewModel;

import upper.route.planner.navigation.routing.app.R;

public class AddressSearchBinding extends ActivityAddressNewBinding {
    private static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps view ids to array slots for views found by id; slots 0, 1 and 3 are not listed here
     * because the root, the header and the include fill them.
     */
    private static final SparseIntArray viewsWithIds;

    /**
     * Bit 0x1 marks a change reported by the included binding and bit 0x4 a full invalidation;
     * zero means no work is pending.
     */
    private long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(30);
        includes = includedLayouts;
        // The include sits under the view in slot 1, the header, and its binding object lands in
        // slot 3, which the private constructor casts to IncludeAddressDepotBinding.
        includedLayouts.setIncludes(1, new String[] { "include_address_depot" }, new int[] { 3 }, new int[] { R.layout.include_address_depot });
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.et_search, 4);
        sparseIntArray.put(R.id.ivClearSearch, 5);
        sparseIntArray.put(R.id.ivCamera, 6);
        sparseIntArray.put(R.id.ivMyLocation, 7);
        sparseIntArray.put(R.id.nestedScrollView, 8);
        sparseIntArray.put(R.id.constraintResults, 9);
        sparseIntArray.put(R.id.tv_recent_lbl, 10);
        sparseIntArray.put(R.id.rv_recent, 11);
        sparseIntArray.put(R.id.tv_saved_lbl, 12);
        sparseIntArray.put(R.id.rv_saved, 13);
        sparseIntArray.put(R.id.tv_favorite_lbl, 14);
        sparseIntArray.put(R.id.rv_favorite, 15);
        sparseIntArray.put(R.id.tv_device_lbl, 16);
        sparseIntArray.put(R.id.rv_device, 17);
        sparseIntArray.put(R.id.tv_search_lbl, 18);
        sparseIntArray.put(R.id.rv_search, 19);
        sparseIntArray.put(R.id.btnDelete, 20);
        sparseIntArray.put(R.id.frameContainer, 21);
        sparseIntArray.put(R.id.constraintNoData, 22);
        sparseIntArray.put(R.id.ivAddressNoData, 23);
        sparseIntArray.put(R.id.tv_title, 24);
        sparseIntArray.put(R.id.tv_no_data_msg, 25);
        sparseIntArray.put(R.id.ivPinPoint, 26);
        sparseIntArray.put(R.id.tv_pin_point_msg, 27);
        sparseIntArray.put(R.id.tvImportNoData, 28);
        sparseIntArray.put(R.id.progress, 29);
    }

    public AddressSearchBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns a 30-entry array indexed as laid out in
        // includes and viewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, includes, viewsWithIds));
    }

    private AddressSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 after the root view is the count of locally observed fields, which onFieldChange
        // identifies by index 0.
        super(bindingComponent, view, 1, (AppCompatButton)bindings[20], (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[22], (ConstraintLayout)bindings[9], (ConstraintLayout)bindings[1], (AppCompatEditText)bindings[4], (FrameLayout)bindings[21], (IncludeAddressDepotBinding)bindings[3], (AppCompatImageView)bindings[23], (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[7], (AppCompatImageView)bindings[26], (NestedScrollView)bindings[8], (ProgressBar)bindings[29], (RecyclerView)bindings[17], (RecyclerView)bindings[15], (RecyclerView)bindings[11], (RecyclerView)bindings[13], (RecyclerView)bindings[19], (View)bindings[2], (AppCompatTextView)bindings[16], (AppCompatTextView)bindings[14], (TextView)bindings[28], (TextView)bindings[25], (TextView)bindings[27], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[18], (TextView)bindings[24]);
        // Setting -1 turns on every bit, but invalidateAll at the end of the constructor replaces
        // it with 0x4.
        this.dirtyFlags = -1L;
        // Clearing these tags removes the markers that mapBindings used to find the root and
        // header views.
        this.constraintRoot.setTag(null);
        this.constraintHeader.setTag(null);
        // Links the include to this binding so that its rebinds run as part of this one.
        setContainedBinding(this.includedItem);
        setRootTag(view);
        // Runs last so the first rebind is scheduled only after every field has been assigned.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the included binding, is observed; any other index is ignored and reports
        // no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeLayout((IncludeAddressDepotBinding)object, fieldId);
    }

    private boolean onChangeIncludeLayout(IncludeAddressDepotBinding object, int fieldId) {
        // Only fieldId 0 counts: it sets bit 0x1 and returns true, so a rebind is requested. Any
        // other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only id 30 is taken, cast to AddressViewModel, and a value of another type throws
        // ClassCastException; any other id returns false.
        if (30 == variableId) {
            setViewModel((AddressViewModel)variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setViewModel(AddressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view in this layout takes a bound value, so clearing the flags is the whole local
            // step, and the include is then rebound outside the lock.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includedItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own dirty bits are checked first; otherwise the included binding
            // decides, so a pending include keeps this binding pending.
            if (this.dirtyFlags != 0L)
                return true;
        }
        if (this.includedItem.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 is enough to keep hasPendingBindings true until executeBindings
            // clears it.
            this.dirtyFlags = 4L;
        }
        // Invalidates the include first so that the rebind requested next also refreshes it.
        this.includedItem.invalidateAll();
        requestRebind();
    }
}
