/*
 * Adapts the caller's Function1<UserSettingMaster> for loadUserSettings. invoke casts the loaded
 * settings, forwards them (null included, since nothing checks) and returns Unit to the
 * repository.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.db.databasemodel.UserSettingMaster;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SettingsCallbackWrapper extends Lambda implements Function1 {
   final Function1<UserSettingMaster, Unit> callback;

   SettingsCallbackWrapper(Function1<? super UserSettingMaster, Unit> callback) {
      super(1);
      this.callback = (Function1<UserSettingMaster, Unit>) callback;
   }

   public void onResult(UserSettingMaster it) {
      this.callback.invoke(it);
   }

   public Object invoke(Object value) {
      this.onResult((UserSettingMaster)value);
      return Unit.INSTANCE;
   }
}
