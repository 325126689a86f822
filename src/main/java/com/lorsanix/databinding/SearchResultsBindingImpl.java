/*
 * Gives typed access to the views of the search results layout and keeps a one-bit dirty flag that
 * binding passes clear. The constructor maps the view tree into six slots and hands them to the
 * superclass in its parameter order. Slot 0 is the root, and slots 1 to 5 are found by id through
 * sViewsWithIds. It then invalidates so one pass runs, and with no expressions and no observables,
 * each pass only resets the flag.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

/**
 * Binding for the saved address list: the search box with its clear icon and the results. There
 * is no data to bind.
 */
public class SearchResultsBindingImpl extends SearchResultsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices start at 1 because slot 0 of the bindings array is reserved for the root view.
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.searchInput, 2);
        sViewsWithIds.put(R.id.clearIcon, 3);
        sViewsWithIds.put(R.id.scrollContainer, 4);
        sViewsWithIds.put(R.id.resultsRecycler, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchResultsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the highest index, 5, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots. The casts follow the superclass parameter order rather
        // than slot order, so the search input from slot 2 is passed first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
