/*
 * Holds final references to the 76 views of one scrolling screen: two buttons, twelve
 * ConstraintLayout sections, 24 image views, 25 text labels, twelve divider views and a
 * NestedScrollView, for a binding subclass to supply. It declares no data variables, so after
 * construction it only gives callers typed access to these views. The constructor passes the root
 * view and the observable-field count to ViewDataBinding, then copies each argument into the field
 * of the same name.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  /**
   * Sections 1 to 10 are declared here and 11 and 12 further down, yet the constructor takes all
   * twelve in a row right after the buttons.
   */
  @NonNull
  public final ConstraintLayout layoutSection1;

  @NonNull
  public final ConstraintLayout layoutSection2;

  @NonNull
  public final ConstraintLayout layoutSection3;

  @NonNull
  public final ConstraintLayout layoutSection4;

  @NonNull
  public final ConstraintLayout layoutSection5;

  @NonNull
  public final ConstraintLayout layoutSection6;

  @NonNull
  public final ConstraintLayout layoutSection7;

  @NonNull
  public final ConstraintLayout layoutSection8;

  @NonNull
  public final ConstraintLayout layoutSection9;

  @NonNull
  public final ConstraintLayout layoutSection10;

  /**
   * Image fields are declared in text order (1, 10 to 19, 2, 20 to 24, 3 to 9), but the
   * constructor takes them in numeric order 1 to 24, so pass views by the parameter list and not
   * by this list.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final AppCompatImageView imageView12;

  @NonNull
  public final AppCompatImageView imageView13;

  @NonNull
  public final AppCompatImageView imageView14;

  @NonNull
  public final AppCompatImageView imageView15;

  @NonNull
  public final AppCompatImageView imageView16;

  @NonNull
  public final AppCompatImageView imageView17;

  @NonNull
  public final AppCompatImageView imageView18;

  @NonNull
  public final AppCompatImageView imageView19;

  /**
   * Declared after imageView19 here, but it is the second image argument.
   */
  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView20;

  @NonNull
  public final AppCompatImageView imageView21;

  @NonNull
  public final AppCompatImageView imageView22;

  @NonNull
  public final AppCompatImageView imageView23;

  @NonNull
  public final AppCompatImageView imageView24;

  /**
   * Declared at the end of the images, yet passed third to ninth among them.
   */
  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final AppCompatImageView imageView9;

  /**
   * Declared after the images but passed as the last two layout arguments, straight after
   * layoutSection10.
   */
  @NonNull
  public final ConstraintLayout layoutSection11;

  @NonNull
  public final ConstraintLayout layoutSection12;

  /**
   * Comes directly after imageView24 in the constructor's parameters.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * The unnumbered divider is passed right after scrollContainer, ahead of the labels, while
   * dividers 2 to 12 come last of all.
   */
  @NonNull
  public final View dividerView;

  /**
   * Labels, like the images, are declared in text order but passed in numeric order 1 to 25, after
   * dividerView.
   */
  @NonNull
  public final AppCompatTextView textLabel1;

  @NonNull
  public final AppCompatTextView textLabel10;

  @NonNull
  public final AppCompatTextView textLabel11;

  @NonNull
  public final AppCompatTextView textLabel12;

  @NonNull
  public final AppCompatTextView textLabel13;

  @NonNull
  public final AppCompatTextView textLabel14;

  @NonNull
  public final AppCompatTextView textLabel15;

  @NonNull
  public final AppCompatTextView textLabel16;

  @NonNull
  public final AppCompatTextView textLabel17;

  @NonNull
  public final AppCompatTextView textLabel18;

  @NonNull
  public final AppCompatTextView textLabel19;

  /**
   * Sits among the twenties here, but it is the second label argument.
   */
  @NonNull
  public final AppCompatTextView textLabel2;

  @NonNull
  public final AppCompatTextView textLabel20;

  @NonNull
  public final AppCompatTextView textLabel21;

  @NonNull
  public final AppCompatTextView textLabel22;

  @NonNull
  public final AppCompatTextView textLabel23;

  @NonNull
  public final AppCompatTextView textLabel24;

  @NonNull
  public final AppCompatTextView textLabel25;

  /**
   * Labels 3 to 9 are declared last but passed third to ninth.
   */
  @NonNull
  public final AppCompatTextView textLabel3;

  @NonNull
  public final AppCompatTextView textLabel4;

  @NonNull
  public final AppCompatTextView textLabel5;

  @NonNull
  public final AppCompatTextView textLabel6;

  @NonNull
  public final AppCompatTextView textLabel7;

  @NonNull
  public final AppCompatTextView textLabel8;

  @NonNull
  public final AppCompatTextView textLabel9;

  /**
   * Dividers 10 to 12 are declared before 2 to 9 here, yet they are the final three constructor
   * arguments.
   */
  @NonNull
  public final View dividerView10;

  @NonNull
  public final View dividerView11;

  @NonNull
  public final View dividerView12;

  /**
   * The first of the trailing divider arguments, right after textLabel25.
   */
  @NonNull
  public final View dividerView2;

  @NonNull
  public final View dividerView3;

  @NonNull
  public final View dividerView4;

  @NonNull
  public final View dividerView5;

  @NonNull
  public final View dividerView6;

  @NonNull
  public final View dividerView7;

  @NonNull
  public final View dividerView8;

  @NonNull
  public final View dividerView9;

  /**
   * Arguments are matched to fields by position only, and long runs of neighbours share one type,
   * so two swapped views of the same class still compile and end up in the wrong fields;
   * subclasses must keep exactly this order.
   */
  protected ScreenContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton firstButton, AppCompatButton secondButton, ConstraintLayout layoutSection1,
      ConstraintLayout layoutSection2, ConstraintLayout layoutSection3, ConstraintLayout layoutSection4,
      ConstraintLayout layoutSection5, ConstraintLayout layoutSection6, ConstraintLayout layoutSection7,
      ConstraintLayout layoutSection8, ConstraintLayout layoutSection9, ConstraintLayout layoutSection10,
      ConstraintLayout layoutSection11, ConstraintLayout layoutSection12,
      AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3,
      AppCompatImageView imageView4, AppCompatImageView imageView5, AppCompatImageView imageView6,
      AppCompatImageView imageView7, AppCompatImageView imageView8, AppCompatImageView imageView9,
      AppCompatImageView imageView10, AppCompatImageView imageView11,
      AppCompatImageView imageView12, AppCompatImageView imageView13,
      AppCompatImageView imageView14, AppCompatImageView imageView15,
      AppCompatImageView imageView16, AppCompatImageView imageView17,
      AppCompatImageView imageView18, AppCompatImageView imageView19,
      AppCompatImageView imageView20, AppCompatImageView imageView21,
      AppCompatImageView imageView22, AppCompatImageView imageView23,
      AppCompatImageView imageView24, NestedScrollView scrollContainer, View dividerView,
      AppCompatTextView textLabel1, AppCompatTextView textLabel2, AppCompatTextView textLabel3,
      AppCompatTextView textLabel4, AppCompatTextView textLabel5, AppCompatTextView textLabel6,
      AppCompatTextView textLabel7, AppCompatTextView textLabel8, AppCompatTextView textLabel9,
      AppCompatTextView textLabel10, AppCompatTextView textLabel11,
      AppCompatTextView textLabel12, AppCompatTextView textLabel13, AppCompatTextView textLabel14,
      AppCompatTextView textLabel15, AppCompatTextView textLabel16, AppCompatTextView textLabel17,
      AppCompatTextView textLabel18, AppCompatTextView textLabel19, AppCompatTextView textLabel20,
      AppCompatTextView textLabel21, AppCompatTextView textLabel22, AppCompatTextView textLabel23,
      AppCompatTextView textLabel24, AppCompatTextView textLabel25, View dividerView2, View dividerView3,
      View dividerView4, View dividerView5, View dividerView6, View dividerView7,
      View dividerView8, View dividerView9, View dividerView10, View dividerView11,
      View dividerView12) {
    // Only the root and the observable-field count go to ViewDataBinding; the 76 views stay in
    // this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter order, not the field declaration order.
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    // All twelve sections are stored in one run, including the two declared after the images.
    this.layoutSection1 = layoutSection1;
    this.layoutSection2 = layoutSection2;
    this.layoutSection3 = layoutSection3;
    this.layoutSection4 = layoutSection4;
    this.layoutSection5 = layoutSection5;
    this.layoutSection6 = layoutSection6;
    this.layoutSection7 = layoutSection7;
    this.layoutSection8 = layoutSection8;
    this.layoutSection9 = layoutSection9;
    this.layoutSection10 = layoutSection10;
    this.layoutSection11 = layoutSection11;
    this.layoutSection12 = layoutSection12;
    // Images are stored 1 to 24 in the order the parameters arrive.
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    // scrollContainer and dividerView sit between the images and the labels in the argument list.
    this.scrollContainer = scrollContainer;
    this.dividerView = dividerView;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.textLabel7 = textLabel7;
    this.textLabel8 = textLabel8;
    this.textLabel9 = textLabel9;
    this.textLabel10 = textLabel10;
    this.textLabel11 = textLabel11;
    this.textLabel12 = textLabel12;
    this.textLabel13 = textLabel13;
    this.textLabel14 = textLabel14;
    this.textLabel15 = textLabel15;
    this.textLabel16 = textLabel16;
    this.textLabel17 = textLabel17;
    this.textLabel18 = textLabel18;
    this.textLabel19 = textLabel19;
    this.textLabel20 = textLabel20;
    this.textLabel21 = textLabel21;
    this.textLabel22 = textLabel22;
    this.textLabel23 = textLabel23;
    this.textLabel24 = textLabel24;
    this.textLabel25 = textLabel25;
    // Dividers 2 to 12 close the list; dividerView was stored earlier, next to scrollContainer.
    this.dividerView2 = dividerView2;
    this.dividerView3 = dividerView3;
    this.dividerView4 = dividerView4;
    this.dividerView5 = dividerView5;
    this.dividerView6 = dividerView6;
    this.dividerView7 = dividerView7;
    this.dividerView8 = dividerView8;
    this.dividerView9 = dividerView9;
    this.dividerView10 = dividerView10;
    this.dividerView11 = dividerView11;
    this.dividerView12 = dividerView12;
  }
}
