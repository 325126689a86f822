/*
 * Abstract data binding for a welcome screen made up of one button, four constraint layouts, eight
 * images, twelve texts, a nested scroll view and five divider views. A concrete subclass passes
 * all thirty-one views to the constructor, which gives the root to ViewDataBinding and then
 * assigns each to a public final field. The fields are declared after the constructor, which Java
 * allows because declaration order does not affect when final fields are assigned.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * The class has no binding variables, so all content is set through the view fields by the screen
 * code.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    /**
     * The eight images and the twelve texts each come as runs of one type, so a swapped argument
     * compiles and binds the wrong field. Adding a view means adding a parameter, an assignment
     * and a final field, because each final field must be assigned exactly once here.
     */
    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatButton button, ConstraintLayout layoutTop,
                                 ConstraintLayout layoutMiddle, ConstraintLayout layoutBottom,
                                 ConstraintLayout layoutExtra, AppCompatImageView imageOne,
                                 AppCompatImageView imageTwo, AppCompatImageView imageThree,
                                 AppCompatImageView imageFour, AppCompatImageView imageFive,
                                 AppCompatImageView imageSix, AppCompatImageView imageSeven,
                                 AppCompatImageView imageEight, NestedScrollView scrollContent,
                                 View dividerTop, AppCompatTextView textOne,
                                 AppCompatTextView textTwo, AppCompatTextView textThree,
                                 AppCompatTextView textFour, AppCompatTextView textFive,
                                 AppCompatTextView textSix, AppCompatTextView textSeven,
                                 AppCompatTextView textEight, AppCompatTextView textNine,
                                 AppCompatTextView textTen, AppCompatTextView textEleven,
                                 AppCompatTextView textTwelve, View dividerOne, View dividerTwo,
                                 View dividerThree, View dividerFour) {
        // The superclass call must come first. After it, every field is assigned exactly once, in
        // parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutExtra = layoutExtra;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.scrollContent = scrollContent;
        this.dividerTop = dividerTop;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
    }

    /**
     * The field declarations below match the constructor's parameters one to one in order and
     * type.
     */
    public final AppCompatButton button;

    /**
     * The four constraint layouts are plain containers. Their children are not tied to any
     * particular one of them by this class.
     */
    public final ConstraintLayout layoutTop;

    public final ConstraintLayout layoutMiddle;

    public final ConstraintLayout layoutBottom;

    public final ConstraintLayout layoutExtra;

    /**
     * imageOne to imageEight are numbered by their order in the constructor and say nothing about
     * which part of the screen they show.
     */
    public final AppCompatImageView imageOne;

    public final AppCompatImageView imageTwo;

    public final AppCompatImageView imageThree;

    public final AppCompatImageView imageFour;

    public final AppCompatImageView imageFive;

    public final AppCompatImageView imageSix;

    public final AppCompatImageView imageSeven;

    public final AppCompatImageView imageEight;

    /**
     * scrollContent is a NestedScrollView, so it can scroll inside a parent that also handles
     * nested scrolling.
     */
    public final NestedScrollView scrollContent;

    /**
     * dividerTop is passed before the text views, apart from dividerOne to dividerFour, which come
     * last.
     */
    public final View dividerTop;

    /**
     * textOne to textTwelve are numbered by constructor position, the same as the images.
     */
    public final AppCompatTextView textOne;

    public final AppCompatTextView textTwo;

    public final AppCompatTextView textThree;

    public final AppCompatTextView textFour;

    public final AppCompatTextView textFive;

    public final AppCompatTextView textSix;

    public final AppCompatTextView textSeven;

    public final AppCompatTextView textEight;

    public final AppCompatTextView textNine;

    public final AppCompatTextView textTen;

    public final AppCompatTextView textEleven;

    public final AppCompatTextView textTwelve;

    /**
     * The last four dividers are the final constructor parameters. A call must list them after
     * textTwelve.
     */
    public final View dividerOne;

    public final View dividerTwo;

    public final View dividerThree;

    public final View dividerFour;
}
