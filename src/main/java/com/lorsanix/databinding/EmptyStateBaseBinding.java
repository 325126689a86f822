/*
 * Holds final references to the views of an empty-state screen: an add button, the root
 * ConstraintLayout, a logo image and two text views. A subclass resolves the views and hands them
 * to the protected constructor, which passes its first three arguments on to ViewDataBinding.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class EmptyStateBaseBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatButton addButton;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView appLogo;

  @androidx.annotation.NonNull
  public final TextView noDataMessage;


  @androidx.annotation.NonNull
  public final TextView welcomeMessage;

  /**
   * Views arrive by parameter position, so a subclass must pass them in exactly this order, and
   * each one is stored as given.
   */
  protected EmptyStateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton addButton,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.appcompat.widget.AppCompatImageView appLogo, TextView noDataMessage,
      TextView welcomeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.rootLayout = rootLayout;
    this.appLogo = appLogo;
    this.noDataMessage = noDataMessage;
    this.welcomeMessage = welcomeMessage;
  }
}
