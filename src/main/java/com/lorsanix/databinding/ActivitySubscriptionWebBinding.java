/*
 * Abstract data binding for a web page screen with a WebView and a progress bar. The constructor
 * stores both after giving the root to ViewDataBinding.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySubscriptionWebBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBarWeb;

  @NonNull
  public final WebView webView;

  protected ActivitySubscriptionWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarWeb, WebView webView) {
    // Showing or hiding progressBarWeb while the page loads is left to the screen code.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarWeb = progressBarWeb;
    this.webView = webView;
  }
}
