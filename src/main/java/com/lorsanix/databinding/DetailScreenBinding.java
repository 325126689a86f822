/*
 * Holds final references to the views of a detail screen so callers can reach them as fields
 * instead of looking them up by id. The class is abstract and its only constructor is protected,
 * so a subclass must supply every view. That constructor hands the binding component, root view
 * and observed-field count to ViewDataBinding, then stores the six panels, seven icons, the
 * binding of an included layout, twenty-seven labels and ten dividers. Nothing here sets text,
 * images or visibility.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The fields are final, so each view reference is fixed once the constructor returns. The views
 * they point to can still be changed.
 */
public abstract class DetailScreenBinding extends ViewDataBinding {

  /**
   * The six ConstraintLayout panels are the first view parameters, right after the observed-field
   * count. They share one type, so a subclass that swaps two of them still compiles; argument
   * position is the only thing that tells them apart.
   */
  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final ConstraintLayout secondPanel;

  @NonNull
  public final ConstraintLayout thirdPanel;

  @NonNull
  public final ConstraintLayout fourthPanel;

  @NonNull
  public final ConstraintLayout fifthPanel;

  @NonNull
  public final ConstraintLayout sixthPanel;

  /**
   * The seven icons are AppCompatImageView, so AppCompat attributes such as tint and srcCompat
   * apply to them.
   */
  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final AppCompatImageView iconFive;

  @NonNull
  public final AppCompatImageView iconSix;

  @NonNull
  public final AppCompatImageView iconSeven;

  /**
   * includedToolbar is not a View but the binding of an included layout. The views inside that
   * layout are reached through its own fields, not through this class.
   */
  @NonNull
  public final PlanCardBinding includedToolbar;

  /**
   * The labels run from detailLabel1 to detailLabel27 with no gaps, and the number is the position
   * in the constructor's label run. For example, detailLabel5 is the fifth AppCompatTextView
   * argument after includedToolbar.
   */
  @NonNull
  public final AppCompatTextView detailLabel1;

  @NonNull
  public final AppCompatTextView detailLabel2;

  @NonNull
  public final AppCompatTextView detailLabel3;

  @NonNull
  public final AppCompatTextView detailLabel4;

  @NonNull
  public final AppCompatTextView detailLabel5;

  @NonNull
  public final AppCompatTextView detailLabel6;

  @NonNull
  public final AppCompatTextView detailLabel7;

  @NonNull
  public final AppCompatTextView detailLabel8;

  @NonNull
  public final AppCompatTextView detailLabel9;

  @NonNull
  public final AppCompatTextView detailLabel10;

  @NonNull
  public final AppCompatTextView detailLabel11;

  @NonNull
  public final AppCompatTextView detailLabel12;

  @NonNull
  public final AppCompatTextView detailLabel13;

  @NonNull
  public final AppCompatTextView detailLabel14;

  @NonNull
  public final AppCompatTextView detailLabel15;

  @NonNull
  public final AppCompatTextView detailLabel16;

  @NonNull
  public final AppCompatTextView detailLabel17;

  @NonNull
  public final AppCompatTextView detailLabel18;

  @NonNull
  public final AppCompatTextView detailLabel19;

  @NonNull
  public final AppCompatTextView detailLabel20;

  @NonNull
  public final AppCompatTextView detailLabel21;

  @NonNull
  public final AppCompatTextView detailLabel22;

  @NonNull
  public final AppCompatTextView detailLabel23;

  @NonNull
  public final AppCompatTextView detailLabel24;

  @NonNull
  public final AppCompatTextView detailLabel25;

  @NonNull
  public final AppCompatTextView detailLabel26;

  @NonNull
  public final AppCompatTextView detailLabel27;

  /**
   * The dividers are typed as plain View, so only generic View calls such as visibility or
   * background changes are available on them without a cast.
   */
  @NonNull
  public final View detailDivider1;

  @NonNull
  public final View detailDivider2;

  @NonNull
  public final View detailDivider3;

  @NonNull
  public final View detailDivider4;

  @NonNull
  public final View detailDivider5;

  @NonNull
  public final View detailDivider6;

  @NonNull
  public final View detailDivider7;

  @NonNull
  public final View detailDivider8;

  @NonNull
  public final View detailDivider9;

  @NonNull
  public final View detailDivider10;

