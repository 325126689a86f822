/*
 * Abstract data binding that holds typed references to the views of a stop-editing form: text
 * fields with their input layouts, icons, a radio group with two options, a title and subtitle,
 * confirm and cancel buttons, and divider views. A concrete subclass inflates the layout and
 * passes every view to the constructor, which hands the root and field count to ViewDataBinding
 * and stores each view in a public final field. The class declares no binding variables or
 * setters, so screen code reads and writes these views directly.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The fields are public and final, so callers can use them without getters but cannot swap them
 * for other views.
 */
public abstract class ActivityEditStopBinding extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    /**
     * The six edit texts share one type and sit next to each other in the constructor, so swapping
     * two arguments still compiles but binds the wrong field.
     */
    public final AppCompatEditText etFirst;
    public final AppCompatEditText etSecond;
    public final AppCompatEditText etNotes;
    public final AppCompatEditText etPhone;
    public final AppCompatEditText etZip;
    public final AppCompatEditText etCity;
    public final AppCompatImageView ivIcon1;
    public final AppCompatImageView ivIcon2;
    public final AppCompatImageView ivIcon3;
    public final AppCompatImageView ivIcon4;
    /**
     * The two radio buttons are held separately from optionGroup, so code can check or read either
     * option directly without going through the group.
     */
    public final AppCompatRadioButton rbOption1;
    public final AppCompatRadioButton rbOption2;
    public final RadioGroup optionGroup;
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    public final TextInputLayout inputLayout5;
    public final TextInputLayout inputLayout6;
    /**
     * divider0 is declared apart from divider1 to divider9 and comes before titleText and
     * subtitleText in the constructor, so callers must pass it in that position.
     */
    public final View divider0;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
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
     * The views are matched by position alone. Adding a field means adding a parameter here and an
     * assignment below, because Java requires each final field to be assigned exactly once.
     */
    protected ActivityEditStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton cancelButton, AppCompatButton confirmButton, ConstraintLayout topLayout,
        ConstraintLayout bottomLayout, AppCompatEditText etFirst, AppCompatEditText etSecond,
        AppCompatEditText etNotes, AppCompatEditText etPhone, AppCompatEditText etZip,
        AppCompatEditText etCity, AppCompatImageView ivIcon1, AppCompatImageView ivIcon2,
        AppCompatImageView ivIcon3, AppCompatImageView ivIcon4,
        AppCompatRadioButton rbOption1, AppCompatRadioButton rbOption2,
        RadioGroup optionGroup, TextInputLayout inputLayout1, TextInputLayout inputLayout2,
        TextInputLayout inputLayout3, TextInputLayout inputLayout4, TextInputLayout inputLayout5,
        TextInputLayout inputLayout6, View divider0, AppCompatTextView titleText,
        AppCompatTextView subtitleText, View divider1, View divider2, View divider3, View divider4,
        View divider5, View divider6, View divider7, View divider8, View divider9) {
        // super must run first. ViewDataBinding keeps the root view and uses the local field count
        // to track observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.etFirst = etFirst;
        this.etSecond = etSecond;
        this.etNotes = etNotes;
        this.etPhone = etPhone;
        this.etZip = etZip;
        this.etCity = etCity;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        this.rbOption1 = rbOption1;
        this.rbOption2 = rbOption2;
        this.optionGroup = optionGroup;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.divider0 = divider0;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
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
