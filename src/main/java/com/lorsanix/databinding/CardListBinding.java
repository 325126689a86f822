package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a card with its list of stops. Subclasses pass them in this order.
 */
public abstract class CardListBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.recyclerview.widget.RecyclerView rvStops;
    protected CardListBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.recyclerview.widget.RecyclerView rvStops
    ) {
        super(bindingComponent, root, localFieldCount );
        this.cardView = cardView;
        this.rvStops = rvStops;
    }
}
