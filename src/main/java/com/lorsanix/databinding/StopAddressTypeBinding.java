/*
 * Binds a stop address type card onto SubscriptionPlansBaseBinding's fields and themes them from
 * one observed integer. setCounter registers the ObservableField under local id 0, stores it in
 * selectedPlan, sets bit 0x1 and requests a rebind. Later value changes arrive through
 * onFieldChange and set the same bit. executeBindings reads and clears the flags, unboxes the
 * current value and passes it to RouteViewBinder helpers for two buttons, two layouts, three icons
 * and four text views.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.utils.RouteViewBinder;

import upper.route.planner.navigation.routing.app.R;

public class StopAddressTypeBinding extends SubscriptionPlansBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        // Only one view is found by id, into slot 12; the other slots come from binding tags.
        sViewIds.put(R.id.ivStopAddressType, 12);
    }

    public StopAddressTypeBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots, indices 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewIds));
    }

    private StopAddressTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local id 0, the counter registered in setCounter.
        super(bindingComponent, root, 1
              , (androidx.appcompat.widget.AppCompatButton) bindings[10]
              , (androidx.appcompat.widget.AppCompatButton) bindings[11]
              , (ConstraintLayout) bindings[5]
              , (ConstraintLayout) bindings[1]
              , (androidx.cardview.widget.CardView) bindings[0]
              , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
              , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
              , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
              , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // Twelve views were located by tag; their tags are cleared once each is held in a field.
        this.monthlyButton.setTag(null);
        this.yearlyButton.setTag(null);
        this.monthlyLayout.setTag(null);
        this.yearlyLayout.setTag(null);
        this.featuredCard.setTag(null);
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.icon4.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.periodText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidation
                // reapplies every theme even when the counter has not changed.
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
        // Only id 11 is handled, and a value that is not an ObservableField fails the cast with
        // ClassCastException.
        if (11 == variableId) {
            setCounter((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCounter(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Counter) {
        // Registering first replaces any listener on local id 0, so only the newest field drives
        // rebinds; passing null unregisters it.
        updateRegistration(0, Counter);
        this.selectedPlan = Counter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 11 is the same id setVariable accepts; property listeners on this binding are told it
        // changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the counter; any other id reports no change.
                return onChangeCounter((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCounter(androidx.databinding.ObservableField<java.lang.Integer> Counter, int fieldId) {
        switch (fieldId) {
            // Field id 0 covers a change of the whole value; returning true lets the base class
            // schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // androidx.databinding.ObservableField<java.lang.Integer> counter
        androidx.databinding.ObservableField<java.lang.Integer> counter = this.selectedPlan;
        int counterInt = 0;
        // counter.get()
        java.lang.Integer counterGet = null;



        // Either bit triggers the read: 0x1 from the counter, 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no counter set, counterGet stays null and safeUnbox turns it into 0, so every
            // helper receives 0.
            if (counter != null) {
                // read androidx.databinding.ObservableField<java.lang.Integer> counter
                counterGet = counter.get();
            }


            // read androidx.databinding.ObservableField<java.lang.Integer>.get()
            counterInt = androidx.databinding.ViewDataBinding.safeUnbox(counterGet);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One int drives all eleven helper calls, so the views are restyled together from the
            // same value.
            RouteViewBinder.applyButtonTheme(this.monthlyButton, counterInt);
            RouteViewBinder.applyMenuButtonTheme(this.yearlyButton, counterInt);
            RouteViewBinder.applyThemeBackground(this.monthlyLayout, counterInt);
            RouteViewBinder.applyThemeBackground(this.yearlyLayout, counterInt);
            RouteViewBinder.bindDownArrowIcon(this.icon1, counterInt);
            RouteViewBinder.bindUpArrowIcon(this.icon2, counterInt);
            RouteViewBinder.applyTheme(this.icon4, counterInt);
            RouteViewBinder.applyTextTheme(this.titleText, counterInt);
            RouteViewBinder.applyTextTheme(this.priceText, counterInt);
            RouteViewBinder.applyTextTheme(this.periodText, counterInt);
            RouteViewBinder.applyTextTheme(this.footerText, counterInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
