/*
 * Adapts a caller's Function1<String> for lookupAddressName. invoke casts the repository's value
 * to String, rejects null, forwards it and returns Unit.
 */
package com.lorsanix.viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AddressNameCallback extends Lambda implements Function1 {
   final Function1<String, Unit> callback;

   AddressNameCallback(Function1<? super String, Unit> callback) {
      // Arity 1 is declared for the Kotlin Lambda base class.
      super(1);
      this.callback = (Function1<String, Unit>) callback;
   }

   public void onResult(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.callback.invoke(it);
   }

   public Object invoke(Object value) {
      this.onResult((String)value);
      return Unit.INSTANCE;
   }
}
