/*
 * Adapts a caller's Function1<RecentAddressMaster> for saveRecentAddress. invoke casts the
 * repository's value, forwards it without a null check and returns Unit.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.db.databasemodel.RecentAddressMaster;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RecentAddressCallback extends Lambda implements Function1 {
   final Function1<RecentAddressMaster, Unit> callback;

   RecentAddressCallback(Function1<? super RecentAddressMaster, Unit> callback) {
      super(1);
      this.callback = (Function1<RecentAddressMaster, Unit>) callback;
   }

   public void onResult(RecentAddressMaster it) {
      this.callback.invoke(it);
   }

   public Object invoke(Object value) {
      // A value of another type fails here with ClassCastException before reaching the caller.
      this.onResult((RecentAddressMaster)value);
      return Unit.INSTANCE;
   }
}
