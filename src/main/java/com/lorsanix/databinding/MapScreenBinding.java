/*
 * Exposes the views of a map screen layout as final fields for screen code to use after inflation:
 * a map, text inputs, icons, labels and separators. The constructor receives each view once and
 * stores it, then points eight more fields at those same objects, so two names can reach one view.
 * The view model field is left for subclasses to set.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.lorsanix.viewmodels.AddressViewModel;

/**
 * Data binding for the map screen.
 */

public abstract class MapScreenBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final View divider;
    public final AppCompatEditText addressInput;
    public final AppCompatImageView centerIcon;
    public final AppCompatImageView infoIcon;
    public final AppCompatImageView leftIcon;
    public final AppCompatTextView labelEnd;
    public final AppCompatTextView labelStart;
    public final ConstraintLayout rootLayout;
    /**
     * Protected and not among the constructor arguments, so it stays null until a subclass assigns
     * it.
     */
    protected AddressViewModel viewModel;
    public final MapView mapView;
    public final ProgressBar progressBar;
    public final AppCompatImageView rightIcon;
    public final AppCompatEditText searchInput;
    public final View separatorFour;
    public final View separatorOne;
    public final View separatorThree;
    public final View separatorTwo;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * These eight fields have no constructor parameters of their own; the constructor gives each
     * one a view already held by another field.
     */
    public final View toolbar;
    public final AppCompatTextView txtAddressName;
    public final AppCompatTextView txtAddress;
    public final AppCompatEditText textInputLatitude;
    public final AppCompatEditText textInputLongitude;
    public final AppCompatImageView ivCurrentLocation;
    public final AppCompatImageView ivMapType;
    public final AppCompatButton btnSetLocation;

    /**
     * Parameters arrive in a fixed order that differs from the field order. A subclass must pass
     * views in exactly this sequence, because swapping two of the same type would still compile
     * but bind the wrong widget.
     */
    protected MapScreenBinding(Object comp, View view, int vid,

                               AppCompatButton actionButton, ConstraintLayout rootLayout, AppCompatImageView leftIcon,
                               AppCompatImageView rightIcon, AppCompatImageView centerIcon, AppCompatImageView infoIcon,
                               TextView titleText, TextView subtitleText, MapView mapView, ProgressBar progressBar,
                               AppCompatEditText searchInput, AppCompatEditText addressInput, View divider,
                               AppCompatTextView labelStart, AppCompatTextView labelEnd, View separatorOne,
                               View separatorTwo, View separatorThree, View separatorFour

                              ) {
        super(comp, view, vid);

        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.centerIcon = centerIcon;
        this.infoIcon = infoIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.mapView = mapView;
        this.progressBar = progressBar;
        this.searchInput = searchInput;
        this.addressInput = addressInput;
        this.divider = divider;
        this.labelStart = labelStart;
        this.labelEnd = labelEnd;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.separatorFour = separatorFour;
        // From here each second name is set to an earlier argument. Toolbar and divider are the
        // same View, the latitude and longitude inputs are the search and address inputs, and the
        // set location button is the action button, so a change made through either name affects
        // one widget.
        this.toolbar = divider;
        this.txtAddressName = labelStart;
        this.txtAddress = labelEnd;
        this.textInputLatitude = searchInput;
        this.textInputLongitude = addressInput;
        this.ivCurrentLocation = leftIcon;
        this.ivMapType = rightIcon;
        this.btnSetLocation = actionButton;
    }
}
