/*
 * Binds a layout of thirteen rows, each made of a ConstraintLayout, two text views, a spinner and
 * an arrow image, plus a toolbar, a scroll view, a button and two more text views, to view
 * references held by the parent class. The static table gives each view id a slot in a 71-entry
 * array, mapBindings fills that array from the root view, and the private constructor casts each
 * slot and hands it to the parent constructor in the parent's parameter order. No variables or
 * observable fields are bound, so the dirty-flag methods only track whether a rebind was
 * requested: invalidateAll marks it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

public class AddressMappingBinding extends PreferencesBinding {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots run from 1 to 70 with no gaps,
     * and slot 0 is left for the root layout. A view added to the layout needs a new, unused slot
     * here, a larger count in the public constructor and a matching cast in the private
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.airbnb.lottie.R.id.scrollView, 2);
    sViewsWithIds.put(R.id.constraintAddressLine1, 3);
    sViewsWithIds.put(R.id.txtColumnAddressLine1, 4);
    sViewsWithIds.put(R.id.txtItem1, 5);
    sViewsWithIds.put(R.id.spinnerAddressLine1, 6);
    sViewsWithIds.put(R.id.ivArrow1, 7);
    sViewsWithIds.put(R.id.txtNotes, 8);
    sViewsWithIds.put(R.id.constraintAddressLine2, 9);
    sViewsWithIds.put(R.id.txtColumnAddressLine2, 10);
    sViewsWithIds.put(R.id.txtItem2, 11);
    sViewsWithIds.put(R.id.spinnerAddressLine2, 12);
    sViewsWithIds.put(R.id.ivArrow2, 13);
    sViewsWithIds.put(R.id.constraintLatitude, 14);
    sViewsWithIds.put(R.id.txtColumnLatitude, 15);
    sViewsWithIds.put(R.id.txtItem3, 16);
    sViewsWithIds.put(R.id.spinnerLatitude, 17);
    sViewsWithIds.put(R.id.ivArrow3, 18);
    sViewsWithIds.put(R.id.constraintLongitude, 19);
    sViewsWithIds.put(R.id.txtColumnLongitude, 20);
    sViewsWithIds.put(R.id.txtItem4, 21);
    sViewsWithIds.put(R.id.spinnerLongitude, 22);
    sViewsWithIds.put(R.id.ivArrow4, 23);
    sViewsWithIds.put(R.id.constraintCity, 24);
    sViewsWithIds.put(R.id.txtColumnCity, 25);
    sViewsWithIds.put(R.id.txtItem5, 26);
    sViewsWithIds.put(R.id.spinnerCity, 27);
    sViewsWithIds.put(R.id.ivArrow5, 28);
    sViewsWithIds.put(R.id.constraintRegion, 29);
    sViewsWithIds.put(R.id.txtColumnRegion, 30);
    sViewsWithIds.put(R.id.txtItem6, 31);
    sViewsWithIds.put(R.id.spinnerRegion, 32);
    sViewsWithIds.put(R.id.ivArrow6, 33);
    sViewsWithIds.put(R.id.constraintZipCode, 34);
    sViewsWithIds.put(R.id.txtColumnZipCode, 35);
    sViewsWithIds.put(R.id.txtItem7, 36);
    sViewsWithIds.put(R.id.spinnerZipCode, 37);
    sViewsWithIds.put(R.id.ivArrow7, 38);
    sViewsWithIds.put(R.id.constraintCountry, 39);
    sViewsWithIds.put(R.id.txtColumnCountry, 40);
    sViewsWithIds.put(R.id.txtItem8, 41);
    sViewsWithIds.put(R.id.spinnerCountry, 42);
    sViewsWithIds.put(R.id.ivArrow8, 43);
    sViewsWithIds.put(R.id.constraintFullName, 44);
    sViewsWithIds.put(R.id.txtColumnFullName, 45);
    sViewsWithIds.put(R.id.txtItem9, 46);
    sViewsWithIds.put(R.id.spinnerFullName, 47);
    sViewsWithIds.put(R.id.ivArrow9, 48);
    sViewsWithIds.put(R.id.constraintBusinessName, 49);
    sViewsWithIds.put(R.id.txtColumnBusinessName, 50);
    sViewsWithIds.put(R.id.txtItem10, 51);
    sViewsWithIds.put(R.id.spinnerBusinessName, 52);
    sViewsWithIds.put(R.id.ivArrow10, 53);
    sViewsWithIds.put(R.id.constraintPhone, 54);
    sViewsWithIds.put(R.id.txtColumnPhoneNumber, 55);
    sViewsWithIds.put(R.id.txtItem11, 56);
    sViewsWithIds.put(R.id.spinnerPhone, 57);
    sViewsWithIds.put(R.id.ivArrow11, 58);
    sViewsWithIds.put(R.id.constraintEmail, 59);
    sViewsWithIds.put(R.id.txtColumnEmail, 60);
    sViewsWithIds.put(R.id.txtItem12, 61);
    sViewsWithIds.put(R.id.spinnerEmail, 62);
    sViewsWithIds.put(R.id.ivArrow12, 63);
    sViewsWithIds.put(R.id.constraintNotes, 64);
    sViewsWithIds.put(R.id.txtColumnNotes, 65);
    sViewsWithIds.put(R.id.txtItem13, 66);
    sViewsWithIds.put(R.id.spinnerNotes, 67);
    sViewsWithIds.put(R.id.ivArrow13, 68);
    // For example, btnImport is stored in slot 69, and the private constructor passes
    // bindings[69], cast to AppCompatButton, as the first view argument to the parent.
    sViewsWithIds.put(R.id.btnImport, 69);
    sViewsWithIds.put(R.id.tv_nodata, 70);
    }
    // views
    @NonNull
      private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit is set; the constructor's invalidateAll call then sets it to 1
     * before any binding runs. Zero means no binding is pending.
     */
    private long mDirtyFlags = -1l;

    /**
     * Maps the root's view tree into 71 slots, 70 from sViewsWithIds plus slot 0 for the root,
     * then delegates to the private constructor.
     */
    public AddressMappingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view's type in the layout, or construction throws
     * ClassCastException. Argument order follows the parent's parameters, not slot order: slot 69
     * comes first and slot 8 last.
     */
    private AddressMappingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[53]
            , (AppCompatImageView) bindings[58]
            , (AppCompatImageView) bindings[63]
            , (AppCompatImageView) bindings[68]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[33]
            , (AppCompatImageView) bindings[38]
            , (AppCompatImageView) bindings[43]
            , (AppCompatImageView) bindings[48]
            , (ScrollView) bindings[2]
            , (AppCompatSpinner) bindings[6]
            , (AppCompatSpinner) bindings[12]
            , (AppCompatSpinner) bindings[52]
            , (AppCompatSpinner) bindings[27]
            , (AppCompatSpinner) bindings[42]
            , (AppCompatSpinner) bindings[62]
            , (AppCompatSpinner) bindings[47]
            , (AppCompatSpinner) bindings[17]
            , (AppCompatSpinner) bindings[22]
            , (AppCompatSpinner) bindings[67]
            , (AppCompatSpinner) bindings[57]
            , (AppCompatSpinner) bindings[32]
            , (AppCompatSpinner) bindings[37]
            , (View) bindings[1]
            , (TextView) bindings[70]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[50]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[40]
            , (AppCompatTextView) bindings[60]
            , (AppCompatTextView) bindings[45]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[65]
            , (AppCompatTextView) bindings[55]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[35]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[51]
            , (AppCompatTextView) bindings[56]
            , (AppCompatTextView) bindings[61]
            , (AppCompatTextView) bindings[66]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[36]
            , (AppCompatTextView) bindings[41]
            , (AppCompatTextView) bindings[46]
            , (AppCompatTextView) bindings[8]
        );
        // Slot 0 has no entry in sViewsWithIds and holds the root ConstraintLayout; its tag is
        // reset to null once it has been mapped.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Root init
        setRootTag(root);
        // Marks the new binding dirty and schedules the first rebind, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    
    /**
     * The parent receives 0 as its observable field count, so no local field id can occur and
     * every call returns false, telling the caller that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }



    /**
     * With no bound expressions there is nothing to apply to the views, so running the bindings
     * only clears the dirty flags under the same lock the other flag methods use.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reads the flags under the lock so a value written by invalidateAll on another thread is
     * seen; any nonzero value, including the initial -1, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the single dirty bit and then asks for executeBindings to be scheduled; the flag is
     * written before requestRebind so the scheduled pass finds it set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
