/*
 * Holds final references to the views of a subscription plan screen: monthly and yearly buttons
 * and their ConstraintLayouts, a CardView, four icons and four text views. A subclass resolves the
 * views and passes all thirteen to the protected constructor, which stores each one in its field
 * once ViewDataBinding has received the component, root and field count. The selected plan is kept
 * as an ObservableField<Integer>, a type whose value changes notify any registered callbacks.
 */
package com.lorsanix.databinding;

import android.view.View;

public abstract class SubscriptionPlansBaseBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatButton monthlyButton;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatButton yearlyButton;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout monthlyLayout;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout yearlyLayout;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView featuredCard;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon1;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon2;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon3;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon4;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView priceText;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView periodText;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView footerText;
  /**
   * The constructor leaves this null, and mSelectedPlan too, so both start unset.
   */
  protected androidx.databinding.ObservableField<Integer> selectedPlan;

  /**
   * Nullable, and the Integer inside an ObservableField is also null until a value is set, so
   * readers should check both the field and its value.
   */
  @androidx.annotation.Nullable
  protected androidx.databinding.ObservableField<Integer> mSelectedPlan;

  /**
   * Argument order is fixed: buttons, then layouts, the card, icons 1 to 4, then the title, price,
   * period and footer texts. Swapping two views of the same type would still compile but would
   * bind the wrong views.
   */
  protected SubscriptionPlansBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton monthlyButton,
      androidx.appcompat.widget.AppCompatButton yearlyButton,
      androidx.constraintlayout.widget.ConstraintLayout monthlyLayout,
      androidx.constraintlayout.widget.ConstraintLayout yearlyLayout,
      androidx.cardview.widget.CardView featuredCard,
      androidx.appcompat.widget.AppCompatImageView icon1,
      androidx.appcompat.widget.AppCompatImageView icon2,
      androidx.appcompat.widget.AppCompatImageView icon3,
      androidx.appcompat.widget.AppCompatImageView icon4,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.appcompat.widget.AppCompatTextView priceText,
      androidx.appcompat.widget.AppCompatTextView periodText,
      androidx.appcompat.widget.AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthlyButton = monthlyButton;
    this.yearlyButton = yearlyButton;
    this.monthlyLayout = monthlyLayout;
    this.yearlyLayout = yearlyLayout;
    this.featuredCard = featuredCard;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.titleText = titleText;
    this.priceText = priceText;
    this.periodText = periodText;
    this.footerText = footerText;
  }
}
