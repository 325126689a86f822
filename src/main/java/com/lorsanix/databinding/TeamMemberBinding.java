package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsanix.db.databasemodel.TeamMemberMaster;

/**
 * Holds the views of a team member row: the selection icon, the user icon, the two texts and the
 * divider. The bound member is variable 28, selected 15 and admin 17.
 */
public abstract class TeamMemberBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    public final androidx.appcompat.widget.AppCompatImageView ivUser;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.appcompat.widget.AppCompatTextView memberNameText;
    public final android.view.View viewDividerDefaultSetting;
    /**
     * Null until setMember is called.
     */
    protected TeamMemberMaster mMember;
    /**
     * Null until setSelected is called.
     */
    protected Boolean mSelected;
    /**
     * Null until setAdmin is called.
     */
    protected Boolean mAdmin;
    protected TeamMemberBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView avatarImage
        , androidx.appcompat.widget.AppCompatImageView ivUser
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView memberNameText
        , android.view.View viewDividerDefaultSetting
    ) {
        super(bindingComponent, root, localFieldCount );
        this.avatarImage = avatarImage;
        this.ivUser = ivUser;
        this.nameText = nameText;
        this.memberNameText = memberNameText;
        this.viewDividerDefaultSetting = viewDividerDefaultSetting;
    }
}
