/*
 * Shows or clears an error on a TextInputLayout as its text changes, and acts only in
 * onTextChanged. Blank text gets the empty message, text that fails the condition gets the invalid
 * message, and text that passes clears the error. A literal string message wins over a string
 * resource, which is resolved through the layout's context. A null layout makes every branch skip
 * its UI updates.
 */
package com.lorsanix.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Watches text changes and shows validation errors based on a condition.
 */
public final class InputValidationWatcher implements TextWatcher {
    /**
     * May be null, and every use of it is null-checked.
     */
    private final TextInputLayout inputLayout;

    private final String emptyMessage;

    private final Integer emptyMessageRes;

    private final String invalidMessage;

    private final Integer invalidMessageRes;

    /**
     * Decides validity. It receives the layout's EditText, or null when there is no layout, not
     * the changed text itself.
     */
    private final Function1<EditText, Boolean> condition;

    public InputValidationWatcher(TextInputLayout inputLayout, String emptyMessage, Integer emptyMessageRes, String invalidMessage, Integer invalidMessageRes, Function1<? super EditText, Boolean> condition) {
        Intrinsics.checkNotNullParameter(condition, "condition");
        this.inputLayout = inputLayout;
        this.emptyMessage = emptyMessage;
        this.emptyMessageRes = emptyMessageRes;
        this.invalidMessage = invalidMessage;
        this.invalidMessageRes = invalidMessageRes;
        this.condition = (Function1<EditText, Boolean>) condition;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    public void onTextChanged(CharSequence charString, int p1, int p2, int p3) {
        Context context;
        Context context2;
        String str = null;
        // Trimming makes whitespace-only input count as empty, so three spaces take the empty
        // branch.
        CharSequence trimmed = charString == null ? null : StringsKt.trim(charString);
        if (trimmed == null || trimmed.length() == 0) {
            CharSequence resolvedMessage = "";
            if (this.emptyMessage != null) {
                resolvedMessage = this.emptyMessage;
            } else if (this.emptyMessageRes != null) {
                String message = null;
                int messageRes = this.emptyMessageRes.intValue();
                // TextInputLayout is a LinearLayout, so this is the same layout seen through its
                // superclass for getContext.
                LinearLayout linearLayout = this.inputLayout;
                if (linearLayout != null && (context = linearLayout.getContext()) != null) {
                    message = context.getString(messageRes);
                }
                if (message != null) {
                    resolvedMessage = message;
                }
            }

            // If no empty message resolves, blank input clears any error instead of showing one.
            if (resolvedMessage.length() > 0) {
                TextInputLayout textInputLayout = this.inputLayout;
                if (textInputLayout != null) {
                    textInputLayout.setErrorEnabled(true);
                }
                TextInputLayout textInputLayout2 = this.inputLayout;
                if (textInputLayout2 != null) {
                    textInputLayout2.setError(resolvedMessage);
                    return;
                }
                return;
            }

            TextInputLayout textInputLayout3 = this.inputLayout;
            if (textInputLayout3 != null) {
                textInputLayout3.setErrorEnabled(false);
            }
            TextInputLayout textInputLayout4 = this.inputLayout;
            if (textInputLayout4 == null) {
                return;
            }
            textInputLayout4.setError(null);
            return;
        }

        // The condition reads the EditText's current content, which during onTextChanged already
        // holds the new text.
        if (!this.condition.invoke(this.inputLayout == null ? null : this.inputLayout.getEditText()).booleanValue()) {
            TextInputLayout textInputLayout5 = this.inputLayout;
            if (textInputLayout5 != null) {
                textInputLayout5.setErrorEnabled(true);
            }
            TextInputLayout textInputLayout6 = this.inputLayout;
            if (textInputLayout6 == null) {
                return;
            }
            // Same order as the empty case: the invalid string, else the resource, else the empty
            // string. The error is set even when the result is empty.
            String resolvedMessage2 = this.invalidMessage;
            if (resolvedMessage2 == null) {
                resolvedMessage2 = "";
                if (this.invalidMessageRes != null) {
                    String message2 = null;
                    int messageRes2 = this.invalidMessageRes.intValue();
                    LinearLayout linearLayout2 = this.inputLayout;
                    if (linearLayout2 != null && (context2 = linearLayout2.getContext()) != null) {
                        message2 = context2.getString(messageRes2);
                    }
                    if (message2 != null) {
                        resolvedMessage2 = message2;
                    }
                }
            }

            textInputLayout6.setError(resolvedMessage2);
            return;
        }

        // A passing condition disables the error and clears its text.
        TextInputLayout textInputLayout7 = this.inputLayout;
        if (textInputLayout7 != null) {
            textInputLayout7.setErrorEnabled(false);
        }
        TextInputLayout textInputLayout8 = this.inputLayout;
        if (textInputLayout8 == null) {
            return;
        }
        textInputLayout8.setError(str);
    }
}
