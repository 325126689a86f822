/*
 * Forwards a possibly null RouteStopLogMaster to the wrapped callback: invoke casts its argument,
 * which stays null if null was passed, hands it to dispatch and returns Unit.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.db.databasemodel.RouteStopLogMaster;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

final class RouteStopLogCallbackWrapper extends Lambda implements Function1 {
   final Function1 $callback;

   RouteStopLogCallbackWrapper(Function1 $callback) {
      super(1);
      this.$callback = $callback;
   }

   public final void dispatch(@Nullable RouteStopLogMaster it) {
      this.$callback.invoke(it);
   }

   @Override
   public Object invoke(Object p1) {
      this.dispatch((RouteStopLogMaster)p1);
      return Unit.INSTANCE;
   }
}
