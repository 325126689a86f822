/*
 * Passes a subscription-plan ApiResult straight to the wrapped callback; invoke casts its
 * argument, dispatch throws through checkNotNullParameter if it is null, and invoke returns Unit
 * once it is forwarded.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.base.ApiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SubscriptionPlanResultForwarder extends Lambda implements Function1 {
   final Function1 $callback;

   SubscriptionPlanResultForwarder(Function1 $callback) {
      super(1);
      this.$callback = $callback;
   }

   public final void dispatch(@NotNull ApiResult it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.$callback.invoke(it);
   }

   @Override
   public Object invoke(Object p1) {
      this.dispatch((ApiResult)p1);
      return Unit.INSTANCE;
   }
}
