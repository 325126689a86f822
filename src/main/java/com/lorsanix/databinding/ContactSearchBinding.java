/*
 * Binds a contact search layout that has no variables and no observed data: mapBindings finds the
 * root ConstraintLayout and nine views by id, and the superclass receives those nine views in its
 * own constructor order. The dirty-flag handling only lets hasPendingBindings report work until
 * the first executeBindings clears it.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import upper.route.planner.navigation.routing.app.R;

public class ContactSearchBinding extends ActivityAddTeamMemberChooserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.ivClearSearch, 3);
        sViewsWithIds.put(R.id.rv_selected_data, 4);
        sViewsWithIds.put(R.id.ivPreview, 5);
        sViewsWithIds.put(R.id.txtlblAddContact, 6);
        sViewsWithIds.put(R.id.rv_data, 7);
        sViewsWithIds.put(R.id.tv_nodata, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ContactSearchBinding(DataBindingComponent bindingComponent, View root) {
        // The count 10 covers the root at slot 0 plus the nine id slots 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContactSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 9, the progress
        // bar, comes fourth; changing the id map means updating these indexes.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[2]
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (ProgressBar) bindings[9]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[4]
            , (View) bindings[1]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables to store, so every id is accepted and nothing changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so the only work is clearing the flags.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
