/*
 * Exposes the views of a list layout, namely a RecyclerView, two text views and a divider. The
 * constructor passes its first three arguments to ViewDataBinding and then stores each of the four
 * views once in a final field.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerListBinding extends ViewDataBinding {

    public final RecyclerView recyclerList;
    public final AppCompatTextView textPrimary;
    public final AppCompatTextView textSecondary;
    public final View dividerView;

    /**
     * Fields take whatever the subclass passes, with no null check, so a view passed as null stays
     * null.
     */
    protected BaseRecyclerListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerList, AppCompatTextView textPrimary, AppCompatTextView textSecondary, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerList = recyclerList;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.dividerView = dividerView;
    }

}
