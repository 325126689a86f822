/*
 * Builds the trip settings binding from an inflated view tree. A static table assigns each of 24
 * view ids a slot from 1 to 24; mapBindings walks the tree and fills a 25-entry array, slot 0
 * being the root, and the private constructor casts each slot to its widget type and hands them to
 * TripSettingsBinding in that class's alphabetical parameter order. With no variables or
 * expressions, rebinding reduces to a single dirty flag: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, hasPendingBindings reports it.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TripSettingsBindingImpl extends TripSettingsBinding  {

    @SuppressWarnings("IncompleteAnnotationSupport")
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are resource ids, values are slot indices in the array mapBindings returns.
     */
    @SuppressWarnings("IncompleteAnnotationSupport")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.toolbar, 1);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.nestedScrollView, 2);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivImage, 3);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtInstruction, 4);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtInstructionDesc, 5);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constraintRoundTrip, 6);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtHomeAddress, 7);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.edtHomeAddress, 8);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivHomeLocation, 9);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtStartTimeRound, 10);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtEndTimeRound, 11);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constraintNormalTrip, 12);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtStartAddress, 13);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.edtStartLocation, 14);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivStartLocation, 15);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtStartTime, 16);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtEndAddress, 17);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.edtEndLocation, 18);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivEndLocation, 19);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtEndTime, 20);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.chkNormalTrip, 21);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constraintDefault, 22);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.switchDefault, 23);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.btnSave, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TripSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: root slot 0 plus slots 1 to 24 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TripSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, as nothing is observed. Arguments follow the parent's parameter order,
        // so slot numbers jump: btnSave, slot 24, goes first, chkNormalTrip takes slot 21, and
        // toolbar, slot 1, goes fifteenth as a plain View. Each cast throws ClassCastException if
        // the view with that id has another type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[23]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings and hasPendingBindings also touch
        // under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings; the field's initial all-ones value also
        // counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, returns true and discards the value; the class has no variable fields to
        // fill.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is written because the class has no binding expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
