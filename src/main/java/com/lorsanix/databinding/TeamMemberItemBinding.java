/*
 * Holds a user icon, a remove-selection icon and a name text, plus the bound TeamMemberMaster.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.db.databasemodel.TeamMemberMaster;

public abstract class TeamMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRemoveSelection;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Set by setMember in TeamMemberItemBindingImpl and read when bindings run; when it is null, the
   * name is bound to null.
   */
  protected TeamMemberMaster member;

  protected TeamMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRemoveSelection, AppCompatImageView ivUser, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoveSelection = ivRemoveSelection;
    this.ivUser = ivUser;
    this.tvName = tvName;
  }
}
