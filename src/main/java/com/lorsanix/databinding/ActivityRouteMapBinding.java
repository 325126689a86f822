/*
 * Gives subclass bindings of a map screen 26 positional references, mostly views plus objects for
 * included layouts, and stores each in a public final field. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding, then copies the arguments in
 * order. tvTitle is stored twice, so titleText and tvTitle name the same view. The view model is
 * kept separately in a protected nullable field that this constructor does not set. The parameters
 * follow the alphabetical order of their names, from btnStart at 1 to tvTitle at 26.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;
import com.lorsanix.viewmodels.RouteMapViewModel;

/**
 * Gives the map screen its child views and the nested bindings of its included layouts.
 */
public abstract class ActivityRouteMapBinding extends ViewDataBinding {
  /**
   * Not set by the constructor, so it stays null until assigned; check it before use.
   */
  @Nullable
  protected RouteMapViewModel viewModel;

  /**
   * btnStart is parameter 1 and buttonLeave is parameter 2. Both are AppCompatButton, so passing
   * them reversed compiles and swaps them.
   */
  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final AppCompatButton buttonLeave;

  /**
   * clHeader to constraintRouteOptions are parameters 3 to 6, four ConstraintLayout slots in a
   * row.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final ConstraintLayout constraintRouteOptions;

  @NonNull
  public final CardView cvAddTextForTwo;

  /**
   * divider is parameter 8. Its declared type is View, so any view argument fits it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText edtSearchLocation;

  /**
   * The include fields are binding objects rather than views. Reach the included layouts' children
   * through them.
   */
  @NonNull
  public final RouteCardBinding includeCard;

  @NonNull
  public final SettingsCardBinding includeSettings;

  @NonNull
  public final CardLayoutBinding includeSummaryBody;

  /**
   * internalLoader is parameter 13 and internalStop is 14. They follow the three include fields at
   * 10 to 12.
   */
  @NonNull
  public final AbstractStopCardBinding internalLoader;

  @NonNull
  public final CardItemBinding internalStop;

  /**
   * ivAvoidFerries to ivSetting span parameters 15 to 21. ivLogo at 19 is declared as
   * LottieAnimationView rather than AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView ivAvoidFerries;

  @NonNull
  public final AppCompatImageView ivAvoidHighways;

  @NonNull
  public final AppCompatImageView ivAvoidTolls;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LottieAnimationView ivLogo;

  @NonNull
  public final AppCompatImageView ivRouteOptimization;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LinearLayout llStops;

  /**
   * mapView (23), nestedScrollView (24) and progressIndeterminate (25) each have a type that no
   * other parameter shares.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressIndeterminate;

  @NonNull
  public final AppCompatTextView tvTitle;
  /**
   * titleText has no parameter of its own. It receives the tvTitle argument at 26.
   */
  public final AppCompatTextView titleText;

  /**
   * The arguments are positional and many share a type: seven image views, four constraint layouts
   * and two buttons. A swap between same-typed neighbours compiles silently but binds the wrong
   * view. Keep this order matched to the subclass call.
   */
  protected ActivityRouteMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnStart, AppCompatButton buttonLeave, ConstraintLayout clHeader,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayoutRoot,
      ConstraintLayout constraintRouteOptions, CardView cvAddTextForTwo, View divider,
      AppCompatEditText edtSearchLocation, RouteCardBinding includeCard,
      SettingsCardBinding includeSettings, CardLayoutBinding includeSummaryBody,
      AbstractStopCardBinding internalLoader, CardItemBinding internalStop,
      AppCompatImageView ivAvoidFerries, AppCompatImageView ivAvoidHighways,
      AppCompatImageView ivAvoidTolls, AppCompatImageView ivBack, LottieAnimationView ivLogo,
      AppCompatImageView ivRouteOptimization, AppCompatImageView ivSetting, LinearLayout llStops,
      MapView mapView, NestedScrollView nestedScrollView, ProgressBar progressIndeterminate,
      AppCompatTextView tvTitle) {
    // The three leading arguments go to ViewDataBinding before any field is set, because Java
    // requires the superclass constructor call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.buttonLeave = buttonLeave;
    this.clHeader = clHeader;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.constraintRouteOptions = constraintRouteOptions;
    this.cvAddTextForTwo = cvAddTextForTwo;
    this.divider = divider;
    this.edtSearchLocation = edtSearchLocation;
    // The include objects, parameters 10 to 12, are stored as passed, and internalLoader and
    // internalStop follow the same way.
    this.includeCard = includeCard;
    this.includeSettings = includeSettings;
    this.includeSummaryBody = includeSummaryBody;
    this.internalLoader = internalLoader;
    this.internalStop = internalStop;
    this.ivAvoidFerries = ivAvoidFerries;
    this.ivAvoidHighways = ivAvoidHighways;
    this.ivAvoidTolls = ivAvoidTolls;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivRouteOptimization = ivRouteOptimization;
    this.ivSetting = ivSetting;
    this.llStops = llStops;
    this.mapView = mapView;
    this.nestedScrollView = nestedScrollView;
    this.progressIndeterminate = progressIndeterminate;
    this.tvTitle = tvTitle;
    // titleText reuses the tvTitle argument, so a change made through either field affects the
    // same view.
    this.titleText = tvTitle;
  }
}
