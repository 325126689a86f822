/*
 * Binding for a selected subscription card built on AbstractSubscriptionBinding. It maps four
 * slots, one of them found by the id constraintDetails. On each dirty pass it shows the product
 * title through RouteViewBinder.bindProductPrice and sets the discount text view's text and
 * visibility. setSubscription or setVariable(20, ...) stores the DTO in mSubscription and sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings consumes both under the lock. The discount view
 * is visible only for a plan that is both selected and discounted.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.utils.RouteViewBinder;

import upper.route.planner.navigation.routing.app.R;

public class ItemSubscriptionTwoSelectedTempBinding extends AbstractSubscriptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds;

    static {
        // Slot 3 is located by view id rather than by tag, which is why it gets no setTag(null) in
        // the constructor.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.constraintDetails, 3);
    }

    // views
    @NonNull
    private final CardView mCardRoot;
    @NonNull
    private final TextView mDiscountView;

    public ItemSubscriptionTwoSelectedTempBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the CardView root, 1 the TextView passed up as the second parent
        // argument, 2 the discount TextView, and 3 the ConstraintLayout found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    private ItemSubscriptionTwoSelectedTempBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
              , (android.widget.TextView) bindings[1]
        );
        this.mCardRoot = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags on the tag-mapped views removes the markers mapBindings used to find
        // them.
        this.mCardRoot.setTag(null);
        this.mDiscountView = (android.widget.TextView) bindings[2];
        this.mDiscountView.setTag(null);
        this.mTitleView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views show the no-DTO state even before
        // setSubscription is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; either bit passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            // A non-null value of another type throws ClassCastException; ids other than 20 return
            // false.
            setSubscription((com.lorsanix.model.billing.SubscriptionStatusDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubscription(@Nullable com.lorsanix.model.billing.SubscriptionStatusDTO Subscription) {
        // The DTO is kept in the inherited mSubscription field, which executeBindings copies into
        // a local before reading it.
        this.mSubscription = Subscription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter running during the pass queues a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // subscription
        com.lorsanix.model.billing.SubscriptionStatusDTO subscription = mSubscription;
        // subscription != null
        boolean subscriptionJavaLangObjectNull = false;
        // subscription.discountText
        java.lang.String subscriptionDiscountText = null;
        // subscription.productTitle
        java.lang.String subscriptionProductTitle = null;
        // subscription.discount
        boolean subscriptionDiscount = false;
        // subscription.selected
        boolean subscriptionSelected = false;



        // The null check is computed once and reused; with a null DTO the title and discount text
        // stay null and selected stays false.
        subscriptionJavaLangObjectNull = (subscription) != (null);
        if ((dirtyFlags & 0x3L) != 0 && subscriptionJavaLangObjectNull) {


            subscriptionProductTitle = subscription.getProductTitle();
            subscriptionDiscountText = subscription.getDiscountText();
            subscriptionSelected = subscription.isSelected();
        }
        // Bits 0x20 (selected) and 0x10 (not selected) exist only in the local copy and decide
        // whether isDiscount is read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (subscriptionSelected) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if (((dirtyFlags & 0x20L) != 0)) {
            if (subscriptionJavaLangObjectNull) {
                    // read subscription.discount
                subscriptionDiscount = subscription.isDiscount();
            }
        }
        // read subscription.selected ? subscription.discount : false
        boolean subscriptionSelectedSubscriptionDiscountSubscriptionDiscountFalse = false;
        // read (subscription.selected ? subscription.discount : false) ? View.VISIBLE : View.GONE
        int subscriptionSelectedSubscriptionDiscountViewVISIBLEViewGONE = 0;
        // Example: selected true and isDiscount true gives VISIBLE; selected false gives false and
        // GONE without calling isDiscount.
        if ((dirtyFlags & 0x3L) != 0) {
            if (subscriptionSelected) {
                    // read subscription.discount
                subscriptionSelectedSubscriptionDiscountSubscriptionDiscountFalse = subscriptionDiscount;
            }
            else {
                    // read false
                subscriptionSelectedSubscriptionDiscountSubscriptionDiscountFalse = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (subscriptionSelectedSubscriptionDiscountSubscriptionDiscountFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if (subscriptionSelectedSubscriptionDiscountSubscriptionDiscountFalse) {
                    // read View.VISIBLE
                subscriptionSelectedSubscriptionDiscountViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                    // read View.GONE
                subscriptionSelectedSubscriptionDiscountViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and text go on the same discount view, while the title slot receives the
            // product title through bindProductPrice rather than setText.
            this.mDiscountView.setVisibility(subscriptionSelectedSubscriptionDiscountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDiscountView, subscriptionDiscountText);
            RouteViewBinder.bindProductPrice(this.mTitleView, subscriptionProductTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
