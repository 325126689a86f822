/*
 * Gives typed access to the views of a main screen: an action button, ten panels, a search field
 * with a TextInputLayout, twenty numbered or filter image views, a scroll container, twenty-one
 * labels and eleven dividers. The class is abstract and filled only through its protected
 * constructor, which hands the binding component, root and observed-field count to ViewDataBinding
 * and then stores each view in parameter order. It declares no data variables, so screen content
 * is changed only through the view fields.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The fields are final and are assigned only in the constructor, so the set of views stays fixed
 * for the life of the binding.
 */
public abstract class MainScreenBinding extends ViewDataBinding {

  /**
   * actionButton is the first view parameter, directly after the observed-field count.
   */
  @NonNull
  public final AppCompatButton actionButton;

  /**
   * The ten ConstraintLayout panels, firstPanel to tenthPanel, take the next ten parameters in
   * ordinal order. All share one type, so a swapped pair still compiles; argument order is the
   * only check.
   */
  @NonNull
  public final ConstraintLayout firstPanel;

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

  @NonNull
  public final ConstraintLayout seventhPanel;

  @NonNull
  public final ConstraintLayout eighthPanel;

  @NonNull
  public final ConstraintLayout ninthPanel;

  @NonNull
  public final ConstraintLayout tenthPanel;

  /**
   * searchField sits between the panels and the icons in the parameter list. It is not next to
   * inputLayout, which comes much later, after scrollContainer.
   */
  @NonNull
  public final AppCompatEditText searchField;

  /**
   * The icons are numbered by position, not by type. eighthIcon and thirteenthIcon are plain
   * ImageView, and the other seventeen numbered icons are AppCompatImageView, so
   * AppCompat-specific calls on those two need a cast.
   */
  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final AppCompatImageView fifthIcon;

  @NonNull
  public final AppCompatImageView sixthIcon;

  @NonNull
  public final AppCompatImageView seventhIcon;

  /**
   * Declared as ImageView, so any ImageView subclass, including AppCompatImageView, is accepted
   * here.
   */
  @NonNull
  public final ImageView eighthIcon;

  @NonNull
  public final AppCompatImageView ninthIcon;

  @NonNull
  public final AppCompatImageView tenthIcon;

  @NonNull
  public final AppCompatImageView eleventhIcon;

  @NonNull
  public final AppCompatImageView twelfthIcon;

  /**
   * Like eighthIcon, this is a plain ImageView in the middle of an otherwise AppCompat run.
   */
  @NonNull
  public final ImageView thirteenthIcon;

  /**
   * filterImage is a ConstraintLayout ImageFilterView, which supports image properties such as
   * saturation, contrast, crossfade and rounded corners. It sits between thirteenthIcon and
   * fourteenthIcon in both the fields and the parameters, and the icon numbering skips over it.
   */
  @NonNull
  public final ImageFilterView filterImage;

  @NonNull
  public final AppCompatImageView fourteenthIcon;

  @NonNull
  public final AppCompatImageView fifteenthIcon;

  @NonNull
  public final AppCompatImageView sixteenthIcon;

  @NonNull
  public final AppCompatImageView seventeenthIcon;

  @NonNull
  public final AppCompatImageView eighteenthIcon;

  @NonNull
  public final AppCompatImageView nineteenthIcon;

  /**
   * scrollContainer, inputLayout and dividerView form a run of three differently typed parameters
   * between nineteenthIcon and firstLabel.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * dividerView is separate from the ten numbered dividers below and is passed much earlier in the
   * constructor.
   */
  @NonNull
  public final View dividerView;

  /**
   * Twenty-one labels, firstLabel to twentyFirstLabel, all AppCompatTextView. Their parameter
   * order follows the ordinal in each name, so a mismatch shows up only as text landing in the
   * wrong view.
   */
  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final AppCompatTextView thirdLabel;

  @NonNull
  public final AppCompatTextView fourthLabel;

  @NonNull
  public final AppCompatTextView fifthLabel;

  @NonNull
  public final AppCompatTextView sixthLabel;

  @NonNull
  public final AppCompatTextView seventhLabel;

  @NonNull
  public final AppCompatTextView eighthLabel;

  @NonNull
  public final AppCompatTextView ninthLabel;

  @NonNull
  public final AppCompatTextView tenthLabel;

  @NonNull
  public final AppCompatTextView eleventhLabel;

  @NonNull
  public final AppCompatTextView twelfthLabel;

  @NonNull
  public final AppCompatTextView thirteenthLabel;

  @NonNull
  public final AppCompatTextView fourteenthLabel;

  @NonNull
  public final AppCompatTextView fifteenthLabel;

  @NonNull
  public final AppCompatTextView sixteenthLabel;

  @NonNull
  public final AppCompatTextView seventeenthLabel;

  @NonNull
  public final AppCompatTextView eighteenthLabel;

  @NonNull
  public final AppCompatTextView nineteenthLabel;

  @NonNull
  public final AppCompatTextView twentiethLabel;

  @NonNull
  public final AppCompatTextView twentyFirstLabel;

