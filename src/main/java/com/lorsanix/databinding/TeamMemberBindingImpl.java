/*
 * Binds a team-member card from three variables: the member record and two Boolean flags, selected
 * and admin. Each setter stores its value, sets its own dirty bit (member 0x1, selected 0x2, admin
 * 0x4) and requests a rebind; invalidateAll sets 0x8. executeBindings copies and clears the bits.
 * Each view update then runs only when one of the bits it depends on is set, so changing one
 * variable touches only the views that read it. Null Booleans and a null member read as false.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsanix.utils.RouteViewBinder;

import upper.route.planner.navigation.routing.app.R;

public class TeamMemberBindingImpl extends TeamMemberBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are located by id rather than by binding tag, and land in slots 4 and 5.
        sViewsWithIds.put(R.id.ivUser, 4);
        sViewsWithIds.put(R.id.viewDividerDefaultSetting, 5);
    }
    // views
    private final androidx.cardview.widget.CardView card;

    private long mDirtyFlags = -1L;
    public TeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: no variable is observed for inner changes, so edits inside a
        // member object show only after setMember or invalidateAll is called again.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.avatarImage.setTag(null);
        // Slot 0 is the root CardView, held only in this class.
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.nameText.setTag(null);
        this.memberNameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 28, 15 and 17 select member, selected and admin, and each setter sends the same id
        // to notifyPropertyChanged. Unknown ids return false.
        if (28 == variableId) {
            setMember((com.lorsanix.db.databasemodel.TeamMemberMaster) variable);
        }
        else if (15 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setAdmin((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelected(java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // 0x2 belongs only to mask 0xa, so a selection change updates only the avatar
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setAdmin(java.lang.Boolean Admin) {
        this.mAdmin = Admin;
        synchronized(this) {
            // 0x4 belongs only to mask 0xd, so an admin change refreshes the check icon but not
            // the name or its visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setMember(com.lorsanix.db.databasemodel.TeamMemberMaster Member) {
        this.mMember = Member;
        synchronized(this) {
            // 0x1 is part of masks 0xd and 0x9, so a new member refreshes the check icon, the name
            // and the name visibility, but not the avatar visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsanix.db.databasemodel.TeamMemberMaster member = mMember;
        boolean memberSelected = false;
        java.lang.Boolean selected = mSelected;
        java.lang.Boolean admin = mAdmin;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdmin = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected2 = false;
        int ivSelectedAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdmin1 = false;
        java.lang.String memberVName = null;
        int tvNameAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;


        // 0xd covers member, admin or invalidateAll; the two inputs to bindCheckIcon are
        // recomputed here.
        if ((dirtyFlags & 0xdL) != 0) {
                if (member != null) {
                    // read member.selected
                    memberSelected = member.isSelected();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(admin)
                androidxDatabindingViewDataBindingSafeUnboxAdmin = androidx.databinding.ViewDataBinding.safeUnbox(admin);
            // 0x9 covers member or invalidateAll; only these read the name and the member's own
            // admin flag.
            if((dirtyFlags & 0x9L) != 0) {
                if(member != null) {
                    // read member.vName
                    memberVName = member.getV_name();
                    // read member.admin
                    androidxDatabindingViewDataBindingSafeUnboxAdmin1 = member.isAdmin();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAdmin1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // The member's own admin flag controls this visibility, not the admin
                    // variable. For example, admin variable true with member.isAdmin() false still
                    // gives GONE.
                    tvNameAndroidVisibilityVISIBLEAndroidVisibilityGONE = androidxDatabindingViewDataBindingSafeUnboxAdmin1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
            androidxDatabindingViewDataBindingSafeUnboxSelected2 = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                ivSelectedAndroidVisibilityVISIBLEAndroidVisibilityGONE = androidxDatabindingViewDataBindingSafeUnboxSelected2 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // Both this call and bindCheckIcon act on avatarImage; when both bits are set,
            // visibility is applied first.
            this.avatarImage.setVisibility(ivSelectedAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the member's selected flag and the admin variable, not the member's admin
            // flag.
            RouteViewBinder.bindCheckIcon(this.avatarImage, memberSelected, androidxDatabindingViewDataBindingSafeUnboxAdmin);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.nameText.setVisibility(tvNameAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            // A null member leaves memberVName null, and that null is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberNameText, memberVName);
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
            // Replaces all bits with 0x8 alone; every mask above includes 0x8, so the next pass
            // refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
