/*
 * Holds a message TextView and a protected SubscriptionStatusDTO field for subclasses; the
 * constructor sets only the view and leaves the status object null.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsanix.model.billing.SubscriptionStatusDTO;

public abstract class SubscriptionStatusBinding extends ViewDataBinding {
    public final TextView messageText;
    protected SubscriptionStatusDTO subscriptionStatus;

    protected SubscriptionStatusBinding(Object comp, View view, int vid,
                                        TextView messageText) {
        super(comp, view, vid);
        this.messageText = messageText;

    }
}
