/*
 * Holds the six views of one recent-address row and two protected, nullable binding variables, an
 * address record and a selected flag.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.db.databasemodel.RecentAddressMaster;

public abstract class RecentAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Nullable
  protected RecentAddressMaster mAddress;

  /**
   * A boxed Boolean, so it can be null as well as true or false; nothing here sets it, so it
   * starts null.
   */
  @Nullable
  protected Boolean mSelected;

  /**
   * divider is the last parameter though it is the first field, so callers must pass it last.
   */
  protected RecentAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete, AppCompatImageView ivEdit,
      AppCompatImageView ivImage, AppCompatTextView tvAddress, AppCompatTextView tvTitle,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivImage = ivImage;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }
}
