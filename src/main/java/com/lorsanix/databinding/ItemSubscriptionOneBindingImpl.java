/*
 * Phone variant of the subscription item binding. It maps six views from the inflated layout and,
 * whenever the DTO is set or everything is invalidated, reads the titles, the discount text and
 * the selected and discount flags, then pushes them onto the views in one pass.
 * setSubscriptionStatus or setVariable(20, ...) sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings snapshots and clears those bits under the object lock before touching any view.
 * The discount image is visible only when the plan is both selected and discounted.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemSubscriptionOneBindingImpl extends ItemSubscriptionOneBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.cardview.widget.CardView mCardView;

    public ItemSubscriptionOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six binding slots with no included layouts and no id lookups, so every view is found by
        // its tag; the private constructor then casts the resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order feeds the parent: slot 3 becomes titleView/txtProductSubTitle, 4
        // imageOne/imgDiscount, 1 imageTwo/imgSelected, 5 textOne/txtDiscount and 2
        // textTwo/txtProductTitle. Slot 0 is the CardView kept here. The local field count is 0
        // because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared after mapping so the views no longer carry the markers mapBindings used
        // to find them.
        this.txtProductSubTitle.setTag(null);
        this.imgDiscount.setTag(null);
        this.imgSelected.setTag(null);
        this.mCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.mCardView.setTag(null);
        this.txtDiscount.setTag(null);
        this.txtProductTitle.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even before any DTO is set; that pass shows empty texts and
        // the unselected state.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, but executeBindings tests the 0x3 mask, so either bit
            // alone triggers a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the subscriptionStatus variable
        if (20 == variableId) {
            // A non-null value of another type throws ClassCastException here; any id other than
            // 20 is ignored and reported as false.
            setSubscriptionStatus((com.lorsanix.model.billing.SubscriptionStatusDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSubscriptionStatus(com.lorsanix.model.billing.SubscriptionStatusDTO SubscriptionStatus) {
        // The value is stored in mSubscriptionStatus before bit 0x1 is raised, so the next
        // executeBindings reads the new value.
        this.mSubscriptionStatus = SubscriptionStatus;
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
        // Bits are copied and cleared inside the lock, so a setter called while the views are
        // being updated marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsanix.model.billing.SubscriptionStatusDTO subscriptionStatus = this.mSubscriptionStatus;
        java.lang.String subscriptionStatusDiscountText = null;
        boolean subscriptionStatusSelectedJavaLangBooleanFalse = false;
        boolean subscriptionStatusIsSelected = false;
        java.lang.String subscriptionStatusProductTitle = null;
        java.lang.String subscriptionStatusProductSubTitle = null;
        boolean subscriptionStatusIsDiscount = false;
        boolean subscriptionStatusIsDiscount1 = false;
        int subscriptionStatusIsDiscountInt1Int1View0View8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null DTO leaves every local at its default: null texts, false flags, and
                // therefore the discount image GONE.
                if (subscriptionStatus != null) {
                    // read subscriptionStatus.productTitle
                    subscriptionStatusProductTitle = subscriptionStatus.getProductTitle();
                    // read subscriptionStatus.isSelected()
                    subscriptionStatusIsSelected = subscriptionStatus.isSelected();
                    // read subscriptionStatus.productSubTitle
                    subscriptionStatusProductSubTitle = subscriptionStatus.getProductSubTitle();
                    // read subscriptionStatus.discountText
                    subscriptionStatusDiscountText = subscriptionStatus.getDiscountText();
                    // read subscriptionStatus.selected
                    subscriptionStatusSelectedJavaLangBooleanFalse = subscriptionStatus.isSelected();
                }
            // Bits 0x20 (selected) and 0x10 (not selected) live only in the local copy; 0x20
            // decides whether isDiscount is read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(subscriptionStatusSelectedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if (((dirtyFlags & 0x20L) != 0)) {
                if (subscriptionStatus != null) {
                    // read subscriptionStatus.isDiscount()
                    subscriptionStatusIsDiscount1 = subscriptionStatus.isDiscount();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read subscriptionStatus.selected ? subscriptionStatus.discount : false
                subscriptionStatusIsDiscount = subscriptionStatusSelectedJavaLangBooleanFalse ? subscriptionStatusIsDiscount1 : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(subscriptionStatusIsDiscount) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read subscriptionStatus.selected ? subscriptionStatus.discount ? View.VISIBLE : View.GONE : View.GONE
                subscriptionStatusIsDiscountInt1Int1View0View8 = ((subscriptionStatusSelectedJavaLangBooleanFalse) ? ((subscriptionStatusIsDiscount) ? (View.VISIBLE) : (View.GONE)) : (View.GONE));
        }
        // All six views are updated together on any dirty pass. The subtitle, selection icon and
        // card highlight go through RouteViewBinder helpers, and the two texts through
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorsanix.utils.RouteViewBinder.bindTextIfNotEmpty(this.txtProductSubTitle, subscriptionStatusProductSubTitle);
            this.imgDiscount.setVisibility(subscriptionStatusIsDiscountInt1Int1View0View8);
            com.lorsanix.utils.RouteViewBinder.bindProductSelectedIcon(this.imgSelected, subscriptionStatusIsSelected);
            com.lorsanix.utils.RouteViewBinder.setCardHighlight(this.mCardView, subscriptionStatusIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscount, subscriptionStatusDiscountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductTitle, subscriptionStatusProductTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptionStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
