package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the unselected plan row, which has the same slots as the selected one that
 * ItemSubscriptionTwoSelectedTempBinding binds.
 */
public class SubscriptionItemBinding extends ItemSubscriptionTwoSelectedTempBinding {
    public SubscriptionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
