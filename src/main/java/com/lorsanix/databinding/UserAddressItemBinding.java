/*
 * Declares the view references of a row layout with edit, delete and move icons, name, phone and
 * email text views and a separator. The protected constructor stores the seven views it receives.
 * A UserAddressMaster value and a selection flag are held in the @Bindable fields.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

import com.lorsanix.db.databasemodel.UserAddressMaster;

public abstract class UserAddressItemBinding extends androidx.databinding.ViewDataBinding {

  /**
    * Fields
    */
  
    public final AppCompatImageView iconEdit;
      
    public final AppCompatImageView iconDelete;
      
    public final AppCompatImageView iconMove;
      
    public final AppCompatTextView nameText;
      
    public final AppCompatTextView phoneText;
      
    public final AppCompatTextView emailText;
      
    public final View separator;
    public final androidx.appcompat.widget.AppCompatTextView addressText;
    protected UserAddressMaster userAddress;
    protected Boolean selected;
      
    /**
    * Variables
    */
        
                @Bindable
        protected UserAddressMaster mUserAddress;
            
                /**
                 * Held as a Boolean object rather than a primitive, so it can be null until a
                 * value is set.
                 */
                @Bindable
        protected Boolean mSelected;
    
    /**
    * Constructor
    */
    protected UserAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconEdit
        , AppCompatImageView iconDelete
        , AppCompatImageView iconMove
        , AppCompatTextView nameText
        , AppCompatTextView phoneText
        , AppCompatTextView emailText
        , View separator
    ) {
        // Views are assigned in the order of the constructor's parameters, which callers must
        // match.
        super(_bindingComponent, _root, _localFieldCount );
            this.iconEdit = iconEdit;
            this.iconDelete = iconDelete;
            this.iconMove = iconMove;
            this.nameText = nameText;
            this.phoneText = phoneText;
            this.emailText = emailText;
            this.separator = separator;
            this.addressText = nameText;
    }
}
