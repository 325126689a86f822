/*
 * Serves as a base for screen bindings, exposing a search field, clear and sort icons, a list, a
 * progress bar, a toolbar and an included empty-state binding as public final fields, each
 * assigned once in the constructor. Subclasses map these views and pass them after localFieldCount
 * in the parameter order shown, which runs alphabetically by field name.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the search box, the included empty state, the list and the progress bar of a searchable
 * list screen. Subclasses pass them in this order.
 */
public abstract class SearchListBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatEditText etSearch;
    public final com.lorsanix.databinding.EmptyStateBaseBinding includeNoData;
    public final android.widget.ImageView ivClearSearch;
    public final androidx.appcompat.widget.AppCompatImageView ivSort;
    public final android.widget.ProgressBar progress;
    public final androidx.recyclerview.widget.RecyclerView rvData;
    public final android.view.View toolbar;
    protected SearchListBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatEditText etSearch
        , com.lorsanix.databinding.EmptyStateBaseBinding includeNoData
        , android.widget.ImageView ivClearSearch
        , androidx.appcompat.widget.AppCompatImageView ivSort
        , android.widget.ProgressBar progress
        , androidx.recyclerview.widget.RecyclerView rvData
        , android.view.View toolbar
    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it, so it must cover the ids that the subclass's onFieldChange handles.
        super(bindingComponent, root, localFieldCount );
        this.etSearch = etSearch;
        this.includeNoData = includeNoData;
        this.ivClearSearch = ivClearSearch;
        this.ivSort = ivSort;
        this.progress = progress;
        this.rvData = rvData;
        this.toolbar = toolbar;
    }
}
