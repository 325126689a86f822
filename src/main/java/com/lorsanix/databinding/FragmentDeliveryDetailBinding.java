/*
 * Binds the delivery-detail layout's views to typed references. The static id table gives each
 * view id a slot. mapBindings fills a 38-slot array from the inflated root, and the private
 * constructor casts those slots into the base class's view parameters. The binding has no
 * variables or observed fields, so its only state is the dirty-flag word. invalidateAll sets that
 * word and requests a rebind, and executeBindings only clears it without touching any view.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

public class FragmentDeliveryDetailBinding extends BaseRouteEditBinding {

    /**
     * Null because no included layouts are mapped for this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, which
     * is why the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout root;
    // Bit set of the bindings that still have to be evaluated
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor reads, e.g.
        // btnSuccess at 10 is read as bindings[10].
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.constraintInfo, 3);
        sViewsWithIds.put(R.id.txtAddressTitle, 4);
        sViewsWithIds.put(R.id.txtAddressDetail, 5);
        sViewsWithIds.put(R.id.ivRouteStop, 6);
        sViewsWithIds.put(R.id.lblStopFinished, 7);
        sViewsWithIds.put(R.id.txtTotalTime, 8);
        sViewsWithIds.put(R.id.constraintButtons, 9);
        sViewsWithIds.put(R.id.btnSuccess, 10);
        sViewsWithIds.put(R.id.btnFailed, 11);
        sViewsWithIds.put(R.id.constrainLogView, 12);
        sViewsWithIds.put(R.id.constraintGroupOptions, 13);
        sViewsWithIds.put(R.id.constraintDeliveryOptions, 14);
        sViewsWithIds.put(R.id.txtDeliveryOptionTitle, 15);
        sViewsWithIds.put(R.id.spinnerDeliveryOptions, 16);
        sViewsWithIds.put(R.id.txtOptionMandatoryLbl, 17);
        sViewsWithIds.put(R.id.constraintNoDeliveryOptions, 18);
        sViewsWithIds.put(R.id.txtNoDeliveryOptionTitle, 19);
        sViewsWithIds.put(R.id.txtNoDeliveryOptions, 20);
        sViewsWithIds.put(R.id.txtAddOptionLink, 21);
        sViewsWithIds.put(R.id.constraintWriteSignature, 22);
        sViewsWithIds.put(R.id.txtSignature, 23);
        sViewsWithIds.put(R.id.ivWriteSignature, 24);
        sViewsWithIds.put(R.id.ivRemoveWriteSignature, 25);
        sViewsWithIds.put(R.id.txtWriteSignature, 26);
        sViewsWithIds.put(R.id.constraintPhoto, 27);
        sViewsWithIds.put(R.id.txtPhoto, 28);
        sViewsWithIds.put(R.id.ivPhoto, 29);
        sViewsWithIds.put(R.id.ivRemovePhoto, 30);
        sViewsWithIds.put(R.id.txtAddPhoto, 31);
        sViewsWithIds.put(R.id.constraintNotes, 32);
        sViewsWithIds.put(R.id.txtNotes, 33);
        sViewsWithIds.put(R.id.edNotes, 34);
        sViewsWithIds.put(R.id.viewDivider1, 35);
        sViewsWithIds.put(R.id.txtNotMandatoryLbl, 36);
        sViewsWithIds.put(R.id.btnLogContinue, 37);
    }

    public FragmentDeliveryDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 38 slots covers the root at 0 plus slots 1 to 37 from sViewsWithIds, so every slot in
        // the table must stay below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, FragmentDeliveryDetailBinding.sIncludes, FragmentDeliveryDetailBinding.sViewsWithIds));
    }

    private FragmentDeliveryDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order
        // (bindings[11] comes first). Each cast must match the real type of the view at that slot,
        // or a ClassCastException is thrown here.
        super(bindingComponent, root, 0, (AppCompatButton)bindings[11], (AppCompatButton)bindings[37], (AppCompatButton)bindings[10], (ConstraintLayout)bindings[12], (ConstraintLayout)bindings[9], (ConstraintLayout)bindings[14], (ConstraintLayout)bindings[13], (ConstraintLayout)bindings[3], (ConstraintLayout)bindings[18], (ConstraintLayout)bindings[32], (ConstraintLayout)bindings[27], (ConstraintLayout)bindings[22], (AppCompatEditText)bindings[34], (AppCompatImageView)bindings[29], (AppCompatImageView)bindings[30], (AppCompatImageView)bindings[25], (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[24], (AppCompatTextView)bindings[7], (NestedScrollView)bindings[2], (AppCompatSpinner)bindings[16], (View)bindings[1], (AppCompatTextView)bindings[21], (AppCompatTextView)bindings[31], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[15], (AppCompatTextView)bindings[19], (AppCompatTextView)bindings[20], (AppCompatTextView)bindings[36], (AppCompatTextView)bindings[33], (AppCompatTextView)bindings[17], (AppCompatTextView)bindings[28], (AppCompatTextView)bindings[23], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[26], (View)bindings[35]);
        // All bits stay set until invalidateAll below narrows the word to its single bit.
        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout)bindings[0];
        // Clears the tag that mapBindings found on the root before setRootTag records this binding
        // on the view.
        this.root.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind only clears the pending bit.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit this binding uses.
            this.mDirtyFlags = 1L;
        }
        // Schedules the pass that later runs executeBindings.
        this.requestRebind();
    }
}
