/*
 * Connects the views of a photo and stop-list screen to the fields that SelectionListBinding
 * declares. These are a photo card with remove control, a scrolling list with an empty-state text,
 * and a progress bar. mapBindings fills a 10-slot array using sViewsWithIds, with slot 0 the root
 * ConstraintLayout. No data is bound, so a rebind only clears the dirty flag.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class PhotoAddressBinding extends SelectionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 come from this table and slot 0 is the root, hence the count of 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.toolbar, 1);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivRemovePhoto, 2);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.cardView, 3);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivPhoto, 4);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtAddPhoto, 5);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.nestedScrollView, 6);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.rvAddressStops, 7);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tv_nodata, 8);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.progress, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Maps the inflated root once and passes the slot array to the private constructor.
     */
    public PhotoAddressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PhotoAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow SelectionListBinding's constructor order, card (3) first and add-photo
        // text (5) last, not slot order. A view of another type in the layout throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // Slot 0 must be the root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root after its own tag was cleared.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one flag bit and schedules a pass.
     */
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

    /**
     * Returns true for any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the flag, since no views depend on data.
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
