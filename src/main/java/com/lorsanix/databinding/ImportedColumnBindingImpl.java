/*
 * Binds a selectable imported column row: an ImportedColumns value set through variable 4 drives a
 * check icon from isSelected() and two texts from getColumn() and toString(). Setting the value
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings copies and clears the flags under a
 * lock and, if either bit is set, reads all three values and writes them to the views. The icon is
 * drawn by RouteViewBinder.bindCheckIcon.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsanix.model.report.ImportResponseBean;
import com.lorsanix.utils.RouteViewBinder;

public class ImportedColumnBindingImpl extends ImportedColumnBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id (slot 4); slots 1 to 3 hold the bound icon and texts,
        // found by their binding tags.
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewDividerDefaultSetting, 4);
    }

    private final CardView mCardView;
    private long mDirtyFlags = -1L;

    public ImportedColumnBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, icon 1, first text 2, second text 3, divider 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImportedColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass fields in order: icon 1, first text 2, second text 3, divider
        // 4.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[4]
        );
        // imageView is already set by the super call, so its tag can be cleared here before
        // mCardView is assigned.
        this.imageView.setTag(null);
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so the icon and texts are written even with
        // no columns set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; other ids leave the binding unchanged and return false.
        if (4 == variableId) {
            setImportedColumns((ImportResponseBean.ImportedColumns) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImportedColumns(ImportResponseBean.ImportedColumns ImportedColumns) {
        // Stores the value, sets 0x1 under the lock, notifies property 4 and schedules a pass;
        // null is allowed.
        this.importedColumns = ImportedColumns;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when no columns are set: the icon is bound as not selected and
        // both texts as null.
        boolean importedColumnsIsSelected = false;
        java.lang.String importedColumnsColumn = null;
        ImportResponseBean.ImportedColumns importedColumns = this.importedColumns;
        java.lang.String importedColumnsToString = null;

        // Example: after only setImportedColumns the flags are 0x1, and 0x1 & 0x3 is 1, so all
        // three values are read from the current object.
        if ((dirtyFlags & 0x3L) != 0) {
                if (importedColumns != null) {
                    importedColumnsToString = importedColumns.toString();
                    importedColumnsIsSelected = importedColumns.isSelected();
                    importedColumnsColumn = importedColumns.getColumn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bindCheckIcon receives the selection state and a constant false as its third
            // argument.
            RouteViewBinder.bindCheckIcon(this.imageView, importedColumnsIsSelected, false);
            TextViewBindingAdapter.setText(this.textViewFirst, importedColumnsColumn);
            TextViewBindingAdapter.setText(this.textViewSecond, importedColumnsToString);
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
        // Overwrites any pending bits with 0x2 under the lock, then requests a rebind outside it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
