/*
 * Gives final references to the widgets of a summary layout: a header and subheader, three icon
 * images, three row containers and five cell text views, all set once by a subclass constructor.
 * No data variables or setters are declared, so text and icons are filled in by whatever code
 * holds the binding.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseStopSummaryBinding extends  ViewDataBinding {

    public final AppCompatTextView textHeader;
    public final AppCompatTextView textSubheader;
    public final AppCompatImageView imageIconA;
    public final AppCompatImageView imageIconB;
    public final AppCompatImageView imageIconC;
    public final LinearLayout layoutRowA;
    public final LinearLayout layoutRowB;
    public final LinearLayout layoutRowC;
    public final AppCompatTextView textCellA;
    public final AppCompatTextView textCellB;
    public final AppCompatTextView textCellC;
    public final AppCompatTextView textCellD;
    public final AppCompatTextView textCellE;

    /**
     * The first three arguments go to ViewDataBinding, and the thirteen widgets follow in field
     * order. The five cells share a type, so a swapped argument would still compile and bind the
     * wrong view.
     */
    protected BaseStopSummaryBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView textHeader, AppCompatTextView textSubheader, AppCompatImageView imageIconA, AppCompatImageView imageIconB, AppCompatImageView imageIconC, LinearLayout layoutRowA, LinearLayout layoutRowB, LinearLayout layoutRowC, AppCompatTextView textCellA, AppCompatTextView textCellB, AppCompatTextView textCellC, AppCompatTextView textCellD, AppCompatTextView textCellE) {
        super(bindingComponent, root, localFieldCount);
        this.textHeader = textHeader;
        this.textSubheader = textSubheader;
        this.imageIconA = imageIconA;
        this.imageIconB = imageIconB;
        this.imageIconC = imageIconC;
        this.layoutRowA = layoutRowA;
        this.layoutRowB = layoutRowB;
        this.layoutRowC = layoutRowC;
        this.textCellA = textCellA;
        this.textCellB = textCellB;
        this.textCellC = textCellC;
        this.textCellD = textCellD;
        this.textCellE = textCellE;
    }

}
