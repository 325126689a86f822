/*
 * Wraps a Boolean-taking callback as a generic Function1 whose invoke unboxes the argument, passes
 * it through dispatch to the callback and returns Unit.
 */
package com.lorsanix.viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanCallbackWrapper extends Lambda implements Function1 {
   final Function1 $callback;

   BooleanCallbackWrapper(Function1 $callback) {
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
