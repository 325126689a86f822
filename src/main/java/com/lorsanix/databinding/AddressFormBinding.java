/*
 * Holds direct references to the views of an address-entry form: a save button, four constraint
 * containers, an address text field with its text input layout, eight icons, eight labels and five
 * divider views. A concrete subclass supplies every view through the single protected constructor,
 * which copies each one into a public final field. Callers then reach a view through its field
 * instead of looking it up by id, and no field can be reassigned after construction.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so it is only created through a subclass, which must also implement the
 * ViewDataBinding methods that handle dirty tracking and rebinding.
 */
public abstract class AddressFormBinding extends ViewDataBinding
{

    public final AppCompatButton saveButton;


    public final ConstraintLayout layoutFirst;


    public final ConstraintLayout layoutSecond;


    public final ConstraintLayout layoutThird;


    public final ConstraintLayout layoutFourth;


    public final AppCompatEditText inputAddress;


    public final ImageView iconFirst;


    public final ImageView iconSecond;


    public final ImageView iconThird;


    public final ImageView iconFourth;


    public final ImageView iconFifth;


    public final ImageView iconSixth;


    public final ImageView iconSeventh;


    public final ImageView iconEighth;


    public final TextInputLayout inputLayout;


    public final View divider;


    public final AppCompatTextView labelFirst;


    public final AppCompatTextView labelSecond;


    public final AppCompatTextView labelThird;


    public final AppCompatTextView labelFourth;


    public final AppCompatTextView labelFifth;


    public final AppCompatTextView labelSixth;


    public final AppCompatTextView labelSeventh;


    public final AppCompatTextView labelEighth;


    public final View dividerSecond;


    public final View dividerThird;


    public final View dividerFourth;


    public final View dividerFifth;

    /**
     * The view arguments are matched by position, not by name, so passing two views of the same
     * type in swapped order would, for example, wire labelSecond to the view meant for labelFirst;
     * type checking cannot catch that.
     */
    protected AddressFormBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton saveButton, ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, ConstraintLayout layoutThird, ConstraintLayout layoutFourth, AppCompatEditText inputAddress, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth, ImageView iconFifth, ImageView iconSixth, ImageView iconSeventh, ImageView iconEighth, TextInputLayout inputLayout, View divider, AppCompatTextView labelFirst, AppCompatTextView labelSecond, AppCompatTextView labelThird, AppCompatTextView labelFourth, AppCompatTextView labelFifth, AppCompatTextView labelSixth, AppCompatTextView labelSeventh, AppCompatTextView labelEighth, View dividerSecond, View dividerThird, View dividerFourth, View dividerFifth) {
        // ViewDataBinding sizes its table of field listeners from localFieldCount; the view fields
        // are filled in after it, in parameter order.
        super(bindingComponent, root, localFieldCount);
        // Each assignment stores the argument as given, so a null argument leaves that field null
        // for the binding's whole lifetime.
        this.saveButton = saveButton;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.inputAddress = inputAddress;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.iconSeventh = iconSeventh;
        this.iconEighth = iconEighth;
        this.inputLayout = inputLayout;
        this.divider = divider;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.labelEighth = labelEighth;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.dividerFourth = dividerFourth;
        this.dividerFifth = dividerFifth;
    }

}
