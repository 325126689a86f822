/*
 * Holds final references to the views of an input dialog: a submit button, a card container, one
 * text input with its text input layout, a divider view and a message text view. The protected
 * constructor sets up the ViewDataBinding superclass with the binding component, the root view and
 * the count of observed local fields. It then stores each of the six views exactly as passed.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputDialogBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText inputField;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageView;

    protected InputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton submitButton
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatEditText inputField
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , View divider
        , androidx.appcompat.widget.AppCompatTextView messageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cardView = cardView;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.divider = divider;
        this.messageView = messageView;
    }
}
