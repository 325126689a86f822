/*
 * Abstract data binding for a screen with two cards, an icon, a scroll view, title, subtitle and
 * action texts, and two plain views. The constructor passes the root to ViewDataBinding and stores
 * each view in a public final field, in the order the subclass supplies them.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityExportedAddressBinding extends ViewDataBinding {

    public final CardView cardFirst;
    public final CardView cardSecond;
    public final AppCompatImageView ivIcon;
    public final NestedScrollView scrollView;
    public final View viewDivider;
    public final AppCompatTextView txtTitle;
    /**
     * txtSubtitle has the plain TextView type, unlike the other texts, so code that reaches it
     * through this field sees only the TextView API.
     */
    public final TextView txtSubtitle;
    public final AppCompatTextView txtAction;
    public final View viewFooter;

    protected ActivityExportedAddressBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CardView cardFirst,
            CardView cardSecond,
            AppCompatImageView ivIcon,
            NestedScrollView scrollView,
            View viewDivider,
            AppCompatTextView txtTitle,
            TextView txtSubtitle,
            AppCompatTextView txtAction,
            View viewFooter) {
        // The superclass call must come first. Every field below is final and is assigned only
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.ivIcon = ivIcon;
        this.scrollView = scrollView;
        this.viewDivider = viewDivider;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.txtAction = txtAction;
        this.viewFooter = viewFooter;
    }
}
