package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the header row of the plan screen: the logo, the close and info icons, the restore text
 * and the title. Subclasses pass them in this order.
 */
public abstract class AddressItemBaseBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView4;
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    public final androidx.appcompat.widget.AppCompatImageView ivInfo;
    public final android.widget.TextView tvRestore;
    public final android.widget.TextView txtTitle;
    protected AddressItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView4
        , androidx.appcompat.widget.AppCompatImageView ivClose
        , androidx.appcompat.widget.AppCompatImageView ivInfo
        , android.widget.TextView tvRestore
        , android.widget.TextView txtTitle
    ) {
        super(bindingComponent, root, localFieldCount );
        this.appCompatImageView4 = appCompatImageView4;
        this.ivClose = ivClose;
        this.ivInfo = ivInfo;
        this.tvRestore = tvRestore;
        this.txtTitle = txtTitle;
    }
}
