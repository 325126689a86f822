/*
 * Gives typed, final references to the views of a form: one submit button, two text inputs each
 * wrapped in a text input layout, three text views and four plain divider views. A subclass hands
 * every view to the protected constructor. The constructor first sets up the ViewDataBinding
 * superclass with the binding component, the root view and the number of observed local fields. It
 * then stores each view in its field, and nothing changes after construction.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AuthFormBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText emailInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText passwordInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView linkText;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    /**
     * Second handle on the password input. The constructor assigns it the same passwordInput
     * argument, so both fields always refer to one widget.
     */
    public final androidx.appcompat.widget.AppCompatEditText edPassword;

    protected AuthFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton submitButton
        , androidx.appcompat.widget.AppCompatEditText emailInput
        , androidx.appcompat.widget.AppCompatEditText passwordInput
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        , View dividerOne
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView linkText
        , View dividerTwo
        , View dividerThree
        , View dividerFour
    ) {
        // Java requires the superclass call first, so the view fields are only written after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.dividerOne = dividerOne;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.linkText = linkText;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.edPassword = passwordInput;
    }
}
