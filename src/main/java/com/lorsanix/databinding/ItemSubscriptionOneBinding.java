/*
 * Abstract data-binding base for a subscription item. The constructor receives five views and
 * stores each one twice: once under a generic name and once under a descriptive alias, so
 * subclasses can reach the same view either way. The bound SubscriptionStatusDTO lives in one of
 * two protected fields, which subclasses fill through their own setters.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.model.billing.SubscriptionStatusDTO;

public abstract class ItemSubscriptionOneBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageTwo;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    public final android.widget.TextView txtProductSubTitle;
    public final androidx.appcompat.widget.AppCompatImageView imgDiscount;
    public final androidx.appcompat.widget.AppCompatImageView imgSelected;
    public final android.widget.TextView txtDiscount;
    public final android.widget.TextView txtProductTitle;
    public final android.widget.TextView discountLabel;
    /**
     * These are two separate DTO slots. ItemSubscriptionOneBindingImpl writes and reads
     * mSubscriptionStatus, while the sw600dp binding uses subscriptionStatus, so a value set
     * through one subclass never appears in the other field.
     */
    protected SubscriptionStatusDTO subscriptionStatus;

    protected SubscriptionStatusDTO mSubscriptionStatus;

    protected ItemSubscriptionOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , androidx.appcompat.widget.AppCompatImageView imageOne
        , androidx.appcompat.widget.AppCompatImageView imageTwo
        , TextView textOne
        , TextView textTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.txtProductSubTitle = titleView;
        this.imgDiscount = imageOne;
        this.imgSelected = imageTwo;
        this.txtDiscount = textOne;
        this.txtProductTitle = textTwo;
        this.discountLabel = textOne;
    }
}
