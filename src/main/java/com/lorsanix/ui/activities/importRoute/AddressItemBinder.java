/*
 * Binds one row of the address list by reading the item at the holder's current adapter position
 * and handing it to the row's binding as its stop. Items that are not RouteStopAddressMaster are
 * bound as null. One shared instance serves as the adapter's bind callback and is reached through
 * invoke.
 */
package com.lorsanix.ui.activities.importRoute;

import com.lorsanix.base.adapter.BindingRecyclerAdapter;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class AddressItemBinder extends Lambda<Unit> implements Function3<BindingRecyclerAdapter.ViewHolder, Integer, BindingRecyclerAdapter, Unit> {
    public static final AddressItemBinder INSTANCE = new AddressItemBinder();

    AddressItemBinder() {
        super(3);
    }

    public final void bindItem(BindingRecyclerAdapter.ViewHolder holder, int position, BindingRecyclerAdapter adapter) {
        // The position argument goes unused; the item is looked up by the holder's adapter
        // position instead.
        Object item = adapter.getItems().get(holder.getAdapterPosition());
        RouteStopAddressMaster stop = item instanceof RouteStopAddressMaster ? (RouteStopAddressMaster) item : null;
        // 26 is the item layout's binding variable for the stop
        holder.getBinding().setVariable(26, stop);
    }

    @Override
    public Unit invoke(BindingRecyclerAdapter.ViewHolder holder, Integer position, BindingRecyclerAdapter adapter) {
        bindItem(holder, position.intValue(), adapter);
        return Unit.INSTANCE;
    }
}
