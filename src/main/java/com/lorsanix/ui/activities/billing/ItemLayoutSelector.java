/*
 * Chooses the row layout for a subscription item so that selected and unselected plans look
 * different. The adapter calls it as a Function2 with the position and the adapter, and it returns
 * a layout resource id.
 */
package com.lorsanix.ui.activities.billing;

import com.lorsanix.base.adapter.BindingAdapter;
import com.lorsanix.model.billing.SubscriptionStatusDTO;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ItemLayoutSelector extends Lambda implements Function2 {
   public static final ItemLayoutSelector INSTANCE = new ItemLayoutSelector();

   ItemLayoutSelector() {
      super(2);
   }

   public final Integer getLayoutForItem(int position, BindingAdapter adapter) {
      Object item = adapter.getItems().get(position);
      SubscriptionStatusDTO model = item instanceof SubscriptionStatusDTO ? (SubscriptionStatusDTO) item : null;
      // An item that is not a SubscriptionStatusDTO, or is not selected, gets the unselected
      // layout.
      return model != null && model.isSelected() ?
            upper.route.planner.navigation.routing.app.R.layout.item_subscription_two_selected_temp :
            upper.route.planner.navigation.routing.app.R.layout.item_subscription_two_unselected_temp;
   }

   @Override
   public Object invoke(Object position, Object adapter) {
      return getLayoutForItem(((Number) position).intValue(), (BindingAdapter) adapter);
   }
}
