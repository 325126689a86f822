/*
 * Holds a TouchImageView and a background view, plus a protected RouteStopLogMaster slot for the
 * item a subclass binds.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.db.databasemodel.RouteStopLogMaster;
import com.lorsanix.utils.TouchImageView;

public abstract class ImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView touchImageView;

  @NonNull
  public final View backgroundView;

  protected RouteStopLogMaster logItem;

  /**
   * Views are stored as given, after ViewDataBinding is set up.
   */
  protected ImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView touchImageView, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.touchImageView = touchImageView;
    this.backgroundView = backgroundView;
  }
}
