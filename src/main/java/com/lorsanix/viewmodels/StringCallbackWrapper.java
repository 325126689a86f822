/*
 * Relays a nullable String result to the wrapped callback: invoke casts the argument, dispatch
 * forwards it unchanged, and invoke returns Unit to the caller.
 */
package com.lorsanix.viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

final class StringCallbackWrapper extends Lambda implements Function1 {
   final Function1 $callback;

   StringCallbackWrapper(Function1 $callback) {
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
