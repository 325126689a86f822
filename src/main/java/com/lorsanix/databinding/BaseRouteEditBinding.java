/*
 * Gathers final references to the widgets of an editing layout: three buttons, nine
 * ConstraintLayout sections, one edit text, five images, a title, a scroll container, a spinner,
 * fourteen labels and two spacer views. All are supplied once through one long constructor and
 * never reassigned. The class adds no behaviour of its own, so anything done with these views
 * happens in the concrete subclass or in code holding the binding.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Extends ViewDataBinding directly, so the root view and binding machinery come from the super
 * call in the constructor.
 */
public abstract class BaseRouteEditBinding extends  ViewDataBinding {

    public final AppCompatButton buttonFirst;
    public final AppCompatButton buttonSecond;
    public final AppCompatButton buttonThird;
    /**
     * Nothing here ties the nine section layouts to each other; each holds whatever container the
     * subclass passes for its slot.
     */
    public final ConstraintLayout layoutSection1;
    public final ConstraintLayout layoutSection2;
    public final ConstraintLayout layoutSection3;
    public final ConstraintLayout layoutSection4;
    public final ConstraintLayout layoutSection5;
    public final ConstraintLayout layoutSection6;
    public final ConstraintLayout layoutSection7;
    public final ConstraintLayout layoutSection8;
    public final ConstraintLayout layoutSection9;
    /**
     * This is the only editable text widget among the references. Reading or changing its text
     * goes through the widget itself, since the binding keeps no copy of the value.
     */
    public final AppCompatEditText editText;
    public final AppCompatImageView imageViewFirst;
    public final AppCompatImageView imageViewSecond;
    public final AppCompatImageView imageViewThird;
    public final AppCompatImageView imageViewFourth;
    public final AppCompatImageView imageViewFifth;
    public final AppCompatTextView textTitle;
    public final NestedScrollView scrollContainer;
    /**
     * The spinner's adapter and selection are not set here; the binding only hands out the widget.
     */
    public final AppCompatSpinner spinnerType;
    public final View viewDivider;
    /**
     * Fourteen label fields follow in sequence and the constructor assigns them in the same order.
     * Adding or removing one means changing the field list, the parameter list and the assignments
     * together.
     */
    public final AppCompatTextView textLabel1;
    public final AppCompatTextView textLabel2;
    public final AppCompatTextView textLabel3;
    public final AppCompatTextView textLabel4;
    public final AppCompatTextView textLabel5;
    public final AppCompatTextView textLabel6;
    public final AppCompatTextView textLabel7;
    public final AppCompatTextView textLabel8;
    public final AppCompatTextView textLabel9;
    public final AppCompatTextView textLabel10;
    public final AppCompatTextView textLabel11;
    public final AppCompatTextView textLabel12;
    public final AppCompatTextView textLabel13;
    public final AppCompatTextView textLabel14;
    public final View viewFooter;

    /**
     * Takes forty arguments: three forwarded to ViewDataBinding, then thirty-seven widgets whose
     * order must match the fields exactly. Many widgets share a type, so a swap would compile yet
     * bind the wrong view.
     */
    protected BaseRouteEditBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton buttonFirst, AppCompatButton buttonSecond, AppCompatButton buttonThird, ConstraintLayout layoutSection1, ConstraintLayout layoutSection2, ConstraintLayout layoutSection3, ConstraintLayout layoutSection4, ConstraintLayout layoutSection5, ConstraintLayout layoutSection6, ConstraintLayout layoutSection7, ConstraintLayout layoutSection8, ConstraintLayout layoutSection9, AppCompatEditText editText, AppCompatImageView imageViewFirst, AppCompatImageView imageViewSecond, AppCompatImageView imageViewThird, AppCompatImageView imageViewFourth, AppCompatImageView imageViewFifth, AppCompatTextView textTitle, NestedScrollView scrollContainer, AppCompatSpinner spinnerType, View viewDivider, AppCompatTextView textLabel1, AppCompatTextView textLabel2, AppCompatTextView textLabel3, AppCompatTextView textLabel4, AppCompatTextView textLabel5, AppCompatTextView textLabel6, AppCompatTextView textLabel7, AppCompatTextView textLabel8, AppCompatTextView textLabel9, AppCompatTextView textLabel10, AppCompatTextView textLabel11, AppCompatTextView textLabel12, AppCompatTextView textLabel13, AppCompatTextView textLabel14, View viewFooter) {
        super(bindingComponent, root, localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.layoutSection1 = layoutSection1;
        this.layoutSection2 = layoutSection2;
        this.layoutSection3 = layoutSection3;
        this.layoutSection4 = layoutSection4;
        this.layoutSection5 = layoutSection5;
        this.layoutSection6 = layoutSection6;
        this.layoutSection7 = layoutSection7;
        this.layoutSection8 = layoutSection8;
        this.layoutSection9 = layoutSection9;
        this.editText = editText;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.imageViewThird = imageViewThird;
        this.imageViewFourth = imageViewFourth;
        this.imageViewFifth = imageViewFifth;
        this.textTitle = textTitle;
        this.scrollContainer = scrollContainer;
        this.spinnerType = spinnerType;
        this.viewDivider = viewDivider;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textLabel5 = textLabel5;
        this.textLabel6 = textLabel6;
        this.textLabel7 = textLabel7;
        this.textLabel8 = textLabel8;
        this.textLabel9 = textLabel9;
        this.textLabel10 = textLabel10;
        this.textLabel11 = textLabel11;
        this.textLabel12 = textLabel12;
        this.textLabel13 = textLabel13;
        this.textLabel14 = textLabel14;
        this.viewFooter = viewFooter;
    }

}
