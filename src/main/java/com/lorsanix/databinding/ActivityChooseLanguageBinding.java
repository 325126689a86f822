package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsanix.ui.activities.login.ChooseLanguageActivity;

/**
 * Holds the views of the language picker: the title, the language list and the continue button.
 * The screen passes itself with setActivity.
 */
public abstract class ActivityChooseLanguageBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton btnContinue;
    public final androidx.recyclerview.widget.RecyclerView rvLanguages;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Null until setActivity is called.
     */
    protected ChooseLanguageActivity mActivity;
    protected ActivityChooseLanguageBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnContinue
        , androidx.recyclerview.widget.RecyclerView rvLanguages
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount );
        this.btnContinue = btnContinue;
        this.rvLanguages = rvLanguages;
        this.tvTitle = tvTitle;
    }

    public abstract void setActivity(ChooseLanguageActivity activity);
}
