/*
 * Binds the account settings screen: 53 view slots, where slot 2 holds the binding of a layout
 * included inside the container at slot 1. It holds no data variables of its own, so each rebind
 * only forwards to the included binding. The constructor maps the views through the static tables
 * and hands them to the superclass. It then registers the include as local field 0 and schedules a
 * first bind. A change notice from the include arrives through onFieldChange and sets bit 0 of
 * mDirtyFlags. The next executeBindings clears the flags and re-executes the include, and
 * invalidateAll and hasPendingBindings also pass through to the include.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

/**
 * Keeps only the two container views that have no superclass field; every other view reference is
 * passed up to FragmentSettingsBinding.
 */
public class AccountSettingsBindingImpl extends FragmentSettingsBinding {

    /**
     * Records which layout is included, inside which view and into which slot; built once in the
     * static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    // bit 0: included ads layout changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated tree once through mapBindings into a 53-slot array, which must reach past
     * 52, the highest slot used by either static table.
     */
    public AccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    private AccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each cast slot must line up with the matching superclass
        // parameter. The 1 is the count of observed local fields, here the ads include, and slot 2
        // is that included binding object rather than a plain view.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[17], (AppCompatImageView) bindings[33], (AppCompatImageView) bindings[36], (AppCompatImageView) bindings[30], (AppCompatImageView) bindings[50], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[5], (PlanCardBinding) bindings[2],
                (AppCompatTextView) bindings[52], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[39], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[49], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[47], (AppCompatTextView) bindings[43], (AppCompatTextView) bindings[41], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[45], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[24], (View) bindings[34], (View) bindings[40], (View) bindings[37],
                (View) bindings[51], (View) bindings[31], (View) bindings[48], (View) bindings[44], (View) bindings[42], (View) bindings[46],
                (View) bindings[19]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the include, so a rebind the include requests is
        // routed through this binding.
        setContainedBinding(this.adsLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so the first bind is scheduled only after every view field is assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables, so the flags are only reset. Resetting them before the
            // include runs means a change arriving during that bind sets a fresh bit instead of
            // being lost.
            this.mDirtyFlags = 0L;
        }
        // All actual view updates happen inside the included binding.
        executeBindingsOn(this.adsLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // This binding's flags don't reflect the include's own dirty state, so the include is
        // asked separately.
        if (this.adsLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: the value 2 sets the full-rebind bit and drops
            // any earlier bit 0, which a full rebind covers.
            this.mDirtyFlags = 2L;
        }
        // The include is invalidated before requestRebind so the scheduled pass redraws it too.
        this.adsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; any id, known or not, is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    private boolean onChangeAdsLayout(PlanCardBinding AdsLayout, int fieldId) {
        // Only field id 0 from the include marks this binding dirty; any other id is ignored and
        // reported unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ads include registered in the constructor; every other id falls
        // through to false.
        switch (localFieldId) {
            case 0:
                return onChangeAdsLayout((PlanCardBinding) object, fieldId);
        }

        return false;
    }

    static {
        // Sized to the same 53 slots as the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // Layout content_trail_ads is included inside the view at slot 1, and its binding lands in
        // slot 2.
        sIncludes.setIncludes(1,
                new String[]{"content_trail_ads"},
                new int[]{2},
                new int[]{R.layout.content_trail_ads});
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 52 are found by id, while slots 0 to 2 are found through tags and the include
        // table.
        sViewsWithIds.put(R.id.txtAccountInfo, 3);
        sViewsWithIds.put(R.id.constraintUser, 4);
        sViewsWithIds.put(R.id.ivUser, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.tvEmail, 7);
        sViewsWithIds.put(R.id.ivProfile1, 8);
        sViewsWithIds.put(R.id.txtPlan, 9);
        sViewsWithIds.put(R.id.constraintPlan, 10);
        sViewsWithIds.put(R.id.tvPlanType, 11);
        sViewsWithIds.put(R.id.tvPlanValue, 12);
        sViewsWithIds.put(R.id.tvPlanDeadLine, 13);
        sViewsWithIds.put(R.id.tvPlanLastDate, 14);
        sViewsWithIds.put(R.id.ivProfile, 15);
        sViewsWithIds.put(R.id.txtRouteSetting, 16);
        sViewsWithIds.put(R.id.constraintUserSetting, 17);
        sViewsWithIds.put(R.id.tvUserSettings, 18);
        sViewsWithIds.put(R.id.viewUserSettings, 19);
        sViewsWithIds.put(R.id.tvDeliveryOptions, 20);
        sViewsWithIds.put(R.id.txtSharing, 21);
        sViewsWithIds.put(R.id.constraintSharing, 22);
        sViewsWithIds.put(R.id.tvSharing, 23);
        sViewsWithIds.put(R.id.txtUserGuide, 24);
        sViewsWithIds.put(R.id.constraintUserGuide, 25);
        sViewsWithIds.put(R.id.tvFAQUserGuide, 26);
        sViewsWithIds.put(R.id.txtSubscription, 27);
        sViewsWithIds.put(R.id.constraintSubscription, 28);
        sViewsWithIds.put(R.id.tvManageSubscription, 29);
        sViewsWithIds.put(R.id.icManageSubscription, 30);
        sViewsWithIds.put(R.id.viewManageSubscription, 31);
        sViewsWithIds.put(R.id.tvCancelSubscription, 32);
        sViewsWithIds.put(R.id.icCancelSubscription, 33);
        sViewsWithIds.put(R.id.viewCancelSubscription, 34);
        sViewsWithIds.put(R.id.tvInformationSubscription, 35);
        sViewsWithIds.put(R.id.icInformationSubscription, 36);
        sViewsWithIds.put(R.id.viewInfoSubscription, 37);
        sViewsWithIds.put(R.id.txtSupport, 38);
        sViewsWithIds.put(R.id.tvContactUsFeedback, 39);
        sViewsWithIds.put(R.id.viewContactUsFeedback, 40);
        sViewsWithIds.put(R.id.tvShareApp, 41);
        sViewsWithIds.put(R.id.viewShareApp, 42);
        sViewsWithIds.put(R.id.tvRateUs, 43);
        sViewsWithIds.put(R.id.viewRateUs, 44);
        sViewsWithIds.put(R.id.tvTermsUse, 45);
        sViewsWithIds.put(R.id.viewTermsUse, 46);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 47);
        sViewsWithIds.put(R.id.viewPrivacyPolicy, 48);
        sViewsWithIds.put(R.id.tvLogOut, 49);
        sViewsWithIds.put(R.id.ivLogout, 50);
        sViewsWithIds.put(R.id.viewLogOut, 51);
        sViewsWithIds.put(R.id.tvAppCopyRight, 52);
    }
}
