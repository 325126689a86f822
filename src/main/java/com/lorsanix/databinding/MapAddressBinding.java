/*
 * Wires a map screen layout to its views without any bound variables. The constructor resolves the
 * toolbar, map view, divider and four address text views by id and hands them to MapBinding, then
 * schedules one pass. executeBindings only clears the dirty mask, so a rebind changes no view.
 * hasPendingBindings then stays false until invalidateAll sets the bit again.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import upper.route.planner.navigation.routing.app.R;

public class MapAddressBinding extends MapBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 is the
     * root, so the seven ids fill slots 1 to 7 and the array needs 8 entries.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.viewDividerBottom, 3);
        sViewsWithIds.put(R.id.txtFullName, 4);
        sViewsWithIds.put(R.id.txtAddressTitle, 5);
        sViewsWithIds.put(R.id.txtAddressDetail, 6);
        sViewsWithIds.put(R.id.txtAddressCoordinates, 7);
    }

    // views
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public MapAddressBinding(DataBindingComponent bindingComponent, @NonNull View _root) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 8, sIncludes, sViewsWithIds));
    }

    private MapAddressBinding(DataBindingComponent bindingComponent,
                              View _root, Object[] bindings) {
        // Arguments follow MapBinding's parameter order, not slot order. For example, the map view
        // sits in slot 2 but is passed first, and the toolbar in slot 1 is passed second.
        super(bindingComponent, _root, 0
                , (MapView) bindings[2]
                , (View) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (View) bindings[3]
        );

        // The root ConstraintLayout is kept in this class rather than passed to the parent, and
        // its tag is cleared after lookup.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int _variableId, @Nullable Object _variable) {
        boolean variableSet = true;

        return variableSet;
    }

    /**
     * No view depends on a variable, so clearing the mask is the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
