/*
 * Base binding for a subscription entry with a details ConstraintLayout and a title TextView. The
 * constructor leaves the binding bookkeeping to ViewDataBinding and stores the two views, while
 * mSubscription holds the SubscriptionStatusDTO a subclass binds.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.model.billing.SubscriptionStatusDTO;

public abstract class AbstractSubscriptionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout mDetailsLayout;
    @NonNull
    public final TextView mTitleView;
    // variables
    protected SubscriptionStatusDTO mSubscription;

    protected AbstractSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout DetailsLayout
        , TextView TitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mDetailsLayout = DetailsLayout;
        this.mTitleView = TitleView;
    }

}
