/*
 * Abstract data binding for a sign-up form: five edit texts, each with a TextInputLayout, a save
 * button, a scroll view, an error text and divider views. The constructor passes the root to
 * ViewDataBinding and assigns every view to a public final field in parameter order. The binding
 * has no variables, so the screen reads input and shows errors through these fields.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivitySignUpBinding extends ViewDataBinding {

    public final AppCompatButton btnSave;
    /**
     * The five edit texts hold the typed values. Error messages for a field are usually set on its
     * matching TextInputLayout (tilName for etName, and so on), not on the edit text.
     */
    public final AppCompatEditText etName;
    public final AppCompatEditText etEmail;
    public final AppCompatEditText etPhone;
    public final AppCompatEditText etAddress;
    public final AppCompatEditText etNotes;
    public final NestedScrollView scrollView;
    public final TextInputLayout tilName;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilPhone;
    public final TextInputLayout tilAddress;
    public final TextInputLayout tilNotes;
    public final View viewDivider;
    /**
     * txtError is a text view of its own, separate from the per-field TextInputLayout errors.
     */
    public final AppCompatTextView txtError;
    public final View viewDividerOne;
    public final View viewDividerTwo;
    public final View viewDividerThree;
    public final View viewDividerFour;

    /**
     * The five edit texts and the five input layouts each share a type, so passing them out of
     * order compiles but pairs fields with the wrong views.
     */
    protected ActivitySignUpBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatButton btnSave,
            AppCompatEditText etName,
            AppCompatEditText etEmail,
            AppCompatEditText etPhone,
            AppCompatEditText etAddress,
            AppCompatEditText etNotes,
            NestedScrollView scrollView,
            TextInputLayout tilName,
            TextInputLayout tilEmail,
            TextInputLayout tilPhone,
            TextInputLayout tilAddress,
            TextInputLayout tilNotes,
            View viewDivider,
            AppCompatTextView txtError,
            View viewDividerOne,
            View viewDividerTwo,
            View viewDividerThree,
            View viewDividerFour) {
        // The superclass call must come first. Each final field below is assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etName = etName;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.etAddress = etAddress;
        this.etNotes = etNotes;
        this.scrollView = scrollView;
        this.tilName = tilName;
        this.tilEmail = tilEmail;
        this.tilPhone = tilPhone;
        this.tilAddress = tilAddress;
        this.tilNotes = tilNotes;
        this.viewDivider = viewDivider;
        this.txtError = txtError;
        this.viewDividerOne = viewDividerOne;
        this.viewDividerTwo = viewDividerTwo;
        this.viewDividerThree = viewDividerThree;
        this.viewDividerFour = viewDividerFour;
    }
}
