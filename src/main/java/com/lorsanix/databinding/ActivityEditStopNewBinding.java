/*
 * Gives subclass bindings 75 typed view references for a form's layout and stores each one in a
 * public final field. The caller passes the binding component, root view and local field count
 * first, and these go straight to ViewDataBinding. The constructor then copies every view argument
 * into its field, and nothing is written after that. The class keeps no other state and has no
 * logic. The parameter list groups the views differently from the declarations, so callers must
 * count positions from primaryButton at 1 through dividerEight at 75.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the route form's views as public final fields, each assigned once in the constructor.
 * Subclasses supply every view by position, so the constructor's parameter order, not the field
 * order, is what they must follow.
 */
public abstract class ActivityEditStopNewBinding extends ViewDataBinding {

    /**
     * divider is parameter 43, placed between cityLayout and label1. Its eight numbered siblings
     * come much later. All nine are typed as View, so any view argument fits any of them and the
     * compiler catches no mix-up.
     */
    public final View divider;
    /**
     * dividerOne to dividerEight are the last eight parameters, 68 to 75, in the same order as
     * declared here.
     */
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    public final View dividerSix;
    public final View dividerSeven;
    public final View dividerEight;
    /**
     * The two buttons are the first two parameters, ahead of all containers.
     */
    public final AppCompatButton primaryButton;
    /**
     * secondaryButton is parameter 2. Both buttons are AppCompatButton, so passing them reversed
     * still compiles and swaps them.
     */
    public final AppCompatButton secondaryButton;
    /**
     * startContainer to extraContainer are parameters 3 to 10, in declared order. All eight are
     * ConstraintLayout, so a swap between any two goes unnoticed by the compiler.
     */
    public final ConstraintLayout startContainer;
    public final ConstraintLayout endContainer;
    public final ConstraintLayout stopContainer;
    public final ConstraintLayout timeContainer;
    public final ConstraintLayout dateContainer;
    public final ConstraintLayout roadContainer;
    public final ConstraintLayout noteContainer;
    public final ConstraintLayout extraContainer;
    /**
     * Four of the five inputs have a matching TextInputLayout field (name, phone, address, city);
     * zipInput has none.
     */
    public final AppCompatEditText nameInput;
    /**
     * The five inputs are parameters 11 to 15. errorText follows at 16 and cannot fill an input
     * slot, because AppCompatTextView is not an AppCompatEditText.
     */
    public final AppCompatEditText phoneInput;
    public final AppCompatEditText addressInput;
    public final AppCompatEditText cityInput;
    public final AppCompatEditText zipInput;
    /**
     * chipScroll is parameter 17, right after errorText. It is the only HorizontalScrollView
     * parameter.
     */
    public final HorizontalScrollView chipScroll;
    /**
     * imageOne to imageTen are parameters 18 to 27, so image n is parameter 17 + n. Swapping the
     * arguments at 20 (imageThree) and 27 (imageTen) compiles and exchanges the two views.
     */
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageFour;
    public final AppCompatImageView imageFive;
    public final AppCompatImageView imageSix;
    public final AppCompatImageView imageSeven;
    public final AppCompatImageView imageEight;
    public final AppCompatImageView imageNine;
    public final AppCompatImageView imageTen;
    /**
     * footerContainer is parameter 28, after imageTen. It shares ConstraintLayout with the
     * container run at 3 to 10 but does not belong to it.
     */
    public final ConstraintLayout footerContainer;
    /**
     * The panels are parameters 29 to 31, in left, center, right order. contentScroll follows at
     * 32 and optionOne to optionFour at 33 to 36.
     */
    public final LinearLayout leftPanel;
    public final LinearLayout centerPanel;
    public final LinearLayout rightPanel;
    public final NestedScrollView contentScroll;
    public final AppCompatRadioButton optionOne;
    public final AppCompatRadioButton optionTwo;
    public final AppCompatRadioButton optionThree;
    public final AppCompatRadioButton optionFour;
    public final RecyclerView itemList;
    public final AppCompatSpinner typeSpinner;
    /**
     * nameLayout to cityLayout are parameters 39 to 42. Their order matches nameInput to cityInput
     * at 11 to 14.
     */
    public final TextInputLayout nameLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout cityLayout;
    /**
     * label1 to label24 arrive as one unbroken run right after divider, in numeric order. Swapping
     * two neighbours would compile and put text on the wrong views, since all share one type.
     */
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final AppCompatTextView label3;
    public final AppCompatTextView label4;
    public final AppCompatTextView label5;
    public final AppCompatTextView label6;
    public final AppCompatTextView label7;
    public final AppCompatTextView label8;
    public final AppCompatTextView label9;
    public final AppCompatTextView label10;
    public final AppCompatTextView label11;
    public final AppCompatTextView label12;
    public final AppCompatTextView label13;
    public final AppCompatTextView label14;
    public final AppCompatTextView label15;
    public final AppCompatTextView label16;
    public final AppCompatTextView label17;
    public final AppCompatTextView label18;
    public final AppCompatTextView label19;
    public final AppCompatTextView label20;
    public final AppCompatTextView label21;
    public final AppCompatTextView label22;
    public final AppCompatTextView label23;
    public final AppCompatTextView label24;
    /**
     * errorText is declared last but is parameter 16. It shares AppCompatTextView with the labels,
     * so swapping its argument with a label's, for example label1 at 44, compiles and exchanges
     * the two views.
     */
    public final AppCompatTextView errorText;

