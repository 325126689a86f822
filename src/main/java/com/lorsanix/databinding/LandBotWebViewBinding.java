/*
 * Abstract data-binding base for a web view screen: the constructor keeps references to an image
 * view, a progress bar and a WebView from the inflated layout, each marked @NonNull, for
 * subclasses and callers to drive.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LandBotWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  protected LandBotWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
