/*
 * Abstract data-binding base for a team member row, holding two images, three texts and a divider
 * view, all fixed at construction. Subclasses set the protected Boolean flags and TeamMemberMaster
 * fields; because they are boxed, the flags can be null as well as true or false.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.db.databasemodel.TeamMemberMaster;

public abstract class ItemTeamMemberNewBinding extends ViewDataBinding
{

    public final AppCompatImageView imageFirst;


    public final AppCompatImageView imageSecond;


    public final AppCompatTextView textFirst;


    public final AppCompatTextView textSecond;


    public final AppCompatTextView textThird;


    public final View divider;
    protected Boolean mEditable;
    protected Boolean mSelectedFlag;
    /**
     * mMaster and mTeamMember share the TeamMemberMaster type but are separate fields, so setting
     * one does not fill the other.
     */
    protected TeamMemberMaster mMaster;


    protected TeamMemberMaster mTeamMember;

    protected Boolean mShowAction;

    protected Boolean mShowDivider;

    protected ItemTeamMemberNewBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageFirst, AppCompatImageView imageSecond, AppCompatTextView textFirst, AppCompatTextView textSecond, AppCompatTextView textThird, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.divider = divider;
    }

}
