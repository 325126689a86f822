/*
 * Exposes the views of a route detail layout as final fields: a root and a details
 * ConstraintLayout, three icons, a constraint group, thirteen text views and one divider. It also
 * declares route and position fields, but neither is assigned here and there are no setters or
 * binding logic, so pushing route data into the text views is left to subclasses.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.db.databasemodel.RouteMaster;

public abstract class RouteDetailBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView ivStatus;
    public final AppCompatImageView ivEdit;
    public final AppCompatImageView ivAction;
    public final ConstraintLayout detailsLayout;
    public final Group groupExtras;
    public final AppCompatTextView nameText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView distanceText;
    public final AppCompatTextView stopsText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView startText;
    public final AppCompatTextView endText;
    public final AppCompatTextView fareText;
    public final AppCompatTextView notesText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView driverText;
    public final AppCompatTextView vehicleText;
    public final View divider;

    /**
     * Both start null; position is a boxed Integer, so it can hold null as well as a number.
     */
    protected RouteMaster route;
    protected Integer position;

    /**
     * Stores each argument in the field of the same name after passing the first three to
     * ViewDataBinding; thirteen arguments are AppCompatTextView, so only the order at the call
     * site sends a date, time or fare view to the right field.
     */
    protected RouteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, AppCompatImageView ivStatus, AppCompatImageView ivEdit,
        AppCompatImageView ivAction, ConstraintLayout detailsLayout, Group groupExtras,
        AppCompatTextView nameText, AppCompatTextView dateText, AppCompatTextView timeText,
        AppCompatTextView distanceText, AppCompatTextView stopsText, AppCompatTextView durationText,
        AppCompatTextView startText, AppCompatTextView endText, AppCompatTextView fareText,
        AppCompatTextView notesText, AppCompatTextView statusText, AppCompatTextView driverText,
        AppCompatTextView vehicleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivStatus = ivStatus;
        this.ivEdit = ivEdit;
        this.ivAction = ivAction;
        this.detailsLayout = detailsLayout;
        this.groupExtras = groupExtras;
        this.nameText = nameText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.distanceText = distanceText;
        this.stopsText = stopsText;
        this.durationText = durationText;
        this.startText = startText;
        this.endText = endText;
        this.fareText = fareText;
        this.notesText = notesText;
        this.statusText = statusText;
        this.driverText = driverText;
        this.vehicleText = vehicleText;
        this.divider = divider;
    }
}
