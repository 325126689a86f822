/*
 * Abstract data binding for a support web page screen with a progress bar, an overlay view and a
 * WebView. The constructor stores the views after giving the root to ViewDataBinding.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySupportWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final WebView webView;
  /**
   * overlayView is assigned the same object as viewOverlay, so changes made through either field
   * affect one view. Unlike viewOverlay, it carries no NonNull annotation.
   */
  public final View overlayView;

  protected ActivitySupportWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, View viewOverlay, WebView webView) {
    // The superclass call comes first, then the three parameters are stored, viewOverlay twice.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.viewOverlay = viewOverlay;
    this.webView = webView;
    this.overlayView = viewOverlay;
  }
}
