/*
 * Holds the views of one route stop log entry as final fields: a root layout, six ConstraintLayout
 * Groups, two icons, fifteen labels and a divider, plus a slot for a RouteStopLogMaster. The
 * protected constructor hands the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view. It also fills summaryGroup from the addressGroup
 * argument, so summaryGroup is not a separate view. The routeStopLog variable stays null until
 * something assigns it.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.db.databasemodel.RouteStopLogMaster;

public abstract class RouteStopLogBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each Group controls the visibility of the views it references, so hiding a group hides all of
   * its members together. The six groups share one type and are told apart only by argument
   * position.
   */
  @NonNull
  public final Group headerGroup;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final Group addressGroup;

  @NonNull
  public final Group noteGroup;

  @NonNull
  public final Group timeGroup;

  @NonNull
  public final Group extraGroup;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  /**
   * Fifteen labels, labelOne to labelFifteen, follow the two icons in the parameters in ordinal
   * order.
   */
  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final AppCompatTextView labelFive;

  @NonNull
  public final AppCompatTextView labelSix;

  @NonNull
  public final AppCompatTextView labelSeven;

  @NonNull
  public final AppCompatTextView labelEight;

  @NonNull
  public final AppCompatTextView labelNine;

  @NonNull
  public final AppCompatTextView labelTen;

  @NonNull
  public final AppCompatTextView labelEleven;

  @NonNull
  public final AppCompatTextView labelTwelve;

  @NonNull
  public final AppCompatTextView labelThirteen;

  @NonNull
  public final AppCompatTextView labelFourteen;

  @NonNull
  public final AppCompatTextView labelFifteen;

  @NonNull
  public final View divider;
  public final androidx.constraintlayout.widget.Group summaryGroup;

  /**
   * Protected and left null by the constructor.
   */
  protected RouteStopLogMaster routeStopLog;

  /**
   * Takes 28 arguments: the binding component, the root, the observed-field count, then 25 views
   * in field order.
   */
  protected RouteStopLogBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout rootLayout, @NonNull Group headerGroup,
      @NonNull Group detailsGroup, @NonNull Group addressGroup, @NonNull Group noteGroup,
      @NonNull Group timeGroup, @NonNull Group extraGroup, @NonNull AppCompatImageView iconOne,
      @NonNull AppCompatImageView iconTwo, @NonNull AppCompatTextView labelOne,
      @NonNull AppCompatTextView labelTwo, @NonNull AppCompatTextView labelThree,
      @NonNull AppCompatTextView labelFour, @NonNull AppCompatTextView labelFive,
      @NonNull AppCompatTextView labelSix, @NonNull AppCompatTextView labelSeven,
      @NonNull AppCompatTextView labelEight, @NonNull AppCompatTextView labelNine,
      @NonNull AppCompatTextView labelTen, @NonNull AppCompatTextView labelEleven,
      @NonNull AppCompatTextView labelTwelve, @NonNull AppCompatTextView labelThirteen,
      @NonNull AppCompatTextView labelFourteen, @NonNull AppCompatTextView labelFifteen,
      @NonNull View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerGroup = headerGroup;
    this.detailsGroup = detailsGroup;
    this.addressGroup = addressGroup;
    this.noteGroup = noteGroup;
    this.timeGroup = timeGroup;
    this.extraGroup = extraGroup;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.labelFourteen = labelFourteen;
    this.labelFifteen = labelFifteen;
    this.divider = divider;
    // This assignment reuses the addressGroup parameter rather than a view of its own.
    this.summaryGroup = addressGroup;
  }
}
