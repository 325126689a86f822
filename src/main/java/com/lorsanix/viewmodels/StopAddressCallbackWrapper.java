/*
 * Two-argument adapter that casts a Boolean result and a nullable RouteStopAddressMaster and
 * forwards both, in that order, to the wrapped Function2.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.db.databasemodel.RouteStopAddressMaster;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

final class StopAddressCallbackWrapper extends Lambda implements Function2 {
   final Function2 $callback;

   StopAddressCallbackWrapper(Function2 $callback) {
      super(2);
      this.$callback = $callback;
   }

   public final void dispatch(boolean result, @Nullable RouteStopAddressMaster address) {
      this.$callback.invoke(result, address);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // The first argument is unboxed for dispatch, so it must be a non-null Boolean; the address
      // may be null.
      this.dispatch((Boolean)p1, (RouteStopAddressMaster)p2);
      return Unit.INSTANCE;
   }
}
