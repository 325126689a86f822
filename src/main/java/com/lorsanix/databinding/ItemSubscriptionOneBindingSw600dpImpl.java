/*
 * Tablet (sw600dp) variant of the same subscription item binding. It addresses views through the
 * parent's generic names and stores the DTO in the parent's subscriptionStatus field rather than
 * mSubscriptionStatus. setDto or setVariable(20, ...) sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the bits under the lock, reads the DTO once, then updates
 * the subtitle, discount image, selection icon, card highlight, discount text and title. The
 * discount image shows only for a selected, discounted plan.
 */
package com.lorsanix.databinding;

import android.view.View;

public class ItemSubscriptionOneBindingSw600dpImpl extends ItemSubscriptionOneBinding
 {

    /**
     * Both are null: there are no included layouts and no id-based lookups, so mapBindings finds
     * all six views by tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final androidx.cardview.widget.CardView cardView;
    // bit 0: dto changed, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public ItemSubscriptionOneBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionOneBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same slot order as the phone binding: 3 is titleView, 4 imageOne, 1 imageTwo, 5 textOne,
        // 2 textTwo and 0 the CardView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        // discountLabel is the same object as textOne, slot 5.
        this.discountLabel.setTag(null);
        this.textTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, which has no effect on the result because
                // executeBindings acts on either bit of 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            // A non-null value of the wrong type throws ClassCastException; other ids leave the
            // binding untouched and return false.
            setDto((com.lorsanix.model.billing.SubscriptionStatusDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDto(com.lorsanix.model.billing.SubscriptionStatusDTO Dto) {
        // Writes the parent's subscriptionStatus field, which executeBindings below copies into a
        // local before using it.
        this.subscriptionStatus = Dto;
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
        // Snapshot and clear under the lock, so changes made during the pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subscriptionStatusProductTitle = null;
        boolean subscriptionStatusİsSelected = false;
        int subscriptionStatusDiscountVisibility = 0;
        java.lang.String subscriptionStatusProductSubTitle = null;
        com.lorsanix.model.billing.SubscriptionStatusDTO subscriptionStatus = this.subscriptionStatus;
        java.lang.String subscriptionStatusDiscountText = null;
        boolean subscriptionStatusİsDiscount = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null DTO all locals keep their defaults, so texts are null, nothing is
                // selected and the discount image is GONE.
                if (subscriptionStatus != null) {
                    // read subscriptionStatus.productTitle
                    subscriptionStatusProductTitle = subscriptionStatus.getProductTitle();
                    // read subscriptionStatus.isSelected()
                    subscriptionStatusİsSelected = subscriptionStatus.isSelected();
                    // read subscriptionStatus.productSubTitle
                    subscriptionStatusProductSubTitle = subscriptionStatus.getProductSubTitle();
                    // read subscriptionStatus.discountText
                    subscriptionStatusDiscountText = subscriptionStatus.getDiscountText();
                    // read subscriptionStatus.isSelected()
                    subscriptionStatusİsSelected = subscriptionStatus.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(subscriptionStatusİsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // isDiscount is read only when bit 0x20 has marked the plan as selected.
        if ((dirtyFlags & 0x20L) != 0) {

                if (subscriptionStatus != null) {
                    // read subscriptionStatus.isDiscount()
                    subscriptionStatusİsDiscount = subscriptionStatus.isDiscount();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // the image shows only for a selected, discounted plan
                if (!subscriptionStatusİsSelected) {
                    subscriptionStatusİsDiscount = false;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= subscriptionStatusİsDiscount ? 0x8L : 0x4L;
                }
                subscriptionStatusDiscountVisibility = ((subscriptionStatusİsDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each of the six views is rewritten on every dirty pass, whichever bit caused it.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorsanix.utils.RouteViewBinder.bindTextIfNotEmpty(this.titleView, subscriptionStatusProductSubTitle);
            this.imageOne.setVisibility(subscriptionStatusDiscountVisibility);
            com.lorsanix.utils.RouteViewBinder.bindProductSelectedIcon(this.imageTwo, subscriptionStatusİsSelected);
            com.lorsanix.utils.RouteViewBinder.setCardHighlight(this.cardView, subscriptionStatusİsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountLabel, subscriptionStatusDiscountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, subscriptionStatusProductTitle);
        }
    }
}
