/*
 * Holds the views of a list screen as final fields: an action button, a search field and its
 * TextInputLayout, a RecyclerView inside a scroll container, two labels and two dividers. The
 * protected constructor passes the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view in parameter order.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class RecyclerScreenBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatEditText searchField;

  /**
   * The RecyclerView is stored as it is; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  /**
   * Takes 12 arguments. dividerView comes second, right after actionButton, while footerDivider
   * comes after inputLayout; both are plain View, so their order is checked only by position.
   */
  protected RecyclerScreenBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton actionButton, @NonNull View dividerView,
      @NonNull AppCompatEditText searchField, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollContainer, @NonNull TextInputLayout inputLayout,
      @NonNull View footerDivider, @NonNull AppCompatTextView titleLabel,
      @NonNull AppCompatTextView subtitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.searchField = searchField;
    this.recyclerView = recyclerView;
    this.scrollContainer = scrollContainer;
    this.inputLayout = inputLayout;
    this.footerDivider = footerDivider;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
  }
}
