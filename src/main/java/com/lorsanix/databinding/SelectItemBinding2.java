package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the sw600dp variant of item_industry, which has the same slots as the default one
 * that SelectItemBinding binds.
 */
public class SelectItemBinding2 extends SelectItemBinding {
    public SelectItemBinding2(DataBindingComponent comp, View view) {
        super(comp, view);
    }
}
