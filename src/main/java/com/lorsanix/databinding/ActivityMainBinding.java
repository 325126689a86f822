/*
 * Abstract data binding for the main screen: a frame container, a floating action button, a
 * progress bar, a content layout with tabs, a title and an empty-state text, and a nested binding
 * named toolbar. The constructor gives the root to ViewDataBinding and stores every reference in a
 * NonNull-annotated public final field.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout container;

  @androidx.annotation.NonNull
  public final FloatingActionButton fab;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final TextView emptyText;

  /**
   * toolbar is a FabBinding rather than a View: it is the binding of an included layout, and its
   * own views are reached through it.
   */
  @androidx.annotation.NonNull
  public final FabBinding toolbar;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FloatingActionButton fab, ProgressBar progressBar,
      ConstraintLayout contentLayout, TabLayout tabLayout, View divider,
      androidx.appcompat.widget.AppCompatTextView titleText, TextView emptyText, FabBinding toolbar) {
    // The nested binding arrives already built as a constructor argument; this class does not
    // inflate it.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fab = fab;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
  }
}
