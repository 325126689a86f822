/*
 * Holds direct references to the views of an address-editing screen so callers can reach them
 * without id lookups: two constraint layouts, six edit texts, six text input layouts, three image
 * views, a radio group, three text views and ten plain divider views. Every field is final and set
 * once by the constructor, which a concrete subclass calls after it has located the views in the
 * inflated layout. The class declares no variables and no binding logic, so it only exposes views.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class AddressEditBinding extends ViewDataBinding {
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final AppCompatEditText etOne;
    public final AppCompatEditText etTwo;
    public final AppCompatEditText etThree;
    public final AppCompatEditText etFour;
    public final AppCompatEditText etFive;
    public final AppCompatEditText etSix;
    public final AppCompatImageView ivOne;
    public final AppCompatImageView ivTwo;
    public final AppCompatImageView ivThree;
    public final RadioGroup optionGroup;
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    public final TextInputLayout inputLayout5;
    public final TextInputLayout inputLayout6;
    /**
     * divider0 sits apart from divider1 through divider9 in both the field list and the
     * constructor order, right after inputLayout6, and callers must pass it in that position.
     */
    public final View divider0;
    public final TextView titleText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    public final View divider7;
    public final View divider8;
    public final View divider9;

    /**
     * Passes the binding component, root view and count of observed local fields to
     * ViewDataBinding, then stores each view argument in the field of the same name. Many
     * arguments share a type (six AppCompatEditText, ten View dividers), so a subclass that passes
     * them in the wrong order still compiles but wires the wrong view to a field.
     */
    protected AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout topLayout, ConstraintLayout bottomLayout, AppCompatEditText etOne,
        AppCompatEditText etTwo, AppCompatEditText etThree, AppCompatEditText etFour,
        AppCompatEditText etFive, AppCompatEditText etSix, AppCompatImageView ivOne,
        AppCompatImageView ivTwo, AppCompatImageView ivThree, RadioGroup optionGroup,
        TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3,
        TextInputLayout inputLayout4, TextInputLayout inputLayout5, TextInputLayout inputLayout6,
        View divider0, TextView titleText, AppCompatTextView labelText,
        AppCompatTextView valueText, View divider1, View divider2, View divider3, View divider4,
        View divider5, View divider6, View divider7, View divider8, View divider9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.etOne = etOne;
        this.etTwo = etTwo;
        this.etThree = etThree;
        this.etFour = etFour;
        this.etFive = etFive;
        this.etSix = etSix;
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.ivThree = ivThree;
        this.optionGroup = optionGroup;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.divider0 = divider0;
        this.titleText = titleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.divider9 = divider9;
    }
}
