/*
 * Holds typed references to a progress bar, a RecyclerView, an empty-state view and a status text
 * of one layout. The constructor stores what a subclass passes in and binds no data.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressListBinding extends ViewDataBinding {
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.view.View emptyView;
    public final android.widget.TextView statusText;
    /**
     * Arguments are taken by position; the parent receives only the binding component, the root
     * and the local field count.
     */
    protected ProgressListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View emptyView
        , android.widget.TextView statusText
    ) {
        super(bindingComponent, root, localFieldCount );
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.statusText = statusText;
    }
}
