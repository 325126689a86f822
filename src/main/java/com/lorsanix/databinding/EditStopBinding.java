/*
 * Connects the views of a stop form to the view fields that AddressEditBinding declares. The form
 * has address, notes, a priority text, duration, pin color and contact fields, but no radio
 * buttons or save buttons. mapBindings fills a 32-slot array from sViewsWithIds, slot 0 being the
 * root ConstraintLayout, and the private constructor casts each slot into the parent's
 * constructor. Nothing is bound to data, so the dirty flag only records that a rebind was
 * requested, and executeBindings clears it.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class EditStopBinding extends AddressEditBinding {

    /**
     * Null means no included layouts, so mapBindings maps only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot. Slots 1 to 31 are used because slot 0 holds the root layout, so
     * mapBindings is given 32.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
        // tvPriority takes slot 12 and is cast as a plain TextView. The later ids each sit one
        // slot lower than in the form that has two radio buttons here.
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tvPriority, 12);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewBottomPriority, 13);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constriantStopDuration, 14);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.textInputStopDuration, 15);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.edStopDuration, 16);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivStopDurationInfo, 17);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewStopDuration, 18);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constraintChangePinColor, 19);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtChangePinColor, 20);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivPickedColor, 21);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewChangePinColor, 22);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.textInputName, 23);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.edName, 24);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewFullName, 25);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.textInputPhone, 26);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.edPhone, 27);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewPhone, 28);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.textInputEmail, 29);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.edEmail, 30);
        // viewEmail ends the table at slot 31, the top index the 32-slot array allows.
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewEmail, 31);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Builds the slot array from the inflated root once and hands it to the private constructor.
     */
    public EditStopBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private EditStopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow AddressEditBinding's constructor order, not slot order. The two
        // container layouts (19, 14) come first, and tvPriority (12) sits between the toolbar (1)
        // and the AppCompatTextViews. Moving an entry without changing the parent puts a view in
        // the wrong field or throws on the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.RadioGroup) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[7]
        );
        // Slot 0 is the root. A root that is not a ConstraintLayout throws ClassCastException
        // here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared after mapping has used it. setRootTag then stores this binding on
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the first scheduled pass runs on a complete
        // binding.
        invalidateAll();
    }

    /**
     * Sets the only flag bit, 0x1, under the lock and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, which lasts from invalidateAll until executeBindings.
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
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so every change notice is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass has no views to update and only zeroes the flag.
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
