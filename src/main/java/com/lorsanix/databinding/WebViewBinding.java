/*
 * Exposes the views of a web content layout: a WebView, a progress bar, a title text, a button, a
 * container and a divider. The constructor stores six views and then points five more fields at
 * those same objects, so each of those views can be reached under two names.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for web view screens.
 *
 * Includes a loading spinner and web container.
 */

public abstract class WebViewBinding extends ViewDataBinding {
    public final AppCompatButton retryButton;
    public final LinearLayout containerLayout;
    public final View divider;
    public final ProgressBar loadingBar;
    public final AppCompatTextView titleText;
    public final WebView webView;
    public final View toolbar;
    public final AppCompatButton btnImport;
    public final LinearLayout llORSection;
    public final ProgressBar progressBar;
    public final AppCompatTextView tvInstructionFile;

    protected WebViewBinding(Object comp, View view, int vid,

                             AppCompatButton retryButton, LinearLayout containerLayout, ProgressBar loadingBar,
                             View divider, AppCompatTextView titleText, WebView webView

                            ) {
        super(comp, view, vid);

        this.retryButton = retryButton;
        this.containerLayout = containerLayout;
        this.loadingBar = loadingBar;
        this.divider = divider;
        this.titleText = titleText;
        this.webView = webView;
        // Aliases: toolbar is divider, btnImport is retryButton, llORSection is containerLayout,
        // progressBar is loadingBar and tvInstructionFile is titleText.
        this.toolbar = divider;
        this.btnImport = retryButton;
        this.llORSection = containerLayout;
        this.progressBar = loadingBar;
        this.tvInstructionFile = titleText;
    }
}
