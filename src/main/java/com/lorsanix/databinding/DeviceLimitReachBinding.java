/*
 * Holds the views of a screen with a list, a divider and a message text, together with the
 * activity it is bound to; a subclass passes the three views in once through the constructor and
 * implements setActivity to store the activity.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsanix.ui.activities.login.DeviceLimitReachActivity;

public abstract class DeviceLimitReachBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final View divider;
  @NonNull
  public final AppCompatTextView messageText;
  /**
   * Both activity fields have the same type and start out null; nothing in this class writes them,
   * so only subclass code can set them.
   */
  protected DeviceLimitReachActivity mActivity;
  protected DeviceLimitReachActivity activity;

  protected DeviceLimitReachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View divider, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.messageText = messageText;
  }

  public abstract void setActivity(@Nullable DeviceLimitReachActivity activity);
}
