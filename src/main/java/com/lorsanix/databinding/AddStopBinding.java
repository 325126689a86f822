/*
 * Connects the views of a stop form to the view fields that ActivityEditStopBinding declares. The
 * form holds address, notes, priority, duration, pin color, contact fields and two save buttons.
 * The public constructor has ViewDataBinding.mapBindings walk the view tree and fill a 36-slot
 * array, using sViewsWithIds to put each id'd view in its slot and slot 0 for the root
 * ConstraintLayout. The private constructor casts each slot to the type the parent expects. No
 * variables or observed fields exist, so a rebind touches no views. executeBindings only clears
 * the dirty flag that invalidateAll sets, and hasPendingBindings reports whether that flag is
 * still set.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class AddStopBinding extends ActivityEditStopBinding {

    /**
     * With no included layouts, mapBindings gets null here and maps only the views of this one
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots run from 1 to 35 because slot 0 is
     * kept for the root layout, which the constructor reads back as bindings[0]. Each slot must be
     * unique and below the count of 36 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers are the indexes the private constructor reads. Renumbering an entry
        // here means changing the matching bindings[] index there, or a view lands in the wrong
        // field or fails its cast.
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.toolbar, 1);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.textInputAddress, 2);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.edAddress, 3);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewAddress, 4);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.textInputNotes, 5);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.edNotes, 6);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewtextInputNotes, 7);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtPriority, 8);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivPriorityInfo, 9);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewPriority, 10);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.rgPriority, 11);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.rbNormal, 12);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.rbUrgent, 13);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewBottomPriority, 14);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constriantStopDuration, 15);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.textInputStopDuration, 16);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.edStopDuration, 17);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivStopDurationInfo, 18);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewStopDuration, 19);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constraintChangePinColor, 20);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtChangePinColor, 21);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivPickedColor, 22);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageOptionalFields, 23);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewChangePinColor, 24);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.textInputName, 25);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.edName, 26);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewFullName, 27);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.textInputPhone, 28);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.edPhone, 29);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewPhone, 30);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.textInputEmail, 31);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.edEmail, 32);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewEmail, 33);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.btnSave, 34);
        // This is the highest slot, 35, so the array needs 36 entries (0 to 35), the count passed
        // to mapBindings.
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.btnSaveStick, 35);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Entry point for an already inflated root view. It builds the slot array once and hands it to
     * the private constructor, which does all field assignment.
     */
    public AddStopBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * bindings has one entry per slot. A slot whose view is absent from the layout stays null, and
     * casting null passes null on to the parent field without an error.
     */
    private AddStopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ActivityEditStopBinding constructor's order, not slot order. btnSave
        // (34) and btnSaveStick (35) come first. Reordering one list without the other gives views
        // to the wrong fields or fails a cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[34]
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[7]
        );
        // Slot 0 must be a ConstraintLayout in the inflated layout, or this cast throws
        // ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it. setRootTag then records this
        // binding on root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled pass sees a fully built
        // binding. hasPendingBindings stays true until that pass.
        invalidateAll();
    }

    /**
     * Replaces any dirty bits with the single bit 0x1 under the lock. It then asks the base class
     * to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Uses the same lock as invalidateAll and executeBindings. It returns true from construction
     * or any invalidateAll call until the next executeBindings.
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
     * Stores nothing and returns true for every id and value, so each call reports the variable as
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field is observed, so no change notice ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing bound, a pass only resets the flag to 0, which makes hasPendingBindings return
     * false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
