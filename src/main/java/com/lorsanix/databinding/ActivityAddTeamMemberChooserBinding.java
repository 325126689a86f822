/*
 * Holds references to the nine views of a chooser screen: a search input, an empty-state icon and
 * a list icon, a progress bar, two recycler lists, a divider, a status text and a footer label.
 * The constructor passes the binding component, root and observable count to ViewDataBinding and
 * stores each view unchanged in a public final field. Subclasses supply the views and the binding
 * logic.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddTeamMemberChooserBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final AppCompatImageView listIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatTextView footerLabel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it as the number of observable
   * slots a subclass may register.
   */
  protected ActivityAddTeamMemberChooserBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatEditText searchInput, @NonNull ImageView emptyIcon,
      @NonNull AppCompatImageView listIcon, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList, @NonNull View divider,
      @NonNull TextView statusText, @NonNull AppCompatTextView footerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.emptyIcon = emptyIcon;
    this.listIcon = listIcon;
    this.progressBar = progressBar;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.divider = divider;
    this.statusText = statusText;
    this.footerLabel = footerLabel;
  }
}
