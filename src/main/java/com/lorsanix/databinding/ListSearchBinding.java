/*
 * Holds fixed references to the six views of a search list layout: an edit text, an image, a
 * progress bar, a recycler view, a divider and an empty-state text. Subclasses pass them in once,
 * and the class adds no variables or binding logic of its own.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSearchBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText editText;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView emptyText;

  /**
   * Views are matched by position, so swapping two arguments of the same type still compiles but
   * stores the wrong view in a field.
   */
  protected ListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText, ImageView imageView, ProgressBar progressBar,
      RecyclerView recyclerView, View divider, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.emptyText = emptyText;
  }
}
