/*
 * Exposes the single text view of the rate-us layout as a final field, set once through the
 * protected constructor that a subclass calls.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RateUsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvRateUs;

  protected RateUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvRateUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRateUs = tvRateUs;
  }
}
