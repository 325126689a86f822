/*
 * Binds one subscription row to its data. The adapter calls it as a Function3 with the holder, the
 * position and the adapter, and it hands the item at that position to the row's data binding.
 */
package com.lorsanix.ui.activities.billing;

import com.lorsanix.base.adapter.BindingAdapter;
import com.lorsanix.model.billing.SubscriptionStatusDTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class ItemBinder extends Lambda implements Function3 {
   public static final ItemBinder INSTANCE = new ItemBinder();

   ItemBinder() {
      super(3);
   }

   public final void bindItem(BindingAdapter.BindingHolder holder, int position, BindingAdapter adapter) {
      Object item = adapter.getItems().get(position);
      SubscriptionStatusDTO model = item instanceof SubscriptionStatusDTO ? (SubscriptionStatusDTO) item : null;
      // Variable id 20 gets null when the item is not a SubscriptionStatusDTO, so the row binds no
      // model.
      holder.getBinding().setVariable(20, model);
   }

   @Override
   public Object invoke(Object holder, Object position, Object adapter) {
      bindItem((BindingAdapter.BindingHolder) holder, ((Number) position).intValue(), (BindingAdapter) adapter);
      return Unit.INSTANCE;
   }
}
