/*
 * Adapts the caller's Function1<UserAddressMaster> for saveUserAddress. invoke casts the
 * repository's value to UserAddressMaster, forwards it without a null check and returns Unit.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.db.databasemodel.UserAddressMaster;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UserAddressCallback extends Lambda implements Function1 {
   final Function1<UserAddressMaster, Unit> callback;

   UserAddressCallback(Function1<? super UserAddressMaster, Unit> callback) {
      super(1);
      this.callback = (Function1<UserAddressMaster, Unit>) callback;
   }

   public void onResult(UserAddressMaster it) {
      this.callback.invoke(it);
   }

   public Object invoke(Object value) {
      this.onResult((UserAddressMaster)value);
      return Unit.INSTANCE;
   }
}
