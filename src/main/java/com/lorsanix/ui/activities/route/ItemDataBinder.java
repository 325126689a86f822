/*
 * Bind callback for the favourites adapter. On each bind it looks up the item at the holder's
 * current adapter position and sets two binding variables: the RouteMaster, or null when the item
 * is another type, and Boolean TRUE. invoke unboxes the position and forwards it to bindItemData.
 */
package com.lorsanix.ui.activities.route;

import com.lorsanix.base.adapter.BindingRecyclerAdapter;
import com.lorsanix.db.databasemodel.RouteMaster;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemDataBinder extends Lambda implements Function3 {
    public static final ItemDataBinder INSTANCE;

    static {
        INSTANCE = new ItemDataBinder();
    }

    ItemDataBinder() {
        super(3);
    }

    public final void bindItemData(BindingRecyclerAdapter.ViewHolder holder, int position, BindingRecyclerAdapter adapter) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        RouteMaster routeMaster = null;
        // The item is fetched with getAdapterPosition, not with the position argument.
        Object obj = adapter.getItems().get(holder.getAdapterPosition());
        if(obj instanceof RouteMaster) {
            routeMaster = (RouteMaster)obj;
        }
        // Both variables are set on every bind, so a reused holder never keeps the previous row's
        // route.
        holder.getBinding().setVariable(22, routeMaster);
        holder.getBinding().setVariable(13, Boolean.TRUE);
    }

    @Override
    public Object invoke(Object holder, Object position, Object adapter) {
        this.bindItemData((BindingRecyclerAdapter.ViewHolder)holder, ((Number)position).intValue(), (BindingRecyclerAdapter)adapter);
        return Unit.INSTANCE;
    }
}
