/*
 * Abstract data-binding base that keeps public final references to 27 views of one layout and
 * assigns each exactly once in its constructor. A subclass looks the views up and hands them over
 * by position, and ViewDataBinding receives the component, root and observed-field count first. No
 * variable, setter or binding logic lives here, so every rebind step belongs to the subclass.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the subscription information screen: the close icon, the title, the points
 * with their dots, the links text and the support button. Subclasses pass them in this order.
 */
public abstract class SubscriptionInfoBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so only View methods such as setOnClickListener are reachable without a
     * cast.
     */
    public final android.view.View btnSupport;
    /**
     * Despite the btn prefix, this is a TextView.
     */
    public final android.widget.TextView btnTitle;
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    /**
     * There are five tvDot fields and five tvSubPoint fields, and in the same way the six
     * tvMainDot fields match the six txtPoint fields in count.
     */
    public final android.widget.TextView tvDot1;
    public final android.widget.TextView tvDot2;
    public final android.widget.TextView tvDot3;
    public final android.widget.TextView tvDot4;
    public final android.widget.TextView tvDot5;
    public final android.widget.TextView tvLinks;
    public final android.widget.TextView tvMainDot1;
    public final android.widget.TextView tvMainDot2;
    public final android.widget.TextView tvMainDot3;
    public final android.widget.TextView tvMainDot4;
    public final android.widget.TextView tvMainDot5;
    public final android.widget.TextView tvMainDot6;
    public final android.widget.TextView tvSubPoint1;
    public final android.widget.TextView tvSubPoint2;
    public final android.widget.TextView tvSubPoint3;
    public final android.widget.TextView tvSubPoint4;
    public final android.widget.TextView tvSubPoint5;
    public final android.widget.TextView txtPoint1;
    public final android.widget.TextView txtPoint2;
    public final android.widget.TextView txtPoint3;
    public final android.widget.TextView txtPoint4;
    public final android.widget.TextView txtPoint5;
    public final android.widget.TextView txtPoint6;
    public final android.widget.TextView txtTitle;
    /**
     * Parameters follow the fields' alphabetical order. Twenty-five of them are TextView, so a
     * subclass that swaps two of those arguments still compiles and the fields then point at the
     * wrong views; check each position against the slot it casts.
     */
    protected SubscriptionInfoBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View btnSupport
        , android.widget.TextView btnTitle
        , androidx.appcompat.widget.AppCompatImageView ivClose
        , android.widget.TextView tvDot1
        , android.widget.TextView tvDot2
        , android.widget.TextView tvDot3
        , android.widget.TextView tvDot4
        , android.widget.TextView tvDot5
        , android.widget.TextView tvLinks
        , android.widget.TextView tvMainDot1
        , android.widget.TextView tvMainDot2
        , android.widget.TextView tvMainDot3
        , android.widget.TextView tvMainDot4
        , android.widget.TextView tvMainDot5
        , android.widget.TextView tvMainDot6
        , android.widget.TextView tvSubPoint1
        , android.widget.TextView tvSubPoint2
        , android.widget.TextView tvSubPoint3
        , android.widget.TextView tvSubPoint4
        , android.widget.TextView tvSubPoint5
        , android.widget.TextView txtPoint1
        , android.widget.TextView txtPoint2
        , android.widget.TextView txtPoint3
        , android.widget.TextView txtPoint4
        , android.widget.TextView txtPoint5
        , android.widget.TextView txtPoint6
        , android.widget.TextView txtTitle
    ) {
        // Java requires this call before any field is assigned; localFieldCount tells the base
        // class how many observable fields the subclass watches.
        super(bindingComponent, root, localFieldCount );
        // Each final field is written only here and cannot be reassigned later, so a view replaced
        // at runtime is not reflected in these references.
        this.btnSupport = btnSupport;
        this.btnTitle = btnTitle;
        this.ivClose = ivClose;
        this.tvDot1 = tvDot1;
        this.tvDot2 = tvDot2;
        this.tvDot3 = tvDot3;
        this.tvDot4 = tvDot4;
        this.tvDot5 = tvDot5;
        this.tvLinks = tvLinks;
        this.tvMainDot1 = tvMainDot1;
        this.tvMainDot2 = tvMainDot2;
        this.tvMainDot3 = tvMainDot3;
        this.tvMainDot4 = tvMainDot4;
        this.tvMainDot5 = tvMainDot5;
        this.tvMainDot6 = tvMainDot6;
        this.tvSubPoint1 = tvSubPoint1;
        this.tvSubPoint2 = tvSubPoint2;
        this.tvSubPoint3 = tvSubPoint3;
        this.tvSubPoint4 = tvSubPoint4;
        this.tvSubPoint5 = tvSubPoint5;
        this.txtPoint1 = txtPoint1;
        this.txtPoint2 = txtPoint2;
        this.txtPoint3 = txtPoint3;
        this.txtPoint4 = txtPoint4;
        this.txtPoint5 = txtPoint5;
        this.txtPoint6 = txtPoint6;
        this.txtTitle = txtTitle;
    }
}
