/*
 * Holds final references to the views of a layout with an action button, three radio buttons and a
 * RadioGroup, three spinners, a scroll container, and a set of labels, value texts and spacer
 * views. A subclass hands every widget to the constructor once, and after that the fields only
 * expose them. No listener, adapter or selection state is wired here.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.utils.CustomSpinner;

/**
 * Abstract, so only a concrete binding subclass that knows the inflated layout can create it.
 */
public abstract class BaseRadioSettingsBinding extends  ViewDataBinding {

    public final AppCompatButton buttonAction;
    public final AppCompatRadioButton radioOption1;
    public final AppCompatRadioButton radioOption2;
    public final AppCompatRadioButton radioOption3;
    public final RadioGroup radioGroup;
    public final NestedScrollView scrollContainer;
    /**
     * Typed as the app's own CustomSpinner rather than AppCompatSpinner, so a subclass must supply
     * exactly that type for this slot.
     */
    public final CustomSpinner customSpinner;
    public final AppCompatSpinner spinnerFirst;
    public final AppCompatSpinner spinnerSecond;
    /**
     * This field and the two footer fields are typed only as View, so callers get no
     * widget-specific methods through them without a cast.
     */
    public final View viewSeparator;
    public final AppCompatTextView textLabelA;
    public final AppCompatTextView textLabelB;
    public final AppCompatTextView textValue1;
    public final AppCompatTextView textValue2;
    public final AppCompatTextView textValue3;
    public final AppCompatTextView textValue4;
    public final AppCompatTextView textValue5;
    public final View viewFooterA;
    public final View viewFooterB;

    /**
     * bindingComponent, root and localFieldCount are forwarded unchanged to ViewDataBinding before
     * any field is set. The nineteen widget arguments then map one-to-one onto the fields of the
     * same name. Several share a type, so passing them in the wrong order would still compile but
     * bind the wrong view.
     */
    protected BaseRadioSettingsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton buttonAction, AppCompatRadioButton radioOption1, AppCompatRadioButton radioOption2, AppCompatRadioButton radioOption3, RadioGroup radioGroup, NestedScrollView scrollContainer, CustomSpinner customSpinner, AppCompatSpinner spinnerFirst, AppCompatSpinner spinnerSecond, View viewSeparator, AppCompatTextView textLabelA, AppCompatTextView textLabelB, AppCompatTextView textValue1, AppCompatTextView textValue2, AppCompatTextView textValue3, AppCompatTextView textValue4, AppCompatTextView textValue5, View viewFooterA, View viewFooterB) {
        super(bindingComponent, root, localFieldCount);
        this.buttonAction = buttonAction;
        this.radioOption1 = radioOption1;
        this.radioOption2 = radioOption2;
        this.radioOption3 = radioOption3;
        this.radioGroup = radioGroup;
        this.scrollContainer = scrollContainer;
        this.customSpinner = customSpinner;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.viewSeparator = viewSeparator;
        this.textLabelA = textLabelA;
        this.textLabelB = textLabelB;
        this.textValue1 = textValue1;
        this.textValue2 = textValue2;
        this.textValue3 = textValue3;
        this.textValue4 = textValue4;
        this.textValue5 = textValue5;
        this.viewFooterA = viewFooterA;
        this.viewFooterB = viewFooterB;
    }

}
