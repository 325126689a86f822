/*
 * Abstract binding that keeps fourteen views as public final fields: two buttons, a CardView,
 * three image views, six text views and two plain views. It also keeps a protected
 * RouteMapViewModel. A concrete subclass maps its layout and passes the views to the constructor,
 * which stores each one as given and sends root and localFieldCount on to ViewDataBinding.
 * setViewModel is abstract, so each concrete subclass decides how mViewModel gets filled.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsCardBinding extends ViewDataBinding {

    /**
     * Values are assigned by position, so swapping two arguments of the same type compiles but
     * lands each view in the other's field. For example, swapping textViewFirst and textViewSecond
     * would put each text view in the wrong field.
     */
    protected SettingsCardBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton buttonSave,androidx.appcompat.widget.AppCompatButton buttonSaveStick,androidx.cardview.widget.CardView cardView,androidx.appcompat.widget.AppCompatImageView imageViewFirst,androidx.appcompat.widget.AppCompatImageView imageViewSecond,androidx.appcompat.widget.AppCompatImageView imageViewThird,androidx.appcompat.widget.AppCompatTextView textViewFirst,androidx.appcompat.widget.AppCompatTextView textViewSecond,androidx.appcompat.widget.AppCompatTextView textViewThird,androidx.appcompat.widget.AppCompatTextView textViewFourth,androidx.appcompat.widget.AppCompatTextView textViewFifth,androidx.appcompat.widget.AppCompatTextView textViewSixth,android.view.View viewFirst,android.view.View viewSecond) {
            super(bindingComponent, root, localFieldCount);
            this.buttonSave = buttonSave;
            this.buttonSaveStick = buttonSaveStick;
            this.cardView = cardView;
            this.imageViewFirst = imageViewFirst;
            this.imageViewSecond = imageViewSecond;
            this.imageViewThird = imageViewThird;
            this.textViewFirst = textViewFirst;
            this.textViewSecond = textViewSecond;
            this.textViewThird = textViewThird;
            this.textViewFourth = textViewFourth;
            this.textViewFifth = textViewFifth;
            this.textViewSixth = textViewSixth;
            this.viewFirst = viewFirst;
            this.viewSecond = viewSecond;
    }

    public final androidx.appcompat.widget.AppCompatButton buttonSave;
    public final androidx.appcompat.widget.AppCompatButton buttonSaveStick;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.appcompat.widget.AppCompatImageView imageViewFirst;
    public final androidx.appcompat.widget.AppCompatImageView imageViewSecond;
    public final androidx.appcompat.widget.AppCompatImageView imageViewThird;
    public final androidx.appcompat.widget.AppCompatTextView textViewFirst;
    public final androidx.appcompat.widget.AppCompatTextView textViewSecond;
    public final androidx.appcompat.widget.AppCompatTextView textViewThird;
    public final androidx.appcompat.widget.AppCompatTextView textViewFourth;
    public final androidx.appcompat.widget.AppCompatTextView textViewFifth;
    public final androidx.appcompat.widget.AppCompatTextView textViewSixth;
    public final android.view.View viewFirst;
    public final android.view.View viewSecond;
    protected com.lorsanix.viewmodels.RouteMapViewModel mViewModel;

    /**
     * Each concrete subclass supplies the body; nothing in this class calls it.
     */
    public abstract void setViewModel(com.lorsanix.viewmodels.RouteMapViewModel ViewModel);

}
