/*
 * Binds one imported column card: an ImportedColumns value set through variable 4 is shown as its
 * column name in one text view and its toString() text in the other. setColumns sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under a lock and rewrites
 * both texts when either bit is set. The spinner and divider are only mapped, never bound.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ImportColumnsBindingImpl extends ImportColumnsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Spinner and divider are found by id at slots 3 and 4; the two text views at slots 1 and
        // 2 carry bound expressions and are found by their binding tags.
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.spinnerColumnType, 3);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewDividerDefaultSetting, 4);
    }
    // views
    private final androidx.cardview.widget.CardView mCardView;

    public ImportColumnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, name text 1, value text 2, spinner 3, divider 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImportColumnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: spinner from slot 3, the two texts from slots 1
        // and 2, divider from slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.mCardView.setTag(null);
        // The two bound text views have their binding tags cleared once they are mapped.
        this.txtColumnName.setTag(null);
        this.txtColumnValue.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so both texts are written even before any
        // columns are set.
        invalidateAll();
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
        // Overwrites any pending bits with 0x2 under the lock, then requests a rebind outside it.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the columns variable
        if (4 == variableId) {
            setColumns((com.lorsanix.model.report.ImportResponseBean.ImportedColumns) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, sets 0x1 under the lock, notifies property 4 and schedules a pass; null is
     * allowed and leads to both texts being set to null.
     */
    public void setColumns(com.lorsanix.model.report.ImportResponseBean.ImportedColumns Columns) {
        this.mColumns = Columns;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setColumns call during this pass leaves
        // 0x1 set for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsanix.model.report.ImportResponseBean.ImportedColumns columns = this.mColumns;
        java.lang.String columnsColumn = null;
        java.lang.String columnsToString = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so with no
        // columns set both strings stay null and are written as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (columns != null) {
                    // read columns.toString()
                    columnsToString = columns.toString();
                    // read columns.column
                    columnsColumn = columns.getColumn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtColumnName, columnsColumn);
            // The value view shows whatever toString() of ImportedColumns returns, not a single
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtColumnValue, columnsToString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): columns
        flag 1 (0x2L): null
    flag mapping end*/
}
