/*
 * Holds references for a list screen: a shimmer placeholder layout, a progress bar, a RecyclerView
 * and an included empty-state layout. The constructor only stores them.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerListBinding extends ViewDataBinding {
    /**
     * A binding of an included layout, not a view; its views are reached through its own fields.
     */
    public final com.lorsanix.databinding.EmptyStateBaseBinding noDataInclude;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    /**
     * localFieldCount goes to the parent unchanged, so the subclass decides how many fields are
     * observed.
     */
    protected ShimmerListBinding(Object bindingComponent, View root, int localFieldCount
        , com.lorsanix.databinding.EmptyStateBaseBinding noDataInclude
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
    ) {
        super(bindingComponent, root, localFieldCount );
        this.noDataInclude = noDataInclude;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }
}
