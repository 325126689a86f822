/*
 * Holds typed references to the views of a settings form: a save button, numbered panels, groups,
 * icons, spinners, labels and value texts, two radio buttons, dividers and a scroll view. A
 * subclass locates each view and passes it to the constructor, which stores it once in a final
 * field. The class reads no data and binds nothing itself.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsFormBinding extends ViewDataBinding {
    /**
     * The only button field in the form.
     */
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    /**
     * Numbered ConstraintLayout panels. The numbers are positional names only; nothing here ties
     * panel N to icon N or spinner N.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout panel1;
    public final androidx.constraintlayout.widget.ConstraintLayout panel2;
    public final androidx.constraintlayout.widget.ConstraintLayout panel3;
    public final androidx.constraintlayout.widget.ConstraintLayout panel4;
    public final androidx.constraintlayout.widget.ConstraintLayout panel5;
    public final androidx.constraintlayout.widget.ConstraintLayout panel6;
    public final androidx.constraintlayout.widget.ConstraintLayout panel7;
    public final androidx.constraintlayout.widget.ConstraintLayout panel8;
    public final androidx.constraintlayout.widget.ConstraintLayout panel9;
    public final androidx.constraintlayout.widget.ConstraintLayout panel10;
    public final androidx.constraintlayout.widget.ConstraintLayout panel11;
    public final androidx.constraintlayout.widget.ConstraintLayout panel12;
    public final androidx.constraintlayout.widget.ConstraintLayout panel13;
    public final androidx.constraintlayout.widget.ConstraintLayout panel14;
    /**
     * ConstraintLayout Group views apply their visibility to the views they reference, so toggling
     * one group changes several views at once.
     */
    public final androidx.constraintlayout.widget.Group group1;
    public final androidx.constraintlayout.widget.Group group2;
    public final androidx.constraintlayout.widget.Group group3;
    /**
     * Icons run from 1 to 13 while labels run to 15, so numbers of different kinds need not line
     * up.
     */
    public final androidx.appcompat.widget.AppCompatImageView icon1;
    public final androidx.appcompat.widget.AppCompatImageView icon2;
    public final androidx.appcompat.widget.AppCompatImageView icon3;
    public final androidx.appcompat.widget.AppCompatImageView icon4;
    public final androidx.appcompat.widget.AppCompatImageView icon5;
    public final androidx.appcompat.widget.AppCompatImageView icon6;
    public final androidx.appcompat.widget.AppCompatImageView icon7;
    public final androidx.appcompat.widget.AppCompatImageView icon8;
    public final androidx.appcompat.widget.AppCompatImageView icon9;
    public final androidx.appcompat.widget.AppCompatImageView icon10;
    public final androidx.appcompat.widget.AppCompatImageView icon11;
    public final androidx.appcompat.widget.AppCompatImageView icon12;
    public final androidx.appcompat.widget.AppCompatImageView icon13;
    /**
     * Two radio buttons stored side by side; this class sets up no grouping between them.
     */
    public final androidx.appcompat.widget.AppCompatRadioButton radioOne;
    public final androidx.appcompat.widget.AppCompatRadioButton radioTwo;
    public final android.widget.ScrollView scrollView;
    /**
     * Spinners 1 to 13; this class keeps no adapter or selection state for them.
     */
    public final androidx.appcompat.widget.AppCompatSpinner spinner1;
    public final androidx.appcompat.widget.AppCompatSpinner spinner2;
    public final androidx.appcompat.widget.AppCompatSpinner spinner3;
    public final androidx.appcompat.widget.AppCompatSpinner spinner4;
    public final androidx.appcompat.widget.AppCompatSpinner spinner5;
    public final androidx.appcompat.widget.AppCompatSpinner spinner6;
    public final androidx.appcompat.widget.AppCompatSpinner spinner7;
    public final androidx.appcompat.widget.AppCompatSpinner spinner8;
    public final androidx.appcompat.widget.AppCompatSpinner spinner9;
    public final androidx.appcompat.widget.AppCompatSpinner spinner10;
    public final androidx.appcompat.widget.AppCompatSpinner spinner11;
    public final androidx.appcompat.widget.AppCompatSpinner spinner12;
    public final androidx.appcompat.widget.AppCompatSpinner spinner13;
    /**
     * divider and bottomDivider are plain Views, unlike the text fields around them.
     */
    public final android.view.View divider;
    public final android.widget.TextView titleText;
    /**
     * Label texts 1 to 15; a subclass or caller sets or reads their text directly.
     */
    public final androidx.appcompat.widget.AppCompatTextView label1;
    public final androidx.appcompat.widget.AppCompatTextView label2;
    public final androidx.appcompat.widget.AppCompatTextView label3;
    public final androidx.appcompat.widget.AppCompatTextView label4;
    public final androidx.appcompat.widget.AppCompatTextView label5;
    public final androidx.appcompat.widget.AppCompatTextView label6;
    public final androidx.appcompat.widget.AppCompatTextView label7;
    public final androidx.appcompat.widget.AppCompatTextView label8;
    public final androidx.appcompat.widget.AppCompatTextView label9;
    public final androidx.appcompat.widget.AppCompatTextView label10;
    public final androidx.appcompat.widget.AppCompatTextView label11;
    public final androidx.appcompat.widget.AppCompatTextView label12;
    public final androidx.appcompat.widget.AppCompatTextView label13;
    public final androidx.appcompat.widget.AppCompatTextView label14;
    public final androidx.appcompat.widget.AppCompatTextView label15;
    /**
     * Value texts are numbered 1 to 11, with hintText placed between value4 and value5 in both the
     * fields and the parameters.
     */
    public final androidx.appcompat.widget.AppCompatTextView value1;
    public final androidx.appcompat.widget.AppCompatTextView value2;
    public final androidx.appcompat.widget.AppCompatTextView value3;
    public final androidx.appcompat.widget.AppCompatTextView value4;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public final androidx.appcompat.widget.AppCompatTextView value5;
    public final androidx.appcompat.widget.AppCompatTextView value6;
    public final androidx.appcompat.widget.AppCompatTextView value7;
    public final androidx.appcompat.widget.AppCompatTextView value8;
    public final androidx.appcompat.widget.AppCompatTextView value9;
    public final androidx.appcompat.widget.AppCompatTextView value10;
    public final androidx.appcompat.widget.AppCompatTextView value11;
    public final android.view.View bottomDivider;
    /**
     * Every argument is matched by position and many share a type. Swapping two spinners or two
     * labels in a subclass call still compiles and silently assigns the wrong view.
     */
    protected SettingsFormBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton saveButton
        , androidx.constraintlayout.widget.ConstraintLayout panel1
        , androidx.constraintlayout.widget.ConstraintLayout panel2
        , androidx.constraintlayout.widget.ConstraintLayout panel3
        , androidx.constraintlayout.widget.ConstraintLayout panel4
        , androidx.constraintlayout.widget.ConstraintLayout panel5
        , androidx.constraintlayout.widget.ConstraintLayout panel6
        , androidx.constraintlayout.widget.ConstraintLayout panel7
        , androidx.constraintlayout.widget.ConstraintLayout panel8
        , androidx.constraintlayout.widget.ConstraintLayout panel9
        , androidx.constraintlayout.widget.ConstraintLayout panel10
        , androidx.constraintlayout.widget.ConstraintLayout panel11
        , androidx.constraintlayout.widget.ConstraintLayout panel12
        , androidx.constraintlayout.widget.ConstraintLayout panel13
        , androidx.constraintlayout.widget.ConstraintLayout panel14
        , androidx.constraintlayout.widget.Group group1
        , androidx.constraintlayout.widget.Group group2
        , androidx.constraintlayout.widget.Group group3
        , androidx.appcompat.widget.AppCompatImageView icon1
        , androidx.appcompat.widget.AppCompatImageView icon2
        , androidx.appcompat.widget.AppCompatImageView icon3
        , androidx.appcompat.widget.AppCompatImageView icon4
        , androidx.appcompat.widget.AppCompatImageView icon5
        , androidx.appcompat.widget.AppCompatImageView icon6
        , androidx.appcompat.widget.AppCompatImageView icon7
        , androidx.appcompat.widget.AppCompatImageView icon8
        , androidx.appcompat.widget.AppCompatImageView icon9
        , androidx.appcompat.widget.AppCompatImageView icon10
        , androidx.appcompat.widget.AppCompatImageView icon11
        , androidx.appcompat.widget.AppCompatImageView icon12
        , androidx.appcompat.widget.AppCompatImageView icon13
        , androidx.appcompat.widget.AppCompatRadioButton radioOne
        , androidx.appcompat.widget.AppCompatRadioButton radioTwo
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatSpinner spinner1
        , androidx.appcompat.widget.AppCompatSpinner spinner2
        , androidx.appcompat.widget.AppCompatSpinner spinner3
        , androidx.appcompat.widget.AppCompatSpinner spinner4
        , androidx.appcompat.widget.AppCompatSpinner spinner5
        , androidx.appcompat.widget.AppCompatSpinner spinner6
        , androidx.appcompat.widget.AppCompatSpinner spinner7
        , androidx.appcompat.widget.AppCompatSpinner spinner8
        , androidx.appcompat.widget.AppCompatSpinner spinner9
        , androidx.appcompat.widget.AppCompatSpinner spinner10
        , androidx.appcompat.widget.AppCompatSpinner spinner11
        , androidx.appcompat.widget.AppCompatSpinner spinner12
        , androidx.appcompat.widget.AppCompatSpinner spinner13
        , android.view.View divider
        , android.widget.TextView titleText
        , androidx.appcompat.widget.AppCompatTextView label1
        , androidx.appcompat.widget.AppCompatTextView label2
        , androidx.appcompat.widget.AppCompatTextView label3
        , androidx.appcompat.widget.AppCompatTextView label4
        , androidx.appcompat.widget.AppCompatTextView label5
        , androidx.appcompat.widget.AppCompatTextView label6
        , androidx.appcompat.widget.AppCompatTextView label7
        , androidx.appcompat.widget.AppCompatTextView label8
        , androidx.appcompat.widget.AppCompatTextView label9
        , androidx.appcompat.widget.AppCompatTextView label10
        , androidx.appcompat.widget.AppCompatTextView label11
        , androidx.appcompat.widget.AppCompatTextView label12
        , androidx.appcompat.widget.AppCompatTextView label13
        , androidx.appcompat.widget.AppCompatTextView label14
        , androidx.appcompat.widget.AppCompatTextView label15
        , androidx.appcompat.widget.AppCompatTextView value1
        , androidx.appcompat.widget.AppCompatTextView value2
        , androidx.appcompat.widget.AppCompatTextView value3
        , androidx.appcompat.widget.AppCompatTextView value4
        , androidx.appcompat.widget.AppCompatTextView hintText
        , androidx.appcompat.widget.AppCompatTextView value5
        , androidx.appcompat.widget.AppCompatTextView value6
        , androidx.appcompat.widget.AppCompatTextView value7
        , androidx.appcompat.widget.AppCompatTextView value8
        , androidx.appcompat.widget.AppCompatTextView value9
        , androidx.appcompat.widget.AppCompatTextView value10
        , androidx.appcompat.widget.AppCompatTextView value11
        , android.view.View bottomDivider
    ) {
        // The parent gets only the binding component, the root and the local field count; every
        // other view is kept in this class.
        super(bindingComponent, root, localFieldCount );
        this.saveButton = saveButton;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.panel3 = panel3;
        this.panel4 = panel4;
        this.panel5 = panel5;
        this.panel6 = panel6;
        this.panel7 = panel7;
        this.panel8 = panel8;
        this.panel9 = panel9;
        this.panel10 = panel10;
        this.panel11 = panel11;
        this.panel12 = panel12;
        this.panel13 = panel13;
        this.panel14 = panel14;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.icon10 = icon10;
        this.icon11 = icon11;
        this.icon12 = icon12;
        this.icon13 = icon13;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.scrollView = scrollView;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.spinner5 = spinner5;
        this.spinner6 = spinner6;
        this.spinner7 = spinner7;
        this.spinner8 = spinner8;
        this.spinner9 = spinner9;
        this.spinner10 = spinner10;
        this.spinner11 = spinner11;
        this.spinner12 = spinner12;
        this.spinner13 = spinner13;
        this.divider = divider;
        this.titleText = titleText;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
        this.label15 = label15;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.hintText = hintText;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.bottomDivider = bottomDivider;
    }
}
