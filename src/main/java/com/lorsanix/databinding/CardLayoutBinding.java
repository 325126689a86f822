/*
 * Holds final references to the views of a card: the card container, three image views, three text
 * views and two divider views, plus a field for a route map view model. The protected constructor
 * sets up the ViewDataBinding superclass and stores the nine views. It then copies eight of them
 * into a second set of fields, so each of those views can be reached under two names. The model
 * field is not set here, and setViewModel is left abstract for a subclass.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.viewmodels.RouteMapViewModel;

public abstract class CardLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    /**
     * Second names for views already held above, each assigned from the same constructor argument.
     * For example, imgStopIcon comes from iconOne and txtAddressError from valueText. dividerTop
     * gets no second name, while viewStopDivider reuses dividerBottom.
     */
    public final androidx.cardview.widget.CardView cardRoute;
    public final androidx.appcompat.widget.AppCompatImageView imgStopIcon;
    public final androidx.appcompat.widget.AppCompatImageView imgStopAction;
    public final androidx.appcompat.widget.AppCompatImageView imgStopType;
    public final androidx.appcompat.widget.AppCompatTextView txtStopDetails;
    public final androidx.appcompat.widget.AppCompatTextView txtStopAddress;
    public final androidx.appcompat.widget.AppCompatTextView txtAddressError;
    public final android.view.View viewStopDivider;

    /**
     * Stays null after construction, since the constructor never assigns it.
     */
    protected RouteMapViewModel mViewModel;

    protected CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatImageView iconOne
        , androidx.appcompat.widget.AppCompatImageView iconTwo
        , androidx.appcompat.widget.AppCompatImageView iconThree
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView valueText
        , View dividerTop
        , View dividerBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.cardRoute = cardView;
        this.imgStopIcon = iconOne;
        this.imgStopAction = iconTwo;
        this.imgStopType = iconThree;
        this.txtStopDetails = titleText;
        this.txtStopAddress = subtitleText;
        this.txtAddressError = valueText;
        this.viewStopDivider = dividerBottom;
    }

    public abstract void setViewModel(@Nullable com.lorsanix.viewmodels.RouteMapViewModel viewModel);
}
