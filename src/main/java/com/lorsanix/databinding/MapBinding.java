/*
 * Holds final references to the views of a map layout (a MapView, two plain View lines and four
 * text views) for a concrete ViewDataBinding subclass to fill; it has no bind logic of its own.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapBinding extends ViewDataBinding {

    public final View divider;
    public final MapView mapView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView footerText;
    public final View separator;

    /**
     * Parameter order differs from field order, with mapView before divider, so a subclass must
     * pass views in this parameter order; localFieldCount goes straight to ViewDataBinding.
     */
    protected MapBinding(Object bindingComponent, View root, int localFieldCount
            , MapView mapView, View divider, AppCompatTextView titleText, AppCompatTextView subtitleText,
                         AppCompatTextView detailText, AppCompatTextView footerText, View separator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.mapView = mapView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.separator = separator;
    }
}
