package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the route information card of the route map. The card is its root; it has no other
 * view fields and no variables.
 */
public abstract class CardItemBinding extends ViewDataBinding {
    protected CardItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount );
    }
}
