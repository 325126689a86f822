/*
 * Holds five text views passed in by a subclass and exposes three of them again under a second set
 * of names.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding {

  @NonNull
  public final TextView textFirst;
  @NonNull
  public final TextView textSecond;
  @NonNull
  public final TextView textThird;
  @NonNull
  public final TextView textFourth;
  @NonNull
  public final TextView textFifth;
  /**
   * These are not separate views: the constructor points tvHelp, tvPrivacy and tvTerms at
   * textThird, textFourth and textFifth, so a change through one name shows through the other.
   */
  public final TextView tvHelp;
  public final TextView tvPrivacy;
  public final TextView tvTerms;

  protected TextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth,
      TextView textFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.tvHelp = textThird;
    this.tvPrivacy = textFourth;
    this.tvTerms = textFifth;
  }
}
