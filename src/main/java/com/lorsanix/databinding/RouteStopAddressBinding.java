/*
 * Holds six views (a radio button, two image views, two texts and a divider) and the two bound
 * values, position and address. RouteStopAddressBindingImpl fills these fields, writes the values
 * through its setters and reads them back in executeBindings.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.db.databasemodel.RouteStopAddressMaster;

public abstract class RouteStopAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioSelect;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatImageView ivStopIcon;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final View viewDividerDefaultSetting;

  /**
   * May be null; the binding unboxes it with safeUnbox, which gives 0 for null.
   */
  protected Integer position;

  /**
   * May be null, in which case both texts are bound to null and both selection views to false.
   */
  protected RouteStopAddressMaster address;

  protected RouteStopAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioSelect, AppCompatImageView ivSelected, AppCompatImageView ivStopIcon,
      AppCompatTextView tvAddress, AppCompatTextView tvAddressTitle, View viewDividerDefaultSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioSelect = radioSelect;
    this.ivSelected = ivSelected;
    this.ivStopIcon = ivStopIcon;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.viewDividerDefaultSetting = viewDividerDefaultSetting;
  }
}
