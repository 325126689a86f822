/*
 * Binds the welcome screen layout, whose root is a ConstraintLayout, to the view fields of
 * ActivityWelcomeBinding without any data variables or bound expressions. The static id table
 * tells mapBindings which array slot each view with an id goes into. The private constructor then
 * casts those slots into the superclass fields in that constructor's parameter order. The dirty
 * flag only records that a pass is pending, and executeBindings just clears it.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding  {

    /**
     * No layouts are included, so mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array; slot 0 is kept for the
     * root, so numbering starts at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.txtWelcomeTitleDesc, 3);
        sViewsWithIds.put(R.id.viewDividerWelcome, 4);
        sViewsWithIds.put(R.id.constraintWelcome, 5);
        sViewsWithIds.put(R.id.imgThumb, 6);
        sViewsWithIds.put(R.id.txtWelcomeTitle, 7);
        sViewsWithIds.put(R.id.txtWelcomeDesc, 8);
        sViewsWithIds.put(R.id.imgCheckWelcome, 9);
        sViewsWithIds.put(R.id.viewDividerRegister, 10);
        sViewsWithIds.put(R.id.constraintRegister, 11);
        sViewsWithIds.put(R.id.imgRegister, 12);
        sViewsWithIds.put(R.id.txtRegisterTitle, 13);
        sViewsWithIds.put(R.id.txtRegisterDesc, 14);
        sViewsWithIds.put(R.id.imgCheckRegister, 15);
        sViewsWithIds.put(R.id.txtRegistrationErrorLbl, 16);
        sViewsWithIds.put(R.id.viewDividerDefaultSetting, 17);
        sViewsWithIds.put(R.id.constraintDefaultSetting, 18);
        sViewsWithIds.put(R.id.imgDefaultSetting, 19);
        sViewsWithIds.put(R.id.txtDefaultSettingTitle, 20);
        sViewsWithIds.put(R.id.txtDefaultSettingDesc, 21);
        sViewsWithIds.put(R.id.txtSettingsErrorLbl, 22);
        sViewsWithIds.put(R.id.imgCheckDefaultSetting, 23);
        sViewsWithIds.put(R.id.viewDividerSetupSharing, 24);
        sViewsWithIds.put(R.id.constraintSetupSharing, 25);
        sViewsWithIds.put(R.id.imgSetupSharing, 26);
        sViewsWithIds.put(R.id.txtSetupSharingTitle, 27);
        sViewsWithIds.put(R.id.txtSetupSharingDesc, 28);
        sViewsWithIds.put(R.id.imgCheckSetupSharing, 29);
        // The highest slot is 31, which is why the public constructor asks mapBindings for 32
        // slots; a new view with an id needs an entry here, a larger count and a new constructor
        // argument.
        sViewsWithIds.put(R.id.btnContinue, 30);
        sViewsWithIds.put(R.id.txtSkip, 31);
    }
    @NonNull
    private final ConstraintLayout root;

    /**
     * mapBindings walks the inflated view tree once and returns an Object array of 32 entries,
     * each view with an id sitting at its table slot.
     */
    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order and argument order differ because the superclass takes views grouped by type, so
     * each argument picks its slot by index: btnContinue was put in slot 30 and is passed first as
     * the AppCompatButton. A wrong index throws ClassCastException or wires the wrong view. The 0
     * is the local field count, which is why onFieldChange has nothing to handle.
     */
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[4]
            );
        // Slot 0 holds the root that was passed in; its tag is cleared before setRootTag records
        // this binding on the root view.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces every pending bit with 0x1 under the same lock that executeBindings takes, then
        // asks for a rebind outside the lock.
        synchronized(this) {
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // non-zero while bindings are pending; all bits set until the first pass
    private  long dirtyFlags = 0xffffffffffffffffL;
}
