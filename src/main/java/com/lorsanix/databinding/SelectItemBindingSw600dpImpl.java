package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the sw600dp variant of item_industry, which has the same slots as the default one
 * that SelectItemBinding binds.
 */
public class SelectItemBindingSw600dpImpl extends SelectItemBinding {
    public SelectItemBindingSw600dpImpl(DataBindingComponent comp, View view) {
        super(comp, view);
    }
}
