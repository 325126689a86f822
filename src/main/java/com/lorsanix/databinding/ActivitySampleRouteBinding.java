package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the sample route screen: the close icon, the stop list and the continue
 * button. There is no variable.
 */
public abstract class ActivitySampleRouteBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView btnClose;
    public final androidx.appcompat.widget.AppCompatButton btnContinue;
    public final androidx.recyclerview.widget.RecyclerView rvStops;
    protected ActivitySampleRouteBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnClose
        , androidx.appcompat.widget.AppCompatButton btnContinue
        , androidx.recyclerview.widget.RecyclerView rvStops
    ) {
        super(bindingComponent, root, localFieldCount );
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.rvStops = rvStops;
    }
}
