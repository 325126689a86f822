/*
 * Connects an inflated stop-detail layout to the view fields of ActivityEditStopNewBinding. The
 * public constructor finds 75 views by id, plus the root, in a single pass with
 * ViewDataBinding.mapBindings. The private constructor then casts each array slot and forwards it
 * to the superclass in that class's parameter order. After that the root is untagged, this binding
 * is attached to it, and invalidateAll marks the binding dirty and asks for a rebind. Since
 * nothing is bound to expressions, the later executeBindings pass only clears mDirtyFlags, and
 * hasPendingBindings reports whether that flag is still set.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import upper.route.planner.navigation.routing.app.R;

/**
 * Binds the stop detail layout to the view fields declared in ActivityEditStopNewBinding. It holds no
 * variables, so it only finds views and tracks one dirty flag.
 */
public class StopDetailBinding extends ActivityEditStopNewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.txtFullAddress, 3);
        sViewsWithIds.put(R.id.txtStopAddress, 4);
        sViewsWithIds.put(R.id.txtCoordinate, 5);
        sViewsWithIds.put(R.id.txtCoordinateValue, 6);
        sViewsWithIds.put(R.id.constraintDeliveryInstructions, 7);
        sViewsWithIds.put(R.id.txtDeliveryInstruction, 8);
        sViewsWithIds.put(R.id.ivDeliveryInfo, 9);
        sViewsWithIds.put(R.id.edNotes, 10);
        sViewsWithIds.put(R.id.viewDivider1, 11);
        sViewsWithIds.put(R.id.constraintStopType, 12);
        sViewsWithIds.put(R.id.txtStopType, 13);
        sViewsWithIds.put(R.id.rbDelivery, 14);
        sViewsWithIds.put(R.id.rbPickup, 15);
        sViewsWithIds.put(R.id.constraintPriority, 16);
        sViewsWithIds.put(R.id.txtPriority, 17);
        sViewsWithIds.put(R.id.ivPriorityInfo, 18);
        sViewsWithIds.put(R.id.txtNormalPriority, 19);
        sViewsWithIds.put(R.id.rbNormal, 20);
        sViewsWithIds.put(R.id.viewPriority, 21);
        sViewsWithIds.put(R.id.txtUrgentPriority, 22);
        sViewsWithIds.put(R.id.rbUrgent, 23);
        sViewsWithIds.put(R.id.constraintTimeWindow, 24);
        sViewsWithIds.put(R.id.txtTimeWindowLable, 25);
        sViewsWithIds.put(R.id.txtEarliestTime, 26);
        sViewsWithIds.put(R.id.txtEarliestTimeValue, 27);
        sViewsWithIds.put(R.id.viewTimeWindow, 28);
        sViewsWithIds.put(R.id.txtLatestTime, 29);
        sViewsWithIds.put(R.id.txtLatestTimeValue, 30);
        sViewsWithIds.put(R.id.constraintStopDuration, 31);
        sViewsWithIds.put(R.id.txtStopLogDuration, 32);
        sViewsWithIds.put(R.id.ivStopDurationInfo, 33);
        sViewsWithIds.put(R.id.txtAverageTimeStop, 34);
        sViewsWithIds.put(R.id.constraintChangePinColor, 35);
        sViewsWithIds.put(R.id.txtChangePinColorHeading, 36);
        sViewsWithIds.put(R.id.txtChangePinColor, 37);
        sViewsWithIds.put(R.id.ivPickedColor, 38);
        sViewsWithIds.put(R.id.imageOptionalFields, 39);
        sViewsWithIds.put(R.id.constraintParcelInfo, 40);
        sViewsWithIds.put(R.id.txtParcelInfo, 41);
        sViewsWithIds.put(R.id.ivParcelInfo, 42);
        sViewsWithIds.put(R.id.llPlaceParcel, 43);
        sViewsWithIds.put(R.id.tvPlaceVehicelValue, 44);
        sViewsWithIds.put(R.id.tvParcelCount, 45);
        sViewsWithIds.put(R.id.llParcelCount, 46);
        sViewsWithIds.put(R.id.ivMinus, 47);
        sViewsWithIds.put(R.id.tvCount, 48);
        sViewsWithIds.put(R.id.ivPlus, 49);
        sViewsWithIds.put(R.id.tvParcelPhoto, 50);
        sViewsWithIds.put(R.id.hsvParcelPic, 51);
        sViewsWithIds.put(R.id.rvParcelPic, 52);
        sViewsWithIds.put(R.id.llAddParcelImage, 53);
        sViewsWithIds.put(R.id.ivPhoto, 54);
        sViewsWithIds.put(R.id.ivRemove, 55);
        sViewsWithIds.put(R.id.constraintOtherInfo, 56);
        sViewsWithIds.put(R.id.txtOtherInfo, 57);
        sViewsWithIds.put(R.id.textInputName, 58);
        sViewsWithIds.put(R.id.edName, 59);
        sViewsWithIds.put(R.id.viewFullName, 60);
        sViewsWithIds.put(R.id.textInputCompanyName, 61);
        sViewsWithIds.put(R.id.edCompanyName, 62);
        sViewsWithIds.put(R.id.viewCompanyName, 63);
        sViewsWithIds.put(R.id.textInputPhone, 64);
        sViewsWithIds.put(R.id.edPhone, 65);
        sViewsWithIds.put(R.id.viewPhone, 66);
        sViewsWithIds.put(R.id.textInputEmail, 67);
        sViewsWithIds.put(R.id.edEmail, 68);
        sViewsWithIds.put(R.id.viewEmail, 69);
        sViewsWithIds.put(R.id.llSelectCountry, 70);
        sViewsWithIds.put(R.id.hintCountry, 71);
        sViewsWithIds.put(R.id.spinnerCountry, 72);
        sViewsWithIds.put(R.id.viewCountry, 73);
        sViewsWithIds.put(R.id.btnSave, 74);
        // Indices 1 to 75 are each used once and 0 is kept free for the root, which is why the
        // array built below has 76 slots.
        sViewsWithIds.put(R.id.btnSaveStick, 75);
    }

    /**
     * Starts nonzero so the binding counts as pending before executeBindings first runs.
     * invalidateAll later sets it to 1 and executeBindings sets it to 0; any nonzero value means
     * pending work.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root of the layout, taken from slot 0 of the bindings array rather than looked up by id.
     */
    private final ConstraintLayout rootLayout;

    public StopDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings makes one walk over the view tree under root and puts each view whose id
        // appears in sViewsWithIds at its index, so txtFullAddress lands in slot 3 and
        // btnSaveStick in slot 75. A missing id leaves its slot null, which the casts below pass
        // through unchanged.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the finished array so the lookup can run inside the this(...) call, the only place
     * Java lets code run before super. For example, slots 74 and 75 become the first two
     * arguments, the two AppCompatButton fields.
     */
    private StopDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments must follow the ActivityEditStopNewBinding constructor's parameter order. Each
        // cast must match the view type found at that index, or construction throws
        // ClassCastException. The 0 means no observable fields are registered.
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[74],
                (AppCompatButton) bindings[75],
                (ConstraintLayout) bindings[35],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[56],
                (ConstraintLayout) bindings[40],
                (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[31],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[24],
                (AppCompatEditText) bindings[62],
                (AppCompatEditText) bindings[68],
                (AppCompatEditText) bindings[59],
                (AppCompatEditText) bindings[10],
                (AppCompatEditText) bindings[65],
                (AppCompatTextView) bindings[71],
                (HorizontalScrollView) bindings[51],
                (AppCompatImageView) bindings[39],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[47],
                (AppCompatImageView) bindings[42],
                (AppCompatImageView) bindings[54],
                (AppCompatImageView) bindings[38],
                (AppCompatImageView) bindings[49],
                (AppCompatImageView) bindings[18],
                (AppCompatImageView) bindings[55],
                (AppCompatImageView) bindings[33],
                (ConstraintLayout) bindings[53],
                (LinearLayout) bindings[46],
                (LinearLayout) bindings[43],
                (LinearLayout) bindings[70],
                (NestedScrollView) bindings[2],
                (AppCompatRadioButton) bindings[14],
                (AppCompatRadioButton) bindings[20],
                (AppCompatRadioButton) bindings[15],
                (AppCompatRadioButton) bindings[23],
                (RecyclerView) bindings[52],
                (AppCompatSpinner) bindings[72],
                (TextInputLayout) bindings[61],
                (TextInputLayout) bindings[67],
                (TextInputLayout) bindings[58],
                (TextInputLayout) bindings[64],
                (View) bindings[1],
                (AppCompatTextView) bindings[48],
                (AppCompatTextView) bindings[45],
                (AppCompatTextView) bindings[50],
                (AppCompatTextView) bindings[44],
                (AppCompatTextView) bindings[34],
                (AppCompatTextView) bindings[37],
                (AppCompatTextView) bindings[36],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[57],
                (AppCompatTextView) bindings[41],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[32],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[22],
                (View) bindings[63],
                (View) bindings[73],
                (View) bindings[11],
                (View) bindings[69],
                (View) bindings[60],
                (View) bindings[66],
                (View) bindings[21],
                (View) bindings[28]);
        // Slot 0 holds the root of the mapped tree, so this cast assumes the layout's top element
        // is a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that data binding used to recognise the root during mapBindings; it has
        // no further use once the lookup is done.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later
        // from the view alone.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so the first pass runs even
        // though no variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes happen under the binding's lock, which also guards the read in
        // hasPendingBindings and the clear in executeBindings, so callers on different threads see
        // a consistent value.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released. ViewDataBinding skips scheduling when a rebind is
        // already pending, so several calls before the next frame lead to one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending. With no included
            // layouts, there is no child binding to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass: no view setters are coded here, so
            // executePendingBindings leaves every view as it is.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so a caller sees success while no
        // view changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with 0 observable fields registered, no change is delivered, and false
        // tells the superclass not to request a rebind.
        return false;
    }

}
