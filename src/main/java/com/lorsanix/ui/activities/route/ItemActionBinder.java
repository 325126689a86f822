/*
 * Row-creation callback for the favourites adapter. When a view holder is created, it makes the
 * row's root view clickable, and each click flips the RouteMaster's is_favourite flag in the
 * adapter's items and asks the adapter to rebind that row. INSTANCE is the shared instance passed
 * to setCreateCallback, and invoke casts its two arguments and forwards them to bindItemActions.
 */
package com.lorsanix.ui.activities.route;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsanix.base.adapter.BindingRecyclerAdapter;
import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.databinding.RouteItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemActionBinder extends Lambda implements Function2 {
    public static final ItemActionBinder INSTANCE;

    static {
        INSTANCE = new ItemActionBinder();
    }

    ItemActionBinder() {
        super(2);
    }

    private static final void onFavoriteToggled(BindingRecyclerAdapter adapter, BindingRecyclerAdapter.ViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // Position is read when the click happens rather than captured at creation, because one
        // holder is reused for different items.
        Object item = adapter.getItems().get(holder.getAdapterPosition());
        RouteMaster routeMaster = item instanceof RouteMaster ? (RouteMaster)item : null;
        if(routeMaster != null) {
            // Flag 1 becomes 1 ^ 1 = 0. Flag 0, or any other value such as 2, becomes 0 ^ 1 = 1.
            routeMaster.set_favourite((routeMaster.is_favourite() == 1 ? 1 : 0) ^ 1);
        }
        // The rebind goes through the adapter's bind callback, so the row shows the new flag.
        adapter.notifyItemChanged(holder.getAdapterPosition());
    }

    public final void bindItemActions(BindingRecyclerAdapter.ViewHolder holder, BindingRecyclerAdapter adapter) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        ViewDataBinding viewDataBinding = holder.getBinding();
        // A holder whose binding is not a RouteItemBinding gets no click listener.
        ViewDataBinding itemBinding = viewDataBinding instanceof RouteItemBinding ? (RouteItemBinding)viewDataBinding : null;
        if(itemBinding != null) {
            View view = itemBinding.getRoot();
            if(view != null) {
                view.setOnClickListener(clicked -> onFavoriteToggled(adapter, holder, clicked));
            }
        }
    }

    @Override
    public Object invoke(Object holder, Object adapter) {
        this.bindItemActions((BindingRecyclerAdapter.ViewHolder)holder, (BindingRecyclerAdapter)adapter);
        return Unit.INSTANCE;
    }
}