  protected DetailScreenBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout topPanel,
      @NonNull ConstraintLayout secondPanel, @NonNull ConstraintLayout thirdPanel,
      @NonNull ConstraintLayout fourthPanel, @NonNull ConstraintLayout fifthPanel,
      @NonNull ConstraintLayout sixthPanel, @NonNull AppCompatImageView iconOne,
      @NonNull AppCompatImageView iconTwo, @NonNull AppCompatImageView iconThree,
      @NonNull AppCompatImageView iconFour, @NonNull AppCompatImageView iconFive,
      @NonNull AppCompatImageView iconSix, @NonNull AppCompatImageView iconSeven,
      @NonNull PlanCardBinding includedToolbar, @NonNull AppCompatTextView detailLabel1,
      @NonNull AppCompatTextView detailLabel2, @NonNull AppCompatTextView detailLabel3,
      @NonNull AppCompatTextView detailLabel4, @NonNull AppCompatTextView detailLabel5,
      @NonNull AppCompatTextView detailLabel6, @NonNull AppCompatTextView detailLabel7,
      @NonNull AppCompatTextView detailLabel8, @NonNull AppCompatTextView detailLabel9,
      @NonNull AppCompatTextView detailLabel10, @NonNull AppCompatTextView detailLabel11,
      @NonNull AppCompatTextView detailLabel12, @NonNull AppCompatTextView detailLabel13,
      @NonNull AppCompatTextView detailLabel14, @NonNull AppCompatTextView detailLabel15,
      @NonNull AppCompatTextView detailLabel16, @NonNull AppCompatTextView detailLabel17,
      @NonNull AppCompatTextView detailLabel18, @NonNull AppCompatTextView detailLabel19,
      @NonNull AppCompatTextView detailLabel20, @NonNull AppCompatTextView detailLabel21,
      @NonNull AppCompatTextView detailLabel22, @NonNull AppCompatTextView detailLabel23,
      @NonNull AppCompatTextView detailLabel24, @NonNull AppCompatTextView detailLabel25,
      @NonNull AppCompatTextView detailLabel26, @NonNull AppCompatTextView detailLabel27,
      @NonNull View detailDivider1, @NonNull View detailDivider2, @NonNull View detailDivider3,
      @NonNull View detailDivider4, @NonNull View detailDivider5, @NonNull View detailDivider6,
      @NonNull View detailDivider7, @NonNull View detailDivider8, @NonNull View detailDivider9,
      @NonNull View detailDivider10) {
    // The superclass is set up before any field is assigned. It keeps the root view and sizes its
    // observed-field tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference, so this binding and the view hierarchy share the same
    // objects. Changing a view through a field changes what the screen shows.
    this.topPanel = topPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.fourthPanel = fourthPanel;
    this.fifthPanel = fifthPanel;
    this.sixthPanel = sixthPanel;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    // The included binding is stored as it is; nothing in this class calls into it.
    this.includedToolbar = includedToolbar;
    this.detailLabel1 = detailLabel1;
    this.detailLabel2 = detailLabel2;
    this.detailLabel3 = detailLabel3;
    this.detailLabel4 = detailLabel4;
    this.detailLabel5 = detailLabel5;
    this.detailLabel6 = detailLabel6;
    this.detailLabel7 = detailLabel7;
    this.detailLabel8 = detailLabel8;
    this.detailLabel9 = detailLabel9;
    this.detailLabel10 = detailLabel10;
    this.detailLabel11 = detailLabel11;
    this.detailLabel12 = detailLabel12;
    this.detailLabel13 = detailLabel13;
    this.detailLabel14 = detailLabel14;
    this.detailLabel15 = detailLabel15;
    this.detailLabel16 = detailLabel16;
    this.detailLabel17 = detailLabel17;
    this.detailLabel18 = detailLabel18;
    this.detailLabel19 = detailLabel19;
    this.detailLabel20 = detailLabel20;
    this.detailLabel21 = detailLabel21;
    this.detailLabel22 = detailLabel22;
    this.detailLabel23 = detailLabel23;
    this.detailLabel24 = detailLabel24;
    this.detailLabel25 = detailLabel25;
    this.detailLabel26 = detailLabel26;
    this.detailLabel27 = detailLabel27;
    // The dividers are assigned last, matching their place at the end of the parameter list.
    this.detailDivider1 = detailDivider1;
    this.detailDivider2 = detailDivider2;
    this.detailDivider3 = detailDivider3;
    this.detailDivider4 = detailDivider4;
    this.detailDivider5 = detailDivider5;
    this.detailDivider6 = detailDivider6;
    this.detailDivider7 = detailDivider7;
    this.detailDivider8 = detailDivider8;
    this.detailDivider9 = detailDivider9;
    this.detailDivider10 = detailDivider10;
  }
}
