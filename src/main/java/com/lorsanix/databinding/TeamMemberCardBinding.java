/*
 * Shows one team member in a card, driven by three variables: a master record, an editable flag
 * and a selected flag. Each setter stores its value, sets its own dirty bit, notifies the property
 * and requests a rebind. executeBindings then takes a snapshot of the flags and refreshes only the
 * views whose inputs changed. The master drives the three texts and two visibilities, editable
 * controls the first image's visibility, and the selected state from both the master and the flag
 * feeds the check icon through a binding adapter.
 */
package com.lorsanix.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.db.databasemodel.TeamMemberMaster;

import upper.route.planner.navigation.routing.app.R;

public class TeamMemberCardBinding extends com.lorsanix.databinding.ItemTeamMemberNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are mapped by id; the other views are located through tags, which
        // the constructor later clears.
        sViewsWithIds.put(R.id.ivUser, 5);
        sViewsWithIds.put(R.id.viewDividerDefaultSetting, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public TeamMemberCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TeamMemberCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the variables are plain values, not observed objects, so changes
        // arrive only through the setters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.imageFirst.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the all-bits flag; every mask in executeBindings includes it, so each
                // view is refreshed.
                mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17, 15 and 28 match the ids the setters pass to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException, and an unknown id returns false.
        if (17 == variableId) {
            setSelectedFlag((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setMaster((com.lorsanix.db.databasemodel.TeamMemberMaster) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed; executeBindings unboxes it to false, which hides the first image.
     */
    public void setEditable(@Nullable Boolean editable) {
        this.mEditable = editable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 0x4 affects only the check icon, since it appears in mask 0xd but not in 0x9 or 0xa.
     */
    public void setSelectedFlag(@Nullable Boolean selectedFlag) {
        this.mSelectedFlag = selectedFlag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Bit 0x1 refreshes the texts and their visibilities (mask 0x9) and the check icon (mask 0xd),
     * but not the first image's visibility.
     */
    public void setMaster(@Nullable TeamMemberMaster master) {
        this.mMaster = master;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits and triggers another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsanix.db.databasemodel.TeamMemberMaster master = mMaster;
        boolean mastergetAdmin = false;
        java.lang.String masterGetVName = null;
        boolean isSelected = false;
        java.lang.Boolean editable = mEditable;
        java.lang.String masterTextSecondary = null;
        int editableViewVISIBLEViewGONE = 0;
        int masterAdminViewVISIBLEViewGONE = 0;
        int masterTextSecondaryEmptyViewGONEViewVISIBLE = 0;
        java.lang.Boolean selectedFlag = mSelectedFlag;
        boolean isSelectedFlag = false;
        boolean editableGetValue = false;

        // Mask 0xd covers the master, the selected flag and the all-bits flag. For example, after
        // setSelectedFlag alone (0x4) this block runs but the inner 0x9 block does not, so only
        // isSelected and isSelectedFlag are computed.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                // A null master leaves admin false and both strings null, so textFirst and
                // textThird become GONE and textSecond is cleared.
                if (master != null) {
                    // read master.isAdmin()
                    mastergetAdmin = master.isAdmin();
                    // read master.secondaryText()
                    masterTextSecondary = master.secondaryText();
                    // read master.getV_name()
                    masterGetVName = master.getV_name();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(mastergetAdmin) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read master.isAdmin() ? View.VISIBLE : View.GONE
                masterAdminViewVISIBLEViewGONE = ((mastergetAdmin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read TextUtils.isEmpty(master.secondaryText())
                boolean masterTextSecondaryEmpty = TextUtils.isEmpty(masterTextSecondary);
                if((dirtyFlags & 0x9L) != 0) {
                    if(masterTextSecondaryEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read TextUtils.isEmpty(master.secondaryText()) ? View.GONE : View.VISIBLE
                masterTextSecondaryEmptyViewGONEViewVISIBLE = masterTextSecondaryEmpty
                    ? android.view.View.GONE
                    : android.view.View.VISIBLE;
            }


                // Read on every pass through this block, including flag-only changes, because the
                // check icon uses both selected values.
                if (master != null) {
                    // read master.isSelected()
                    isSelected = master.isSelected();
                }


                // read ViewDataBinding.safeUnbox(selectedFlag)
                isSelectedFlag = androidx.databinding.ViewDataBinding.safeUnbox(selectedFlag);
        }
        // Mask 0xa covers editable and the all-bits flag; a null editable unboxes to false, which
        // gives GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                // read ViewDataBinding.safeUnbox(editable)
                editableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editable);
            if((dirtyFlags & 0xaL) != 0) {
                if(editableGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ViewDataBinding.safeUnbox(editable) ? View.VISIBLE : View.GONE
                editableViewVISIBLEViewGONE = ((editableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.imageFirst.setVisibility(editableViewVISIBLEViewGONE);
        }
        // Runs whenever the master, the selected flag or everything changes. For example,
        // setSelectedFlag(true) with a master whose isSelected is false passes (false, true) to
        // the adapter.
        if ((dirtyFlags & 0xdL) != 0) {

            com.lorsanix.utils.RouteViewBinder.bindCheckIcon(this.imageFirst, isSelected, isSelectedFlag);
        }
        // Texts update only when the master or the all-bits flag changed; a change to the selected
        // flag alone leaves them as they were.
        if ((dirtyFlags & 0x9L) != 0) {

            this.textFirst.setVisibility(masterAdminViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, masterGetVName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird, masterTextSecondary);
            this.textThird.setVisibility(masterTextSecondaryEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
