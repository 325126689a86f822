/*
 * Keeps the name text in step with one variable, member. setVariable or setMember stores the
 * member, sets bit 0x1, notifies observers and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and, if any bit is set, writes the member's name into tvName. The
 * two icons are only captured as fields and are not bound here.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.db.databasemodel.TeamMemberMaster;

public class TeamMemberItemBindingImpl extends TeamMemberItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // The icons are found by id in slots 2 and 3; tvName in slot 1 is found by its binding
        // tag, and slot 0 is the root card.
        viewIdMap.put(upper.route.planner.navigation.routing.app.R.id.ivUser, 2);
        viewIdMap.put(upper.route.planner.navigation.routing.app.R.id.ivRemoveSelection, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardContainer;

    // 0x1: member changed, 0x2: everything invalidated
    private long dirtyFlags = -1;

    public TeamMemberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private TeamMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the superclass parameters as remove icon 3, user icon 2 and name 1;
        // reordering either side breaks the casts.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.cardContainer = (androidx.cardview.widget.CardView) bindings[0];
        this.cardContainer.setTag(null);
        // Only views matched by tag have their tags cleared; the icons, matched by id, are left
        // alone.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls in the 0x3 mask, so the name is rebound.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (28 == variableId) {
            setMember((TeamMemberMaster) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMember(@Nullable TeamMemberMaster Member) {
        this.member = Member;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock keeps a setMember call made during this pass from being
            // lost, because it sets a new bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorsanix.db.databasemodel.TeamMemberMaster member = this.member;

        java.lang.String vName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null member leaves vName null, so the name view is set from null.
            if (member != null) {
                // read member.v_name
                vName = member.getV_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vName);
        }
    }

}
