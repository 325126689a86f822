/*
 * Exposes the views of one route row (two icons, a container, four labels and a divider) plus four
 * protected variables for the row's data. The protected constructor stores the views after handing
 * the binding component, root and observed-field count to ViewDataBinding. It does not set the
 * variables.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.db.databasemodel.RouteMaster;

public abstract class RouteItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final AppCompatTextView detailLabel;

  @NonNull
  public final AppCompatTextView statusLabel;

  @NonNull
  public final View divider;
  /**
   * clockVisible and selectedFlag are boxed Boolean, so besides true and false they can be null,
   * which is their value after construction.
   */
  protected Boolean clockVisible;
  protected RouteMaster route;

  /**
   * route and routeMaster are two separate RouteMaster slots, and the constructor leaves both
   * null.
   */
  protected RouteMaster routeMaster;

  protected Boolean selectedFlag;

  /**
   * Takes 11 arguments: the binding component, the root, the observed-field count, then the eight
   * views in field order.
   */
  protected RouteItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView iconOne,
      @NonNull AppCompatImageView iconTwo, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView titleLabel, @NonNull AppCompatTextView subtitleLabel,
      @NonNull AppCompatTextView detailLabel, @NonNull AppCompatTextView statusLabel,
      @NonNull View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.container = container;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.detailLabel = detailLabel;
    this.statusLabel = statusLabel;
    this.divider = divider;
  }
}
