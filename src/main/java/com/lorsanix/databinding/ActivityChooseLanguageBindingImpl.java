/*
 * Wires the Continue button to the screen passed to setActivity, which sets a click listener
 * calling that screen's navigateNext. No observable fields are declared, so onFieldChange ignores
 * every change and executeBindings only clears the dirty flags.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.ui.activities.login.ChooseLanguageActivity;

import upper.route.planner.navigation.routing.app.R;

/**
 * Binding for the language picker. It keeps the screen passed with setActivity, whose navigateNext
 * the Continue button calls.
 */
public class ActivityChooseLanguageBindingImpl extends ActivityChooseLanguageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 3 after the root at slot 0, giving the four slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvLanguages, 2);
        sViewsWithIds.put(R.id.btnContinue, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChooseLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChooseLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0: this binding observes nothing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Since executeBindings writes no views, this only makes hasPendingBindings report
                // true until the next pass.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        // The screen calls setActivity directly; no variable id is handled here.
        return false;
    }

    @Override
    public void setActivity(ChooseLanguageActivity Activity) {
        this.mActivity = Activity;
        // The listener calls the argument it captured, not mActivity; each call to setActivity
        // replaces the previous listener.
        this.btnContinue.setOnClickListener(v -> Activity.navigateNext());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is nothing to handle, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; the button is set up by setActivity instead.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
