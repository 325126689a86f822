/*
 * Turns a one-argument Boolean result into a call of a two-argument callback, passing the Boolean
 * and a null address, so callers that expect a result and an address can accept single-result
 * operations.
 */
package com.lorsanix.viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class StopAddressNullCallbackWrapper extends Lambda implements Function1 {
   final Function2 $callback;

   StopAddressNullCallbackWrapper(Function2 $callback) {
      super(1);
      this.$callback = $callback;
   }

   public final void dispatch(boolean it) {
      this.$callback.invoke(it, null);
   }

   @Override
   public Object invoke(Object p1) {
      this.dispatch((Boolean)p1);
      return Unit.INSTANCE;
   }
}
