package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the shimmering list with its no-data panel (fragment_recylerview). That layout has
 * the slots ShimmerNoDataBinding maps, so all the binding work is done there.
 */
public class ShimmerNoDataBindingPlaceholder extends ShimmerNoDataBinding {

    public ShimmerNoDataBindingPlaceholder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
