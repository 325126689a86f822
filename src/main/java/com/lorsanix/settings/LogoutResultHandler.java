/*
 * Finishes SettingsFragment's logout flow by receiving the Boolean that fetchResult reports. The
 * progress dialog is hidden for either outcome. Only on true does it clear the StateHolder text,
 * let a BaseActivity host reset its segment, open the login screen and finish the host activity.
 * invoke unboxes its argument into handleResult, so a null or non-Boolean argument throws.
 */
package com.lorsanix.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorsanix.base.BaseActivity;
import com.lorsanix.ui.activities.login.LoginActivity;
import com.lorsanix.utils.EmptyIntentConsumer;
import com.lorsanix.utils.socket.StateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class LogoutResultHandler
  implements Function1
{
  final SettingsFragment settingsFragment;
  
  LogoutResultHandler(SettingsFragment paramSettingsFragment) {
    this.settingsFragment = paramSettingsFragment;
  }
  
  public final void handleResult(boolean success) {
    settingsFragment.hideProgressDialog();
    if (success) {
      StateHolder.instance.setText("");
      FragmentActivity activity = settingsFragment.getActivity();
      BaseActivity baseActivity;
      if (activity instanceof BaseActivity) {
        baseActivity = (BaseActivity) activity;
      } else {
        baseActivity = null;
      }
      if (baseActivity != null) {
        baseActivity.resetSegment();
      }
      Fragment fragment = settingsFragment;
      Function1 intentConfig = EmptyIntentConsumer.instance;
      Context context = fragment.requireContext();
      Intent intent = new Intent(context, LoginActivity.class);
      intentConfig.invoke(intent);
      fragment.startActivity(intent);
      // The host is looked up again after starting login and is finished only if the fragment
      // still has an activity.
      Activity hostActivity = settingsFragment.getActivity();
      if (hostActivity != null) {
        hostActivity.finish();
      }
    }
  }
  
  @Override
  public Object invoke(Object paramObject) {
    handleResult(((Boolean) paramObject).booleanValue());
    return Unit.INSTANCE;
  }
}
