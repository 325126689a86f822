/*
 * Abstract data binding for a sample map screen that holds two icons and a Google Maps MapView.
 * The constructor stores the three views after giving the root to ViewDataBinding.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class ActivitySampleMapBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  /**
   * MapView needs its host to forward lifecycle calls such as onCreate and onResume; the binding
   * only keeps the reference.
   */
  @NonNull
  public final MapView mapView;

  protected ActivitySampleMapBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatImageView secondIcon, @NonNull MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.mapView = mapView;
  }
}
