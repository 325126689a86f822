/*
 * Abstract data binding for an image preview screen that holds a pager, a worm-style dots
 * indicator and a single image view. The constructor stores the three views in the order they are
 * passed, after giving the root to ViewDataBinding.
 */
package com.lorsanix.databinding;

import android.view.View;

import com.lorsanix.widgets.HackyViewPager;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class ActivityImagePreviewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The NonNull annotations are declarations for tools and callers. Nothing in the constructor
   * checks the arguments at runtime.
   */
  @androidx.annotation.NonNull
  public final WormDotsIndicator dotsIndicator;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @androidx.annotation.NonNull
  public final HackyViewPager pager;

  protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WormDotsIndicator dotsIndicator, androidx.appcompat.widget.AppCompatImageView imageView,
      HackyViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.imageView = imageView;
    this.pager = pager;
  }
}
