/*
 * Binds the search-list layout's views to the fields of ListSearchBinding, with no data
 * expressions behind them. The constructor lets mapBindings walk the root into a seven-slot array,
 * hands the six id-tagged views to the superclass and marks the binding dirty. Nothing is observed
 * and no variable is stored, so executeBindings only clears the dirty flag. hasPendingBindings
 * therefore reports true from construction until the first executeBindings run.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import upper.route.planner.navigation.routing.app.R;

public class ListSearchBindingImpl extends ListSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so ids take slots 1
     * to 6, and the 7 passed to mapBindings has to be one more than the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.ivClearSearch, 3);
    sViewsWithIds.put(R.id.rv_data, 4);
    sViewsWithIds.put(R.id.tv_nodata, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    @NonNull
      private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so the binding counts as pending from the moment the object exists.
     */
    private long mDirtyFlags = -1l;

    public ListSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange having no cases.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[2]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[4]
            , (View) bindings[1]
            , (TextView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root; setRootTag then tags the root
        // view with this binding.
        this.rootLayout.setTag(null);

        // Root init
        setRootTag(root);
        invalidateAll();
    }

    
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



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only marks them as
            // done.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this layout uses; requestRebind schedules executeBindings to
            // clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
