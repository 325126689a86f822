/*
 * Binds a trial promotion layout of six child views plus the root. The static table gives each
 * child id a slot from 1 to 6, mapBindings fills a 7-entry array, and the private constructor
 * casts each slot and passes it, root included, to PlanCardBinding. Nothing is stored or observed,
 * so the only state is the dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.lorsanix.databinding;

import android.view.View;

public class TrialPromoBinding extends PlanCardBinding
 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tvTitle, 1);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivLogo, 2);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tvManageDriver, 3);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.btnStartTrail, 4);
        // Slot 5 is later cast to a plain View, while the other children are cast to widget types.
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.view, 5);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tvNoCredit, 6);
    }
    private long mDirtyFlags = -1L;

    public TrialPromoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrialPromoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed second as the ConstraintLayout, and slot 4 comes first as a
        // MaterialButton.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // rootLayout is not declared here, so it comes from the superclass and must be set by the
        // super call before this line uses it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
