/*
 * Holds typed references to the views of a scrolling detail layout: title, summary and detail
 * texts, a divider, a RecyclerView, a NestedScrollView, and two bindings for included layouts. The
 * constructor only stores what a subclass passes in; it reads nothing and binds no data.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailScrollBinding extends ViewDataBinding {
    public final android.view.View divider;
    public final android.widget.TextView titleText;
    /**
     * headerInclude and itemInclude are bindings of included layouts, not views; the views inside
     * are reached through their own fields.
     */
    public final com.lorsanix.databinding.TextViewsBinding headerInclude;
    public final com.lorsanix.databinding.AddressItemBaseBinding itemInclude;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView summaryText;
    public final android.widget.TextView detailText;
    /**
     * Arguments are matched by position and several share a type, so a subclass that swaps two
     * TextViews still compiles and assigns the wrong view.
     */
    protected DetailScrollBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View divider
        , android.widget.TextView titleText
        , com.lorsanix.databinding.TextViewsBinding headerInclude
        , com.lorsanix.databinding.AddressItemBaseBinding itemInclude
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView summaryText
        , android.widget.TextView detailText
    ) {
        super(bindingComponent, root, localFieldCount );
        this.divider = divider;
        this.titleText = titleText;
        this.headerInclude = headerInclude;
        this.itemInclude = itemInclude;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.summaryText = summaryText;
        this.detailText = detailText;
    }
}
