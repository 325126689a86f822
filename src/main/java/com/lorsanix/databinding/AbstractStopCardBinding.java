/*
 * Base binding for a stop card: a CardView root with three icon and text pairs separated by two
 * divider views. The constructor passes the binding component, root and observed-field count up to
 * ViewDataBinding, then stores each view. That is the only place these final fields are assigned.
 * Subclasses must implement setViewModel, which receives a RouteMapViewModel, possibly null;
 * mViewModel is the protected slot for it.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.viewmodels.RouteMapViewModel;

public abstract class AbstractStopCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView mCardRoot;
    @NonNull
    public final AppCompatImageView mIconOne;
    @NonNull
    public final AppCompatImageView mIconTwo;
    @NonNull
    public final AppCompatImageView mIconThree;
    @NonNull
    public final AppCompatTextView mTextOne;
    @NonNull
    public final AppCompatTextView mTextTwo;
    @NonNull
    public final AppCompatTextView mTextThree;
    @NonNull
    public final View mDividerOne;
    @NonNull
    public final View mDividerTwo;
    // variables
    protected RouteMapViewModel mViewModel;

    protected AbstractStopCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView CardRoot
        , AppCompatImageView iconOne
        , AppCompatImageView iconTwo
        , AppCompatImageView IconThree
        , AppCompatTextView TextOne
        , AppCompatTextView TextTwo
        , AppCompatTextView TextThree
        , View DividerOne
        , View DividerTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCardRoot = CardRoot;
        this.mIconOne = iconOne;
        this.mIconTwo = iconTwo;
        this.mIconThree = IconThree;
        this.mTextOne = TextOne;
        this.mTextTwo = TextTwo;
        this.mTextThree = TextThree;
        this.mDividerOne = DividerOne;
        this.mDividerTwo = DividerTwo;
    }

    /**
     * Declared as nullable, so any binding logic that reads the model has to cope with an absent
     * one.
     */
    public abstract void setViewModel(@Nullable RouteMapViewModel ViewModel);

}