  /**
   * The ten numbered dividers are plain View and close the parameter list.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final View sixthDivider;

  @NonNull
  public final View seventhDivider;

  @NonNull
  public final View eighthDivider;

  @NonNull
  public final View ninthDivider;

  @NonNull
  public final View tenthDivider;

  protected MainScreenBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton actionButton,
      @NonNull ConstraintLayout firstPanel, @NonNull ConstraintLayout secondPanel,
      @NonNull ConstraintLayout thirdPanel, @NonNull ConstraintLayout fourthPanel,
      @NonNull ConstraintLayout fifthPanel, @NonNull ConstraintLayout sixthPanel,
      @NonNull ConstraintLayout seventhPanel, @NonNull ConstraintLayout eighthPanel,
      @NonNull ConstraintLayout ninthPanel, @NonNull ConstraintLayout tenthPanel,
      @NonNull AppCompatEditText searchField, @NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView thirdIcon,
      @NonNull AppCompatImageView fourthIcon, @NonNull AppCompatImageView fifthIcon,
      @NonNull AppCompatImageView sixthIcon, @NonNull AppCompatImageView seventhIcon,
      @NonNull ImageView eighthIcon, @NonNull AppCompatImageView ninthIcon,
      @NonNull AppCompatImageView tenthIcon, @NonNull AppCompatImageView eleventhIcon,
      @NonNull AppCompatImageView twelfthIcon, @NonNull ImageView thirteenthIcon,
      @NonNull ImageFilterView filterImage, @NonNull AppCompatImageView fourteenthIcon,
      @NonNull AppCompatImageView fifteenthIcon, @NonNull AppCompatImageView sixteenthIcon,
      @NonNull AppCompatImageView seventeenthIcon, @NonNull AppCompatImageView eighteenthIcon,
      @NonNull AppCompatImageView nineteenthIcon, @NonNull NestedScrollView scrollContainer,
      @NonNull TextInputLayout inputLayout, @NonNull View dividerView,
      @NonNull AppCompatTextView firstLabel, @NonNull AppCompatTextView secondLabel,
      @NonNull AppCompatTextView thirdLabel, @NonNull AppCompatTextView fourthLabel,
      @NonNull AppCompatTextView fifthLabel, @NonNull AppCompatTextView sixthLabel,
      @NonNull AppCompatTextView seventhLabel, @NonNull AppCompatTextView eighthLabel,
      @NonNull AppCompatTextView ninthLabel, @NonNull AppCompatTextView tenthLabel,
      @NonNull AppCompatTextView eleventhLabel, @NonNull AppCompatTextView twelfthLabel,
      @NonNull AppCompatTextView thirteenthLabel, @NonNull AppCompatTextView fourteenthLabel,
      @NonNull AppCompatTextView fifteenthLabel, @NonNull AppCompatTextView sixteenthLabel,
      @NonNull AppCompatTextView seventeenthLabel, @NonNull AppCompatTextView eighteenthLabel,
      @NonNull AppCompatTextView nineteenthLabel, @NonNull AppCompatTextView twentiethLabel,
      @NonNull AppCompatTextView twentyFirstLabel, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull View thirdDivider, @NonNull View fourthDivider,
      @NonNull View fifthDivider, @NonNull View sixthDivider, @NonNull View seventhDivider,
      @NonNull View eighthDivider, @NonNull View ninthDivider, @NonNull View tenthDivider) {
    // The superclass is set up first, with the root view and the observed-field count, before any
    // field is written.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments mirror the parameter order one to one, so a view added to the parameters
    // also needs its own line here. Otherwise the final field stays unassigned and the class does
    // not compile.
    this.actionButton = actionButton;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.fourthPanel = fourthPanel;
    this.fifthPanel = fifthPanel;
    this.sixthPanel = sixthPanel;
    this.seventhPanel = seventhPanel;
    this.eighthPanel = eighthPanel;
    this.ninthPanel = ninthPanel;
    this.tenthPanel = tenthPanel;
    this.searchField = searchField;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.seventhIcon = seventhIcon;
    this.eighthIcon = eighthIcon;
    this.ninthIcon = ninthIcon;
    this.tenthIcon = tenthIcon;
    this.eleventhIcon = eleventhIcon;
    this.twelfthIcon = twelfthIcon;
    this.thirteenthIcon = thirteenthIcon;
    // Stored between thirteenthIcon and fourteenthIcon, matching its parameter position.
    this.filterImage = filterImage;
    this.fourteenthIcon = fourteenthIcon;
    this.fifteenthIcon = fifteenthIcon;
    this.sixteenthIcon = sixteenthIcon;
    this.seventeenthIcon = seventeenthIcon;
    this.eighteenthIcon = eighteenthIcon;
    this.nineteenthIcon = nineteenthIcon;
    this.scrollContainer = scrollContainer;
    this.inputLayout = inputLayout;
    this.dividerView = dividerView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.tenthLabel = tenthLabel;
    this.eleventhLabel = eleventhLabel;
    this.twelfthLabel = twelfthLabel;
    this.thirteenthLabel = thirteenthLabel;
    this.fourteenthLabel = fourteenthLabel;
    this.fifteenthLabel = fifteenthLabel;
    this.sixteenthLabel = sixteenthLabel;
    this.seventeenthLabel = seventeenthLabel;
    this.eighteenthLabel = eighteenthLabel;
    this.nineteenthLabel = nineteenthLabel;
    this.twentiethLabel = twentiethLabel;
    this.twentyFirstLabel = twentyFirstLabel;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    this.sixthDivider = sixthDivider;
    this.seventhDivider = seventhDivider;
    this.eighthDivider = eighthDivider;
    this.ninthDivider = ninthDivider;
    this.tenthDivider = tenthDivider;
  }
}
