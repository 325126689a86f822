/*
 * Abstract data binding for a code-verification screen: a CustomPinView for code entry, a verify
 * button, timer, resend, error, hint, label and phone texts, a divider and the root constraint
 * layout. The constructor passes the root to ViewDataBinding and stores each view in a public
 * final field.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.utils.otpview.CustomPinView;

public abstract class ActivityVerifyEmailBinding extends ViewDataBinding {
    public final AppCompatButton verifyButton;
    public final ConstraintLayout rootLayout;
    /**
     * pinView's type comes from the app's own otpview package, not from the platform or AppCompat.
     */
    public final CustomPinView pinView;
    public final AppCompatTextView timerText;
    public final View divider;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView hintText;
    /**
     * The texts share one type, so when the constructor is called, resendText, errorText and the
     * others are told apart only by position.
     */
    public final AppCompatTextView resendText;
    public final AppCompatTextView errorText;
    public final AppCompatTextView labelText;

    protected ActivityVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton verifyButton, ConstraintLayout rootLayout, CustomPinView pinView,
        AppCompatTextView timerText, View divider, AppCompatTextView phoneText,
        AppCompatTextView hintText, AppCompatTextView resendText, AppCompatTextView errorText,
        AppCompatTextView labelText) {
        // The superclass call must be first. The fields are then assigned in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.verifyButton = verifyButton;
        this.rootLayout = rootLayout;
        this.pinView = pinView;
        this.timerText = timerText;
        this.divider = divider;
        this.phoneText = phoneText;
        this.hintText = hintText;
        this.resendText = resendText;
        this.errorText = errorText;
        this.labelText = labelText;
    }
}
