/*
 * Adapts a caller's Function1<String> for lookupRecentAddressName. Unlike AddressNameCallback, it
 * forwards a null String instead of rejecting it.
 */
package com.lorsanix.viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RecentAddressNameCallback extends Lambda implements Function1 {
   final Function1<String, Unit> callback;

   RecentAddressNameCallback(Function1<? super String, Unit> callback) {
      super(1);
      this.callback = (Function1<String, Unit>) callback;
   }

   public void onResult(String result) {
      this.callback.invoke(result);
   }

   public Object invoke(Object value) {
      this.onResult((String)value);
      return Unit.INSTANCE;
   }
}
