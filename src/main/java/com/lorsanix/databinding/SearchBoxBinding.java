/*
 * Holds final references to the views of a search box layout (a card, a text input layout with its
 * edit text, a button, a container, two text views and a divider) for a ViewDataBinding subclass
 * to supply; it binds no data itself.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchBoxBinding extends ViewDataBinding {

    public final View divider;
    public final AppCompatButton actionButton;
    public final CardView cardContainer;
    public final AppCompatEditText searchInput;
    public final TextInputLayout inputLayout;
    public final LinearLayout contentContainer;
    public final AppCompatTextView titleText;
    public final AppCompatTextView hintText;

    /**
     * Arguments are taken in this parameter order, which differs from field order, so a subclass
     * must pass actionButton first and divider sixth.
     */
    protected SearchBoxBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton actionButton, CardView cardContainer, AppCompatEditText searchInput
            , LinearLayout contentContainer, TextInputLayout inputLayout, View divider, AppCompatTextView titleText
            , AppCompatTextView hintText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.actionButton = actionButton;
        this.cardContainer = cardContainer;
        this.searchInput = searchInput;
        this.inputLayout = inputLayout;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
        this.hintText = hintText;
    }
}
