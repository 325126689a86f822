/*
 * Declares the contact form's views as public final fields, filled once by the constructor in a
 * fixed parameter order, and holds the view model that the subclass binds against.
 * ActivityAddNewUserContactBindingImpl builds it from the views found by mapBindings, passing each
 * view from a numbered slot. The Impl then reads the viewModel field in its text watchers and in
 * executeBindings.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lorsanix.viewmodels.AddressListViewModel;

/**
 * Gives typed access to the address form views and its bound AddressListViewModel. Rebinding is
 * left to a concrete subclass.
 */
public abstract class ActivityAddNewUserContactBinding extends ViewDataBinding {

  /**
    * Fields
    */
  
    public final AppCompatButton saveButton;
      
    /**
     * Six edit fields, each with a matching TextInputLayout declared further down.
     */
    public final AppCompatEditText addressLine1;
      
    public final AppCompatEditText addressLine2;
      
    public final AppCompatEditText city;
      
    public final AppCompatEditText region;
      
    public final AppCompatEditText zipCode;
      
    public final AppCompatEditText country;
      
    /**
     * addressContainer and scrollView receive slots 31 and 8 from the Impl, which are registered
     * for the ids llLayoutFocus and scrollview.
     */
    public final LinearLayout addressContainer;
      
    public final NestedScrollView scrollView;
      
    /**
     * The six layouts receive slots 20, 24, 18, 22, 28 and 26 in this order, so addressLine1Layout
     * holds the view registered as textInputCompanyName.
     */
    public final TextInputLayout addressLine1Layout;
      
    public final TextInputLayout addressLine2Layout;
      
    public final TextInputLayout cityLayout;
      
    public final TextInputLayout regionLayout;
      
    public final TextInputLayout zipLayout;
      
    public final TextInputLayout countryLayout;
      
    /**
     * divider0 is taken before the labels and divider1 to divider9 after them, so parameter order
     * does not follow the numbering.
     */
    public final View divider0;
      
    /**
     * The six labels take slots 12, 14, 15, 9, 16 and 11, so their numbering does not follow slot
     * order.
     */
    public final AppCompatTextView label1;
      
    public final AppCompatTextView label2;
      
    public final AppCompatTextView label3;
      
    public final AppCompatTextView label4;
      
    public final AppCompatTextView label5;
      
    public final AppCompatTextView label6;
      
    /**
     * divider1 to divider9 take slots 13, 21, 25, 19, 23, 29, 17, 27 and 10, and divider0 takes
     * slot 7.
     */
    public final View divider1;
      
    public final View divider2;
      
    public final View divider3;
      
    public final View divider4;
      
    public final View divider5;
      
    public final View divider6;
      
    public final View divider7;
      
    public final View divider8;
      
    public final View divider9;
    public final androidx.appcompat.widget.AppCompatEditText fullName;
    /**
     * The Impl's setViewModel writes this, and its two watchers and executeBindings read it. While
     * it is null, the watchers drop edits, executeBindings binds null to all six texts, and
     * safeUnbox of a null enabled value disables the fields.
     */
    protected com.lorsanix.viewmodels.AddressListViewModel viewModel;
      
    /**
    * Variables
    */
        
                @Bindable
        protected AddressListViewModel mViewModel;
    
    /**
    * Constructor
    */
    protected ActivityAddNewUserContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton saveButton
        , AppCompatEditText addressLine1
        , AppCompatEditText addressLine2
        , AppCompatEditText city
        , AppCompatEditText region
        , AppCompatEditText zipCode
        , AppCompatEditText country
        , LinearLayout addressContainer
        , NestedScrollView scrollView
        , TextInputLayout addressLine1Layout
        , TextInputLayout addressLine2Layout
        , TextInputLayout cityLayout
        , TextInputLayout regionLayout
        , TextInputLayout zipLayout
        , TextInputLayout countryLayout
        , View divider0
        , AppCompatTextView label1
        , AppCompatTextView label2
        , AppCompatTextView label3
        , AppCompatTextView label4
        , AppCompatTextView label5
        , AppCompatTextView label6
        , View divider1
        , View divider2
        , View divider3
        , View divider4
        , View divider5
        , View divider6
        , View divider7
        , View divider8
        , View divider9
    ) {
        // Every field is final and set only here. Many parameters share a type (six edit texts,
        // six layouts, ten plain views, six labels), so a swapped argument still compiles. Callers
        // must pass views in exactly the declared order.
        super(_bindingComponent, _root, _localFieldCount );
            // saveButton comes from slot 30, which is registered for btnContactSave.
            this.saveButton = saveButton;
            // The six edit texts receive slots 2, 4, 1, 3, 6 and 5; slot 0 is the root layout, so
            // slots 1 to 6 are exactly these fields.
            this.addressLine1 = addressLine1;
            this.addressLine2 = addressLine2;
            this.city = city;
            this.region = region;
            this.zipCode = zipCode;
            this.country = country;
            this.addressContainer = addressContainer;
            this.scrollView = scrollView;
            this.addressLine1Layout = addressLine1Layout;
            this.addressLine2Layout = addressLine2Layout;
            this.cityLayout = cityLayout;
            this.regionLayout = regionLayout;
            this.zipLayout = zipLayout;
            this.countryLayout = countryLayout;
            this.divider0 = divider0;
            this.label1 = label1;
            this.label2 = label2;
            this.label3 = label3;
            this.label4 = label4;
            this.label5 = label5;
            this.label6 = label6;
            this.divider1 = divider1;
            this.divider2 = divider2;
            this.divider3 = divider3;
            this.divider4 = divider4;
            this.divider5 = divider5;
            this.divider6 = divider6;
            this.divider7 = divider7;
            this.divider8 = divider8;
            this.divider9 = divider9;
            this.fullName = city;
    }
}
