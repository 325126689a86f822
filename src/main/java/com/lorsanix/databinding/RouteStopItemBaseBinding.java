/*
 * Holds final references to a route stop row's views: start and end icons, title and subtitle text
 * views, and a divider. Subclasses pass the views to the protected constructor in that order, and
 * the stop data sits in a RouteStopAddressMaster field that the constructor leaves null.
 */
package com.lorsanix.databinding;

import android.view.View;

import com.lorsanix.db.databasemodel.RouteStopAddressMaster;

public abstract class RouteStopItemBaseBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconStart;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconEnd;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  @androidx.annotation.NonNull
  public final View divider;
  protected RouteStopAddressMaster item;

  /**
   * Nullable and never set by the constructor, so code that reads it must handle null until an
   * item is bound.
   */
  @androidx.annotation.Nullable
  protected RouteStopAddressMaster mItem;

  protected RouteStopItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView iconStart,
      androidx.appcompat.widget.AppCompatImageView iconEnd,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.appcompat.widget.AppCompatTextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }
}
