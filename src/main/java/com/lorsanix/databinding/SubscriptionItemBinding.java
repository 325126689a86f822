package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the unselected plan row, which has the same slots as the selected one that
 * SubscriptionItemBinding4 binds.
 */
public class SubscriptionItemBinding extends SubscriptionItemBinding4 {
    public SubscriptionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
