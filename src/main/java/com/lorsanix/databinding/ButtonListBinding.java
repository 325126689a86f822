/*
 * Holds typed references to a button, a RecyclerView and a footer view of one layout. A subclass
 * locates the views and passes them to the constructor, which stores each one once in a final
 * field.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonListBinding extends ViewDataBinding {
    public final android.widget.Button button;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.view.View footerView;
    protected ButtonListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button button
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View footerView
    ) {
        super(bindingComponent, root, localFieldCount );
        this.button = button;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }
}