    /**
     * The parameter order differs from the field order in places: errorText follows zipInput,
     * divider follows cityLayout, and dividerOne to dividerEight come last. Passing views in field
     * order would give views to the wrong fields, and same-typed neighbours would raise no error.
     */
    protected ActivityEditStopNewBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton primaryButton, AppCompatButton secondaryButton, ConstraintLayout startContainer
            , ConstraintLayout endContainer, ConstraintLayout stopContainer, ConstraintLayout timeContainer
            , ConstraintLayout dateContainer, ConstraintLayout roadContainer, ConstraintLayout noteContainer
            , ConstraintLayout extraContainer, AppCompatEditText nameInput, AppCompatEditText phoneInput
            , AppCompatEditText addressInput, AppCompatEditText cityInput, AppCompatEditText zipInput
            , AppCompatTextView errorText
            , HorizontalScrollView chipScroll, AppCompatImageView imageOne, AppCompatImageView imageTwo
            , AppCompatImageView imageThree, AppCompatImageView imageFour, AppCompatImageView imageFive
            , AppCompatImageView imageSix, AppCompatImageView imageSeven, AppCompatImageView imageEight
            , AppCompatImageView imageNine, AppCompatImageView imageTen, ConstraintLayout footerContainer
            , LinearLayout leftPanel, LinearLayout centerPanel, LinearLayout rightPanel
            , NestedScrollView contentScroll, AppCompatRadioButton optionOne
            , AppCompatRadioButton optionTwo, AppCompatRadioButton optionThree
            , AppCompatRadioButton optionFour, RecyclerView itemList, AppCompatSpinner typeSpinner
            , TextInputLayout nameLayout, TextInputLayout phoneLayout, TextInputLayout addressLayout
            , TextInputLayout cityLayout, View divider, AppCompatTextView label1, AppCompatTextView label2
            , AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6
            , AppCompatTextView label7, AppCompatTextView label8, AppCompatTextView label9, AppCompatTextView label10
            , AppCompatTextView label11, AppCompatTextView label12, AppCompatTextView label13
            , AppCompatTextView label14, AppCompatTextView label15, AppCompatTextView label16
            , AppCompatTextView label17, AppCompatTextView label18, AppCompatTextView label19
            , AppCompatTextView label20, AppCompatTextView label21, AppCompatTextView label22
            , AppCompatTextView label23, AppCompatTextView label24, View dividerOne, View dividerTwo
            , View dividerThree, View dividerFour, View dividerFive, View dividerSix, View dividerSeven
            , View dividerEight
    ) {
        // localFieldCount is passed unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        // Each final field must be assigned exactly once here. Java rejects a constructor that
        // leaves a final field unassigned or writes it twice.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.startContainer = startContainer;
        this.endContainer = endContainer;
        this.stopContainer = stopContainer;
        this.timeContainer = timeContainer;
        this.dateContainer = dateContainer;
        this.roadContainer = roadContainer;
        this.noteContainer = noteContainer;
        this.extraContainer = extraContainer;
        // nameInput to zipInput take parameters 11 to 15. errorText, parameter 16, is held back
        // until the end.
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.chipScroll = chipScroll;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.footerContainer = footerContainer;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.contentScroll = contentScroll;
        // divider is assigned among the later fields although it is declared first. The order of
        // assignment has no effect, because each field is written exactly once.
        this.divider = divider;
        // optionOne resumes the parameter order at 33, after divider's parameter 43 was taken
        // above.
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.itemList = itemList;
        this.typeSpinner = typeSpinner;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        // label n takes parameter 43 + n, so label1 is 44, label10 is 53 and label24 is 67.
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
        this.label16 = label16;
        this.label17 = label17;
        this.label18 = label18;
        this.label19 = label19;
        this.label20 = label20;
        this.label21 = label21;
        this.label22 = label22;
        this.label23 = label23;
        this.label24 = label24;
        // dividerOne to dividerEight take the final parameters, 68 to 75.
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
        this.dividerEight = dividerEight;
        // errorText is assigned last even though it is the sixteenth parameter.
        this.errorText = errorText;
    }
}
