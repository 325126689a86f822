/*
 * Exposes the views of a search results layout as final fields: a search input, a header, a clear
 * icon, a results RecyclerView and its scrolling container.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for the search results screen.
 *
 * Includes:
 * - Search input
 * - RecyclerView for the results
 */

public abstract class SearchResultsBinding extends ViewDataBinding {
    public final ImageView clearIcon;
    public final RelativeLayout headerLayout;
    public final RecyclerView resultsRecycler;
    public final NestedScrollView scrollContainer;
    public final AppCompatEditText searchInput;

    /**
     * Stores each view under its matching field and does nothing else. A subclass has to follow
     * this argument order, with the input first and the scroll container last.
     */
    protected SearchResultsBinding(Object comp, View view, int vid,

                                   AppCompatEditText searchInput, RelativeLayout headerLayout, ImageView clearIcon,
                                   RecyclerView resultsRecycler, NestedScrollView scrollContainer

                                           ) {
        super(comp, view, vid);

        this.searchInput = searchInput;
        this.headerLayout = headerLayout;
        this.clearIcon = clearIcon;
        this.resultsRecycler = resultsRecycler;
        this.scrollContainer = scrollContainer;
    }
}
