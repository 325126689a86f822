/*
 * Keeps final references to a card's buttons, two constraint groups, an icon, a title and a
 * divider, and leaves setViewModel abstract so a subclass decides how a RouteMapViewModel is
 * stored and bound.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.viewmodels.RouteMapViewModel;

public abstract class RouteCardBinding extends ViewDataBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final CardView cardView;
    public final Group groupOne;
    public final Group groupTwo;
    public final AppCompatImageView ivIcon;
    public final AppCompatTextView titleText;
    public final View divider;

    /**
     * This class never assigns it, so it is null until a subclass does.
     */
    protected RouteMapViewModel viewModel;

    protected RouteCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton primaryButton, AppCompatButton secondaryButton, CardView cardView,
        Group groupOne, Group groupTwo, AppCompatImageView ivIcon, AppCompatTextView titleText,
        View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardView = cardView;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.ivIcon = ivIcon;
        this.titleText = titleText;
        this.divider = divider;
    }

    /**
     * Being abstract lets callers holding a RouteCardBinding set the view model without knowing
     * the concrete class.
     */
    public abstract void setViewModel(RouteMapViewModel viewModel);
}
