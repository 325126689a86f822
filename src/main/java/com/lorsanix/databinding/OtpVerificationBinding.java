/*
 * Holds the verification screen's views in public final fields that are set once in the
 * constructor. A subclass maps the layout and passes each view in, and the code using the binding
 * reaches the views through these fields.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the phone number verification screen: the texts, the code entry, the submit
 * button and the toolbar slot (separatorView). Subclasses pass them in this order.
 */
public abstract class OtpVerificationBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView changePhoneNumberText;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    public final com.lorsanix.utils.otpview.CustomPinView otpView;
    public final androidx.appcompat.widget.AppCompatTextView resendText;
    public final android.view.View separatorView;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    /**
     * The three AppCompatTextView parameters look alike to the compiler, so passing them out of
     * order compiles but puts the wrong text in each field.
     */
    protected OtpVerificationBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView changePhoneNumberText
        , androidx.appcompat.widget.AppCompatTextView descriptionText
        , com.lorsanix.utils.otpview.CustomPinView otpView
        , androidx.appcompat.widget.AppCompatTextView resendText
        , android.view.View separatorView
        , androidx.appcompat.widget.AppCompatButton submitButton
    ) {
        // localFieldCount goes straight to ViewDataBinding; the subclass passes 0, as it observes
        // no fields.
        super(bindingComponent, root, localFieldCount );
        this.changePhoneNumberText = changePhoneNumberText;
        this.descriptionText = descriptionText;
        this.otpView = otpView;
        this.resendText = resendText;
        this.separatorView = separatorView;
        this.submitButton = submitButton;
    }
}
