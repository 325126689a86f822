/*
 * Stores 53 view references for subclass bindings of a screen's layout, each in a public final
 * field. The caller passes them by position after the binding component, root view and local field
 * count. The constructor hands those first three to ViewDataBinding, then copies each view into
 * its field, so the fields are fixed once construction ends. The class has no other state and no
 * logic. Positions run from mainContainer at 1 to dividerSix at 53, and that numbering decides
 * which field receives which view, not the declaration order.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the route list screen's views as public final fields, each set once in the constructor.
 * Subclasses pass views by position, so they must follow the parameter order rather than the field
 * order.
 */
public abstract class ActivityInfoAddressNewBinding extends ViewDataBinding {

    /**
     * The seven ConstraintLayout fields are parameters 1 to 7, in declared order. They share one
     * type, so any two can be swapped without a compile error.
     */
    public final ConstraintLayout mainContainer;
    public final ConstraintLayout filterContainer;
    public final ConstraintLayout sortContainer;
    public final ConstraintLayout headerContainer;
    public final ConstraintLayout summaryContainer;
    public final ConstraintLayout emptyContainer;
    public final ConstraintLayout footerContainer;
    /**
     * searchInput to radiusInput are parameters 8 to 13, in declared order.
     */
    public final AppCompatEditText searchInput;
    public final AppCompatEditText startInput;
    public final AppCompatEditText endInput;
    public final AppCompatEditText noteInput;
    /**
     * Five of the six inputs have a matching TextInputLayout field; searchInput has none.
     */
    public final AppCompatEditText tagInput;
    public final AppCompatEditText radiusInput;
    /**
     * chipScroll is parameter 14 and is the only HorizontalScrollView, so imageOne starts at 15.
     */
    public final HorizontalScrollView chipScroll;
    /**
     * imageOne to imageFive are parameters 15 to 19, so image n is parameter 14 + n; imageFour,
     * for example, is 18.
     */
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageFour;
    public final AppCompatImageView imageFive;
    /**
     * The panels are parameters 20 to 22, in left, center, right order, and routeList is parameter
     * 23.
     */
    public final LinearLayout leftPanel;
    public final LinearLayout centerPanel;
    public final LinearLayout rightPanel;
    public final RecyclerView routeList;
    /**
     * startLayout to radiusLayout are parameters 24 to 28. They follow the order of startInput to
     * radiusInput at 9 to 13, so each layout sits 15 positions after its input.
     */
    public final TextInputLayout startLayout;
    public final TextInputLayout endLayout;
    public final TextInputLayout noteLayout;
    public final TextInputLayout tagLayout;
    public final TextInputLayout radiusLayout;
    /**
     * label1 to label18 arrive as one unbroken run right after divider. Adjacent labels share a
     * type, so a swap would not fail and would show text on the wrong view.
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
    /**
     * divider is parameter 29, ahead of the labels, while dividerOne to dividerSix are parameters
     * 48 to 53.
     */
    public final View divider;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    public final View dividerSix;

    /**
     * The parameter order is: containers, inputs, chipScroll, images, panels, routeList, layouts,
     * divider, labels, then dividerOne to dividerSix. The six AppCompatEditText inputs share a
     * type, so a misordered argument among them compiles and binds silently.
     */
    protected ActivityInfoAddressNewBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout mainContainer, ConstraintLayout filterContainer, ConstraintLayout sortContainer
            , ConstraintLayout headerContainer, ConstraintLayout summaryContainer, ConstraintLayout emptyContainer
            , ConstraintLayout footerContainer, AppCompatEditText searchInput, AppCompatEditText startInput
            , AppCompatEditText endInput, AppCompatEditText noteInput, AppCompatEditText tagInput
            , AppCompatEditText radiusInput, HorizontalScrollView chipScroll, AppCompatImageView imageOne
            , AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatImageView imageFour
            , AppCompatImageView imageFive, LinearLayout leftPanel, LinearLayout centerPanel, LinearLayout rightPanel
            , RecyclerView routeList, TextInputLayout startLayout, TextInputLayout endLayout
            , TextInputLayout noteLayout, TextInputLayout tagLayout, TextInputLayout radiusLayout, View divider
            , AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4
            , AppCompatTextView label5, AppCompatTextView label6, AppCompatTextView label7, AppCompatTextView label8
            , AppCompatTextView label9, AppCompatTextView label10, AppCompatTextView label11, AppCompatTextView label12
            , AppCompatTextView label13, AppCompatTextView label14, AppCompatTextView label15
            , AppCompatTextView label16, AppCompatTextView label17, AppCompatTextView label18, View dividerOne
            , View dividerTwo, View dividerThree, View dividerFour, View dividerFive, View dividerSix
    ) {
        // localFieldCount is passed unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        // Each final field is assigned exactly once. Java rejects a constructor that leaves one
        // unassigned or writes it twice.
        this.mainContainer = mainContainer;
        this.filterContainer = filterContainer;
        this.sortContainer = sortContainer;
        this.headerContainer = headerContainer;
        this.summaryContainer = summaryContainer;
        this.emptyContainer = emptyContainer;
        this.footerContainer = footerContainer;
        this.searchInput = searchInput;
        this.startInput = startInput;
        this.endInput = endInput;
        this.noteInput = noteInput;
        this.tagInput = tagInput;
        this.radiusInput = radiusInput;
        this.chipScroll = chipScroll;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.routeList = routeList;
        // divider sits between radiusLayout and label1 in the parameter list, although it is
        // declared with the other dividers.
        this.divider = divider;
        // startLayout takes parameter 24 even though divider, parameter 29, was assigned just
        // before it. The order of assignment does not change which argument a field receives.
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.noteLayout = noteLayout;
        this.tagLayout = tagLayout;
        this.radiusLayout = radiusLayout;
        // label n takes parameter 29 + n, so label1 is 30 and label18 is 47.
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
        // dividerOne to dividerSix take the last six parameters, 48 to 53.
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
    }
}
