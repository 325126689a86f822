/*
 * Adapts a callback that takes a nullable String to the untyped Function1 interface; invoke casts
 * the argument, passes it through dispatch unchanged and returns Unit.
 */
package com.lorsanix.viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

final class StringCallbackForwarder extends Lambda implements Function1 {
   final Function1 $callback;

   StringCallbackForwarder(Function1 $callback) {
      super(1);
      this.$callback = $callback;
   }

   public final void dispatch(@Nullable String it) {
      this.$callback.invoke(it);
   }

   @Override
   public Object invoke(Object p1) {
      this.dispatch((String)p1);
      return Unit.INSTANCE;
   }
}
