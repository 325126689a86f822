/*
 * Holds final references to a list screen's views (a card, two icons, a scroll view, a progress
 * bar, a recycler view, a divider, an empty-state text and an action text), all set once by the
 * constructor, with no variables or binding logic.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectionListBinding extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatImageView ivIconOne;
    public final AppCompatImageView ivIconTwo;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final View divider;
    public final TextView emptyText;
    public final AppCompatTextView actionText;

    /**
     * Passes the binding component, root view and observed field count to ViewDataBinding; the two
     * image views share a type, so their argument order decides which becomes ivIconOne.
     */
    protected SelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, AppCompatImageView ivIconOne, AppCompatImageView ivIconTwo,
        NestedScrollView scrollView, ProgressBar progressBar, RecyclerView recyclerView,
        View divider, TextView emptyText, AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivIconOne = ivIconOne;
        this.ivIconTwo = ivIconTwo;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.emptyText = emptyText;
        this.actionText = actionText;
    }
}
