/*
 * Base binding for a route plan summary made of an action button, a ConstraintLayout Group, five
 * icons and ten text views. It declares no variables. The constructor passes the binding
 * component, root and observed-field count up to ViewDataBinding, then stores each view. Every
 * view field is final and assigned only there, so a subclass just supplies the views in order.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RoutePlanSummaryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mButton;
    @NonNull
    public final androidx.constraintlayout.widget.Group mGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mIconOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mIconTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mIconThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mIconFour;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mIconFive;
    @NonNull
    public final android.widget.TextView mTextOne;
    @NonNull
    public final android.widget.TextView mTextTwo;
    @NonNull
    public final android.widget.TextView mTextThree;
    @NonNull
    public final android.widget.TextView mTextFour;
    @NonNull
    public final android.widget.TextView mTextFive;
    @NonNull
    public final android.widget.TextView mTextSix;
    @NonNull
    public final android.widget.TextView mTextSeven;
    @NonNull
    public final android.widget.TextView mTextEight;
    @NonNull
    public final android.widget.TextView mTextNine;
    @NonNull
    public final android.widget.TextView mTextTen;

    /**
     * Argument order decides which view lands in which field. The icons share a type, as do the
     * text views, so a swapped pair still compiles but binds to the wrong view.
     */
    protected RoutePlanSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton Button
        , androidx.constraintlayout.widget.Group Group
        , androidx.appcompat.widget.AppCompatImageView iconOne
        , androidx.appcompat.widget.AppCompatImageView iconTwo
        , androidx.appcompat.widget.AppCompatImageView IconThree
        , androidx.appcompat.widget.AppCompatImageView IconFour
        , androidx.appcompat.widget.AppCompatImageView IconFive
        , android.widget.TextView TextOne
        , android.widget.TextView TextTwo
        , android.widget.TextView TextThree
        , android.widget.TextView TextFour
        , android.widget.TextView TextFive
        , android.widget.TextView TextSix
        , android.widget.TextView TextSeven
        , android.widget.TextView TextEight
        , android.widget.TextView TextNine
        , android.widget.TextView TextTen
    ) {
        // _localFieldCount sizes the table of observed fields the base class tracks for a
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.mButton = Button;
        this.mGroup = Group;
        this.mIconOne = iconOne;
        this.mIconTwo = iconTwo;
        this.mIconThree = IconThree;
        this.mIconFour = IconFour;
        this.mIconFive = IconFive;
        this.mTextOne = TextOne;
        this.mTextTwo = TextTwo;
        this.mTextThree = TextThree;
        this.mTextFour = TextFour;
        this.mTextFive = TextFive;
        this.mTextSix = TextSix;
        this.mTextSeven = TextSeven;
        this.mTextEight = TextEight;
        this.mTextNine = TextNine;
        this.mTextTen = TextTen;
    }

}
