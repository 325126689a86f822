/*
 * Holds final references to a form's views (a submit button, three edit texts with three text
 * input layouts, a scroll view and three dividers) plus a MembersViewModel field for subclasses.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lorsanix.viewmodels.MembersViewModel;

public abstract class FormBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final AppCompatEditText firstNameInput;
    public final AppCompatEditText lastNameInput;
    public final AppCompatEditText emailInput;
    public final NestedScrollView scrollView;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout emailLayout;
    public final View divider1;
    public final View divider2;
    public final View divider3;

    /**
     * This constructor does not assign it, so it stays null until a subclass does.
     */
    protected MembersViewModel viewModel;

    /**
     * Forwards the first three arguments to ViewDataBinding and stores each view in its matching
     * field; the edit texts and input layouts share types, so argument order alone decides which
     * view lands in the first name, last name or email fields.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton submitButton, AppCompatEditText firstNameInput,
        AppCompatEditText lastNameInput, AppCompatEditText emailInput,
        NestedScrollView scrollView, TextInputLayout firstNameLayout,
        TextInputLayout lastNameLayout, TextInputLayout emailLayout, View divider1, View divider2,
        View divider3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.scrollView = scrollView;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.emailLayout = emailLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }
}
