/*
 * Holds a layout's views as final fields of an abstract ViewDataBinding, filled once by a subclass
 * constructor. The constructor stores its nineteen view parameters under positional names
 * (layoutHeader, imageOne, textTwo and so on), then points thirteen more fields at those same
 * objects. A view reached through either name is the same instance, so a text or listener set on
 * txtStart also shows through textFive.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a list layout's views, including the routes RecyclerView. Every reference is
 * final and assigned once by the constructor.
 */
public abstract class IncludeAddressDepotBinding extends ViewDataBinding {

    /**
     * layoutHeader and layoutContent are each reachable under three field names, through the
     * aliases assigned at the end of the constructor.
     */
    public final ConstraintLayout layoutHeader;

    public final ConstraintLayout layoutContent;

    public final CardView cardFirst;

    public final CardView cardSecond;

    public final AppCompatImageView imageOne;

    public final AppCompatImageView imageTwo;

    public final AppCompatImageView imageThree;

    public final AppCompatImageView imageFour;

    public final AppCompatImageView imageFive;

    public final RecyclerView listRoutes;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textTwo;

    public final AppCompatTextView textThree;

    public final AppCompatTextView textFour;

    public final AppCompatTextView textFive;

    public final View dividerOne;

    public final View dividerTwo;

    public final View dividerThree;

    public final View dividerFour;
    /**
     * Fields from here on get no parameter of their own; each is another name for a view above, so
     * one is null only if its source argument was.
     */
    public final CardView cardView;
    public final ConstraintLayout constraintHome;
    public final ConstraintLayout homeClickArea;
    public final ConstraintLayout constraintEnd;
    public final ConstraintLayout endClickArea;
    public final AppCompatImageView ivStart;
    public final AppCompatImageView ivEnd;
    public final RecyclerView rvRouteStops;
    public final AppCompatTextView txtStart;
    public final AppCompatTextView txtStartAddress;
    public final AppCompatTextView txtEnd;
    public final AppCompatTextView txtEndAddress;
    public final CardView cardRoot;

    /**
     * Several parameters share a type: five image views, five text views, four Views and two pairs
     * of layouts or cards. A subclass that passes them out of order still compiles, but views end
     * up under the wrong field names. Keep call sites in exactly this sequence.
     */
    protected IncludeAddressDepotBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout layoutHeader, ConstraintLayout layoutContent,
                                CardView cardFirst, CardView cardSecond, AppCompatImageView imageOne,
                                AppCompatImageView imageTwo, AppCompatImageView imageThree,
                                AppCompatImageView imageFour, AppCompatImageView imageFive,
                                RecyclerView listRoutes, AppCompatTextView textOne,
                                AppCompatTextView textTwo, AppCompatTextView textThree,
                                AppCompatTextView textFour, AppCompatTextView textFive,
                                View dividerOne, View dividerTwo, View dividerThree,
                                View dividerFour) {
        // Must come first; the remaining arguments are only stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.layoutContent = layoutContent;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.listRoutes = listRoutes;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        // cardView is cardFirst and cardRoot is cardSecond.
        this.cardView = cardFirst;
        // Both home names point at layoutContent and both end names at layoutHeader, so a click
        // listener set through homeClickArea replaces one set through constraintHome.
        this.constraintHome = layoutContent;
        this.homeClickArea = layoutContent;
        this.constraintEnd = layoutHeader;
        this.endClickArea = layoutHeader;
        // Only imageThree and imageOne get aliases; imageTwo, imageFour and imageFive keep their
        // positional names alone.
        this.ivStart = imageThree;
        this.ivEnd = imageOne;
        this.rvRouteStops = listRoutes;
        // Texts map in reverse order: txtStart is textFive, txtStartAddress textFour, txtEnd
        // textThree, txtEndAddress textTwo. textOne and the four dividers have no alias.
        this.txtStart = textFive;
        this.txtStartAddress = textFour;
        this.txtEnd = textThree;
        this.txtEndAddress = textTwo;
        this.cardRoot = cardSecond;
    }
}
