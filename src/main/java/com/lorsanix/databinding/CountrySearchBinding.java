/*
 * Binds the country picker layout without any variables. The public constructor has mapBindings
 * gather the root and five id-tagged views into a six-slot array, and the private constructor
 * casts each slot into its field. invalidateAll sets one dirty bit and requests a rebind, and
 * executeBindings only clears that bit. So hasPendingBindings is true from construction until the
 * first pass has run.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

/**
 * Binding for the country picker: the search box with its clear icon, the country list and the
 * progress bar. There is no data to bind.
 */
public class CountrySearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots. The root ConstraintLayout takes slot 0 without an
     * entry here, so the listed slots start at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.ivClearSearch, 3);
        sViewsWithIds.put(R.id.rv_data, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View toolbar;
    public final androidx.appcompat.widget.AppCompatEditText etSearch;
    public final androidx.appcompat.widget.AppCompatImageView ivClearSearch;
    public final androidx.recyclerview.widget.RecyclerView rvData;
    public final android.widget.ProgressBar progress;

    public CountrySearchBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the top slot (progress, 5) plus one. Adding a view id means adding a slot and
        // raising this count to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CountrySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed; onFieldChange returns
        // false for the same reason.
        super(bindingComponent, root, 0
            );
        // Each cast throws ClassCastException if the layout puts a different view type at that
        // slot, and each view's tag is cleared once its field is stored.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.view.View) bindings[1];
        this.toolbar.setTag(null);
        this.etSearch = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.etSearch.setTag(null);
        this.ivClearSearch = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.ivClearSearch.setTag(null);
        this.rvData = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.rvData.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[5];
        this.progress.setTag(null);
        setRootTag(root);
        // Called last, once every view field is set, so the all-ones starting flags become the
        // single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so any pending bits are overwritten; 0x1 is the only bit
                // this binding ever sets.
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, yet stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so the pass only resets the flags, under the same lock that
        // hasPendingBindings takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
