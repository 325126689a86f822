/*
 * Declares the binding base for a row layout: it keeps final references to three image views, the
 * row's linear layout and two text views, and its constructor passes the binding component, root
 * view and local field count up to ViewDataBinding before storing each view.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView icon1;
    public final androidx.appcompat.widget.AppCompatImageView icon2;
    public final androidx.appcompat.widget.AppCompatImageView icon3;
    public final android.widget.LinearLayout rowLayout;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;

    protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon1
        , androidx.appcompat.widget.AppCompatImageView icon2
        , androidx.appcompat.widget.AppCompatImageView icon3
        , android.widget.LinearLayout rowLayout
        , android.widget.TextView title
        , android.widget.TextView subtitle
    ) {
        // Java requires the superclass call first, and each view field is then assigned exactly
        // once since all six are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.rowLayout = rowLayout;
        this.title = title;
        this.subtitle = subtitle;
    }
}
