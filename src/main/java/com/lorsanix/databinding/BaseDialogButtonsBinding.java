/*
 * Keeps final references to the widgets of a layout with two buttons, three icon images and two
 * text views. A subclass constructor hands them in once, and nothing here reads or changes them
 * afterwards.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDialogButtonsBinding extends  ViewDataBinding {

    public final AppCompatButton buttonLeft;
    public final AppCompatButton buttonRight;
    public final AppCompatImageView imageIconFirst;
    public final AppCompatImageView imageIconSecond;
    public final AppCompatImageView imageIconThird;
    public final TextView textMessage;
    public final TextView textCaption;

    /**
     * The first three arguments go straight to ViewDataBinding. The seven widgets are then
     * assigned in parameter order, so a subclass must pass them in the same order as the fields.
     */
    protected BaseDialogButtonsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton buttonLeft, AppCompatButton buttonRight, AppCompatImageView imageIconFirst, AppCompatImageView imageIconSecond, AppCompatImageView imageIconThird, TextView textMessage, TextView textCaption) {
        super(bindingComponent, root, localFieldCount);
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.imageIconFirst = imageIconFirst;
        this.imageIconSecond = imageIconSecond;
        this.imageIconThird = imageIconThird;
        this.textMessage = textMessage;
        this.textCaption = textCaption;
    }

}
