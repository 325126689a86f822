/*
 * Adapts a typed Boolean callback to the untyped Function1 interface: invoke casts its argument to
 * Boolean, forwards it to the wrapped callback and returns Unit.
 */
package com.lorsanix.viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanCallbackAdapter extends Lambda implements Function1 {
   final Function1 $callback;

   BooleanCallbackAdapter(Function1 $callback) {
      super(1);
      this.$callback = $callback;
   }

   public final void dispatch(boolean it) {
      this.$callback.invoke(it);
   }

   @Override
   public Object invoke(Object p1) {
      this.dispatch((Boolean)p1);
      return Unit.INSTANCE;
   }
}
