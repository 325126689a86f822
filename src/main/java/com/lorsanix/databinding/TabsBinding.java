/*
 * Keeps references to a tabbed screen's header, TabLayout and ViewPager, with three extra fields
 * that are second names for views already held.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;
  public final ConstraintLayout container;
  public final TextView titleText;
  public final TextView upgradeButton;

  protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView txtHeader, TabLayout tabLayout, TextView title,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.txtHeader = txtHeader;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
    // Aliases without @NonNull: container is constraintLayout, titleText is txtHeader and
    // upgradeButton is title, each the same object, so a change through one name shows through the
    // other.
    this.container = constraintLayout;
    this.titleText = txtHeader;
    this.upgradeButton = title;
  }
}
