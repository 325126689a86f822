/*
 * Declares the view references of a layout with a ConstraintLayout container, a text view and a
 * divider view, all set once by the protected constructor, together with a bindable
 * DeliveryStatusMaster value.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.db.databasemodel.DeliveryStatusMaster;

public abstract class DeliveryStatusItemBinding extends ViewDataBinding {
  
        public final ConstraintLayout container;
      
        public final AppCompatTextView statusText;
      
        public final View divider;
        protected DeliveryStatusMaster deliveryStatus;
      
/**
    * Variables
    */
    
            @Bindable
        protected DeliveryStatusMaster mDeliveryStatus;
    
/**
    * Constructor
    */
    protected DeliveryStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , AppCompatTextView statusText
        , View divider
    ) {
        // The local field count is passed through unchanged; the parent uses it to size its
        // tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount );
            this.container = container;
            this.statusText = statusText;
            this.divider = divider;
    }
}
