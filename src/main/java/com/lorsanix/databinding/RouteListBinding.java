/*
 * Exposes the views of a route list layout: a search input, a menu icon, a content container, two
 * RecyclerViews and a nested binding for an included layout.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for the route list screen.
 *
 * Includes a search input, an included toolbar layout and two RecyclerViews.
 */

public abstract class RouteListBinding extends ViewDataBinding {
    public final AppCompatEditText searchInput;
    public final LinearLayout contentLayout;
    /**
     * Holds the included layout's binding object rather than a View, so the views inside it are
     * reached through this field.
     */
    public final EmptyStateBaseBinding toolbar;
    public final AppCompatImageView menuIcon;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;

    /**
     * Only stores the arguments; this class attaches no adapters or listeners to the lists.
     */
    protected RouteListBinding(Object comp, View view, int vid,

                               AppCompatEditText searchInput, EmptyStateBaseBinding toolbar,
                               AppCompatImageView menuIcon, LinearLayout contentLayout,
                               RecyclerView primaryList, RecyclerView secondaryList

                              ) {
        super(comp, view, vid);

        this.searchInput = searchInput;
        this.toolbar = toolbar;
        this.menuIcon = menuIcon;
        this.contentLayout = contentLayout;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }
}
