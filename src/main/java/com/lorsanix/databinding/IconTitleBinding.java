/*
 * Holds references to an icon view and two text views from one inflated layout, and passes the
 * root view and setup arguments on to ViewDataBinding.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for an icon + title + subtitle section.
 *
 * Includes bindings for:
 * - Icon
 * - Main title text
 * - Secondary text
 */

public abstract class IconTitleBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    /**
     * Subclasses supply views already found in the layout; the constructor only stores them and
     * keeps no other state.
     */
    protected IconTitleBinding(Object comp, View view, int vid,

                               AppCompatImageView iconView, AppCompatTextView primaryText, AppCompatTextView secondaryText

                                      ) {
        super(comp, view, vid);

        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
