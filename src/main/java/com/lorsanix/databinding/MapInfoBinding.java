/*
 * Holds direct references to the twelve views of a map information layout, so callers reach each
 * one without a lookup. A subclass passes the inflated views to the protected constructor, which
 * stores each in a final field once; no setters or bindable variables exist, so the binding
 * carries no data of its own.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnMapInfo;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMapLogo;

  @NonNull
  public final AppCompatImageView ivPlusLogo;

  /**
   * The map is only referenced here; nothing in this class forwards Activity or Fragment lifecycle
   * calls, which a MapView needs before it draws.
   */
  @NonNull
  public final MapView mapViewLogo;

  @NonNull
  public final View overlayView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatImageView tvDistanceIcon;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Views are assigned by parameter position, so a swap between same-typed image views compiles
   * but binds the wrong view.
   */
  protected MapInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnMapInfo, AppCompatImageView ivLogo, AppCompatImageView ivMapLogo,
      AppCompatImageView ivPlusLogo, MapView mapViewLogo, View overlayView,
      AppCompatTextView tvAddress, AppCompatTextView tvAddressTitle, AppCompatTextView tvDistance,
      AppCompatImageView tvDistanceIcon, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMapInfo = btnMapInfo;
    this.ivLogo = ivLogo;
    this.ivMapLogo = ivMapLogo;
    this.ivPlusLogo = ivPlusLogo;
    this.mapViewLogo = mapViewLogo;
    this.overlayView = overlayView;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDistance = tvDistance;
    this.tvDistanceIcon = tvDistanceIcon;
    this.view = view;
    this.view2 = view2;
  }
}
