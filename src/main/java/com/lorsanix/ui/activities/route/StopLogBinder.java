/*
 * Binds each stop log row for a binding-based recycler adapter. When a row is bound, it reads the
 * adapter's item at the holder's current position and passes it to the row's binding, or passes
 * null when the item is not a stop log. invoke adapts Kotlin's three-argument function interface
 * to bind.
 */
package com.lorsanix.ui.activities.route;

import androidx.databinding.ViewDataBinding;

import com.lorsanix.base.adapter.BindingRecyclerAdapter;
import com.lorsanix.base.adapter.BindingRecyclerAdapter.ViewHolder;
import com.lorsanix.db.databasemodel.RouteStopLogMaster;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StopLogBinder extends Lambda<Unit> implements Function3<ViewHolder, Integer, BindingRecyclerAdapter, Unit> {
   /**
    * Holds no state, so one shared instance can serve every adapter that registers it.
    */
   public static final StopLogBinder INSTANCE = new StopLogBinder();

   StopLogBinder() {
      // The 3 is the function arity that Lambda needs, matching Function3.
      super(3);
   }

   // Passes the row's stop log item to its layout binding as variable 23.
   public final void bind(ViewHolder holder, int position, BindingRecyclerAdapter adapter) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      // The item is found through holder.getAdapterPosition(); the position parameter is not read.
      Object item = adapter.getItems().get(holder.getAdapterPosition());
      boolean isStopLog = item instanceof RouteStopLogMaster;
      Object candidate = null;
      // Any other item type leaves candidate null, so the cast below yields null instead of
      // throwing.
      if (isStopLog) {
         candidate = item;
      }

      RouteStopLogMaster model = (RouteStopLogMaster)candidate;
      ViewDataBinding binding = holder.getBinding();
      binding.setVariable(23, model);
   }

   @Override
   public Unit invoke(ViewHolder holder, Integer position, BindingRecyclerAdapter adapter) {
      bind(holder, ((Number)position).intValue(), adapter);
      return Unit.INSTANCE;
   }
}
