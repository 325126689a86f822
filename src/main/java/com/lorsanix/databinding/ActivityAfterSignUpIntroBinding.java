package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the screen shown after sign-up: the greeting with the user's name and the
 * continue button. The name is an observable field set with setName.
 */
public abstract class ActivityAfterSignUpIntroBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton btnContinue;
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    /**
     * Null until setName is called.
     */
    protected ObservableField<String> mName;
    protected ActivityAfterSignUpIntroBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnContinue
        , androidx.appcompat.widget.AppCompatTextView tvName
    ) {
        super(bindingComponent, root, localFieldCount );
        this.btnContinue = btnContinue;
        this.tvName = tvName;
    }

    public abstract void setName(ObservableField<String> name);
}
