/*
 * Connects an inflated stop-info layout to the view fields of ActivityInfoAddressNewBinding. One
 * mapBindings pass gathers 53 views by id, plus the root, into a 54-slot array. The private
 * constructor casts those slots into the superclass's parameter order, then untags the root,
 * attaches this binding to it and requests a first rebind. From then on mDirtyFlags is the shared
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it without
 * touching any view.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import upper.route.planner.navigation.routing.app.R;

/**
 * Binds the stop info layout to the view fields declared in ActivityInfoAddressNewBinding. There are no
 * variables; it only finds views and keeps a dirty flag.
 */
public class StopInfoBinding extends ActivityInfoAddressNewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txtFullAddress, 2);
        sViewsWithIds.put(R.id.txtStopAddress, 3);
        sViewsWithIds.put(R.id.txtCoordinate, 4);
        sViewsWithIds.put(R.id.txtCoordinateValue, 5);
        sViewsWithIds.put(R.id.constraintDeliveryInstructions, 6);
        sViewsWithIds.put(R.id.txtDeliveryInstruction, 7);
        sViewsWithIds.put(R.id.ivDeliveryInfo, 8);
        sViewsWithIds.put(R.id.edNotes, 9);
        sViewsWithIds.put(R.id.viewDivider1, 10);
        sViewsWithIds.put(R.id.constraintStopType, 11);
        sViewsWithIds.put(R.id.txtStopType, 12);
        sViewsWithIds.put(R.id.ivStopTypeInfo, 13);
        sViewsWithIds.put(R.id.tvStopType, 14);
        sViewsWithIds.put(R.id.constraintPriority, 15);
        sViewsWithIds.put(R.id.txtPriority, 16);
        sViewsWithIds.put(R.id.ivPriorityInfo, 17);
        sViewsWithIds.put(R.id.tvPriority, 18);
        sViewsWithIds.put(R.id.constraintStopDuration, 19);
        sViewsWithIds.put(R.id.txtStopLogDuration, 20);
        sViewsWithIds.put(R.id.ivStopDurationInfo, 21);
        sViewsWithIds.put(R.id.txtAverageTimeStop, 22);
        sViewsWithIds.put(R.id.constraintChangePinColor, 23);
        sViewsWithIds.put(R.id.txtChangePinColorHeading, 24);
        sViewsWithIds.put(R.id.txtChangePinColor, 25);
        sViewsWithIds.put(R.id.ivPickedColor, 26);
        sViewsWithIds.put(R.id.constraintParcelInfo, 27);
        sViewsWithIds.put(R.id.txtParcelInfoHeading, 28);
        sViewsWithIds.put(R.id.llParcelPlace, 29);
        sViewsWithIds.put(R.id.tvParcelPlace, 30);
        sViewsWithIds.put(R.id.llParcelCount, 31);
        sViewsWithIds.put(R.id.tvParcelCount, 32);
        sViewsWithIds.put(R.id.llParcelImage, 33);
        sViewsWithIds.put(R.id.tvParcelPhoto, 34);
        sViewsWithIds.put(R.id.hsvParcelPic, 35);
        sViewsWithIds.put(R.id.rvParcelPic, 36);
        sViewsWithIds.put(R.id.constraintOtherInfo, 37);
        sViewsWithIds.put(R.id.txtOtherInfo, 38);
        sViewsWithIds.put(R.id.textInputName, 39);
        sViewsWithIds.put(R.id.edName, 40);
        sViewsWithIds.put(R.id.viewFullName, 41);
        sViewsWithIds.put(R.id.textInputCompanyName, 42);
        sViewsWithIds.put(R.id.edCompanyName, 43);
        sViewsWithIds.put(R.id.viewCompanyName, 44);
        sViewsWithIds.put(R.id.textInputPhone, 45);
        sViewsWithIds.put(R.id.edPhone, 46);
        sViewsWithIds.put(R.id.viewPhone, 47);
        sViewsWithIds.put(R.id.textInputEmail, 48);
        sViewsWithIds.put(R.id.edEmail, 49);
        sViewsWithIds.put(R.id.viewEmail, 50);
        sViewsWithIds.put(R.id.textInputCountry, 51);
        sViewsWithIds.put(R.id.edCountry, 52);
        // Each index from 1 to 53 appears once, and slot 0 stays free for the root, which gives
        // the 54 passed to mapBindings.
        sViewsWithIds.put(R.id.viewCountry, 53);
    }

    /**
     * Nonzero at start so the binding counts as pending before the first executeBindings; the
     * constructor's invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public StopInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    /**
     * Kept private and fed by the public constructor, because Java allows the array to be built
     * only as an argument expression before the super call. Slots 23 and 6 fill the first two
     * ConstraintLayout parameters.
     */
    private StopInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the ActivityInfoAddressNewBinding constructor, and each cast must fit the
        // view at that index, or construction throws ClassCastException. The 0 registers no
        // observable fields.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[23],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[37],
                (ConstraintLayout) bindings[27],
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[11],
                (AppCompatEditText) bindings[43],
                (AppCompatEditText) bindings[52],
                (AppCompatEditText) bindings[49],
                (AppCompatEditText) bindings[40],
                (AppCompatEditText) bindings[9],
                (AppCompatEditText) bindings[46],
                (HorizontalScrollView) bindings[35],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[26],
                (AppCompatImageView) bindings[17],
                (AppCompatImageView) bindings[21],
                (AppCompatImageView) bindings[13],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[29],
                (RecyclerView) bindings[36],
                (TextInputLayout) bindings[42],
                (TextInputLayout) bindings[51],
                (TextInputLayout) bindings[48],
                (TextInputLayout) bindings[39],
                (TextInputLayout) bindings[45],
                (View) bindings[1],
                (AppCompatTextView) bindings[32],
                (AppCompatTextView) bindings[34],
                (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[38],
                (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[12],
                (View) bindings[44],
                (View) bindings[53],
                (View) bindings[10],
                (View) bindings[50],
                (View) bindings[41],
                (View) bindings[47]);
        // Slot 0 is the root of the mapped tree, so the cast requires the layout's outermost
        // element to be a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the marker tag mapBindings used to recognise the root, since the lookup is
        // finished.
        this.rootLayout.setTag(null);
        // Saves this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // from that view.
        setRootTag(root);
        // Forces a first pending pass even though no variable will be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags consistent with the reads in hasPendingBindings and
        // the clear in executeBindings across threads.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Runs outside the lock; if a rebind is already scheduled, ViewDataBinding does not
        // schedule another.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for 1 and for the initial -1 alike; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view updates are coded here, so a pending pass just resets the flag to 0.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled, yet the value is discarded and no rebind is requested.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, since the super constructor got 0, so false asks for no rebind.
        return false;
    }

}
