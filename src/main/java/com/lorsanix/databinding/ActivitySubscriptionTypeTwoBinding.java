package com.lorsanix.databinding;

import android.view.View;

/**
 * The two-plan subscription screen's binding under the names the screen and SubscriptionBinding
 * use, set from DetailScrollBinding's views: the plan header include (layoutToolbar, also
 * bottomInclude), the footer links include (layoutFooter), the plan list, the texts and the
 * subscribe button. Subclasses pass the views in DetailScrollBinding's order.
 */
public abstract class ActivitySubscriptionTypeTwoBinding extends DetailScrollBinding {
    public final android.view.View btnSubscribe;
    public final com.lorsanix.databinding.TextViewsBinding layoutFooter;
    public final com.lorsanix.databinding.AddressItemBaseBinding layoutToolbar;
    public final com.lorsanix.databinding.AddressItemBaseBinding bottomInclude;
    public final androidx.recyclerview.widget.RecyclerView rvSubscriptions;
    public final android.widget.TextView tvDescription;
    public final android.widget.TextView tvTitle;
    protected ActivitySubscriptionTypeTwoBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View divider
        , android.widget.TextView titleText
        , com.lorsanix.databinding.TextViewsBinding headerInclude
        , com.lorsanix.databinding.AddressItemBaseBinding itemInclude
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView summaryText
        , android.widget.TextView detailText
    ) {
        super(bindingComponent, root, localFieldCount
            , divider
            , titleText
            , headerInclude
            , itemInclude
            , recyclerView
            , scrollView
            , summaryText
            , detailText
            );
        this.btnSubscribe = divider;
        this.layoutFooter = headerInclude;
        this.layoutToolbar = itemInclude;
        this.bottomInclude = itemInclude;
        this.rvSubscriptions = recyclerView;
        this.tvDescription = summaryText;
        this.tvTitle = detailText;
    }
}
