/*
 * Holds the views of an address-selection item as final fields set once by a generated subclass,
 * plus the AddressSelectionDTO that subclass binds to them.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.model.address.AddressSelectionDTO;

public abstract class AddressSelectionBinding extends ViewDataBinding {

    public final AppCompatImageView ivIcon;
    public final AppCompatTextView txtName;
    public final AppCompatTextView txtStreet;
    public final AppCompatTextView txtExtra;
    public final View viewDivider;
    /**
     * This is not a constructor parameter. It is set to the same view as txtExtra, so a write
     * through either field changes that one view.
     */
    public final androidx.appcompat.widget.AppCompatTextView txtFullName;

    /**
     * The bound item, stored and read by subclasses; it is null until one assigns it, because the
     * constructor does not take it.
     */
    protected AddressSelectionDTO address;

    protected AddressSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatImageView ivIcon,
                                      AppCompatTextView txtName,
                                      AppCompatTextView txtStreet,
                                      AppCompatTextView txtExtra,
                                      View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.txtName = txtName;
        this.txtStreet = txtStreet;
        this.txtExtra = txtExtra;
        this.viewDivider = viewDivider;
        this.txtFullName = txtExtra;
    }
}
