/*
 * Exposes the views of a layout with two buttons, a floating action button, two icons, two text
 * views and two dividers as final fields set once in the constructor; it declares no variables and
 * no binding logic.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainActionBinding extends ViewDataBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ConstraintLayout rootLayout;
    public final FloatingActionButton actionFab;
    public final AppCompatImageView ivIconLeft;
    public final AppCompatImageView ivIconRight;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final View divider1;
    public final View divider2;

    /**
     * Passes the binding component, root view and observed field count to ViewDataBinding; the two
     * buttons, the two icons, the two texts and the two dividers each share a type, so swapping a
     * pair compiles but attaches the wrong view.
     */
    protected MainActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton primaryButton, AppCompatButton secondaryButton,
        ConstraintLayout rootLayout, FloatingActionButton actionFab, AppCompatImageView ivIconLeft,
        AppCompatImageView ivIconRight, AppCompatTextView titleText, AppCompatTextView subtitleText,
        View divider1, View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.actionFab = actionFab;
        this.ivIconLeft = ivIconLeft;
        this.ivIconRight = ivIconRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }
}
