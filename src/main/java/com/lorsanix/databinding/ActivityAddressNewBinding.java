/*
 * Receives the thirty views of ScreenBinding's constructor, passes all of them up unchanged, then
 * stores twenty-four of them again under the address screen's field names. Each field holds the
 * same object passed to the superclass constructor, so a change made through either name shows in
 * both. The mapping does not follow position: constraintHeader takes layoutFooter and tvTitle
 * takes txtFooter, so each field's source must be read from the constructor body. Nothing here
 * binds data; the class only gives views new names.
 */
package com.lorsanix.databinding;

import android.view.View;

/**
 * The address search screen's binding under the names the screen and AddressSearchBinding use,
 * set from ScreenBinding's views. The layout has no separate focus holder, so layoutFocusHolder is
 * the root (constraintRoot), focusable so that it takes the focus from the search box. Subclasses
 * pass the views in ScreenBinding's order.
 */
public abstract class ActivityAddressNewBinding extends ScreenBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Set from layoutFooter, the fifth layout argument, not from layoutTop.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout constraintHeader;
    /**
     * Holds the same object as constraintRoot, so focus settings made through this field act on
     * the root layout itself.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFocusHolder;
    /**
     * Set from btnSubmit; no other button is passed in.
     */
    public final androidx.appcompat.widget.AppCompatButton btnDelete;
    /**
     * constraintNoData and constraintResults take layoutMiddle and layoutBottom.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout constraintNoData;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintResults;
    /**
     * A nested binding rather than a view; the included layout's own views are reached through it.
     */
    public final com.lorsanix.databinding.IncludeAddressDepotBinding includeRouteStop;
    /**
     * The three icon fields take ivIconOne, ivIconThree and ivIconFive; ivIconTwo and ivIconFour
     * get no field here.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivAddressNoData;
    public final androidx.appcompat.widget.AppCompatImageView ivClearSearch;
    public final androidx.appcompat.widget.AppCompatImageView ivPinPoint;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final android.widget.ProgressBar progress;
    /**
     * The five lists map rvFirst to rvFifth in order: device, favorite, recent, saved, search. All
     * share one type, so a swapped assignment still compiles.
     */
    public final androidx.recyclerview.widget.RecyclerView rvDevice;
    public final androidx.recyclerview.widget.RecyclerView rvFavorite;
    public final androidx.recyclerview.widget.RecyclerView rvRecent;
    public final androidx.recyclerview.widget.RecyclerView rvSaved;
    public final androidx.recyclerview.widget.RecyclerView rvSearch;
    /**
     * These labels come from txtTitle, txtSubtitle and txtValueOne to txtValueThree, whose
     * AppCompatTextView type matches the fields.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvDeviceLbl;
    public final androidx.appcompat.widget.AppCompatTextView tvFavoriteLbl;
    /**
     * tvImportNoData and tvPinPointMsg take txtLabelOne and txtLabelThree, plain TextViews like
     * the fields; txtLabelTwo has no field.
     */
    public final android.widget.TextView tvImportNoData;
    public final android.widget.TextView tvPinPointMsg;
    public final androidx.appcompat.widget.AppCompatTextView tvRecentLbl;
    public final androidx.appcompat.widget.AppCompatTextView tvSavedLbl;
    public final androidx.appcompat.widget.AppCompatTextView tvSearchLbl;
    /**
     * Set from txtFooter, not from txtTitle, which feeds tvDeviceLbl.
     */
    public final android.widget.TextView tvTitle;
    /**
     * etSearch, flContainer, ivIconTwo, ivIconFour, viewDivider and txtLabelTwo reach only the
     * superclass constructor.
     */
    protected ActivityAddressNewBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnSubmit
        , androidx.constraintlayout.widget.ConstraintLayout layoutTop
        , androidx.constraintlayout.widget.ConstraintLayout layoutMiddle
        , androidx.constraintlayout.widget.ConstraintLayout layoutBottom
        , androidx.constraintlayout.widget.ConstraintLayout layoutFooter
        , androidx.appcompat.widget.AppCompatEditText etSearch
        , android.widget.FrameLayout flContainer
        , com.lorsanix.databinding.IncludeAddressDepotBinding includedItem
        , androidx.appcompat.widget.AppCompatImageView ivIconOne
        , androidx.appcompat.widget.AppCompatImageView ivIconTwo
        , androidx.appcompat.widget.AppCompatImageView ivIconThree
        , androidx.appcompat.widget.AppCompatImageView ivIconFour
        , androidx.appcompat.widget.AppCompatImageView ivIconFive
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView rvFirst
        , androidx.recyclerview.widget.RecyclerView rvSecond
        , androidx.recyclerview.widget.RecyclerView rvThird
        , androidx.recyclerview.widget.RecyclerView rvFourth
        , androidx.recyclerview.widget.RecyclerView rvFifth
        , android.view.View viewDivider
        , androidx.appcompat.widget.AppCompatTextView txtTitle
        , androidx.appcompat.widget.AppCompatTextView txtSubtitle
        , android.widget.TextView txtLabelOne
        , android.widget.TextView txtLabelTwo
        , android.widget.TextView txtLabelThree
        , androidx.appcompat.widget.AppCompatTextView txtValueOne
        , androidx.appcompat.widget.AppCompatTextView txtValueTwo
        , androidx.appcompat.widget.AppCompatTextView txtValueThree
        , android.widget.TextView txtFooter
    ) {
        // Java requires the superclass to be built first, so the fields below are assigned only
        // after every view has been passed up.
        super(bindingComponent, root, localFieldCount
            , btnSubmit
            , layoutTop
            , layoutMiddle
            , layoutBottom
            , layoutFooter
            , etSearch
            , flContainer
            , includedItem
            , ivIconOne
            , ivIconTwo
            , ivIconThree
            , ivIconFour
            , ivIconFive
            , scrollView
            , progressBar
            , rvFirst
            , rvSecond
            , rvThird
            , rvFourth
            , rvFifth
            , viewDivider
            , txtTitle
            , txtSubtitle
            , txtLabelOne
            , txtLabelTwo
            , txtLabelThree
            , txtValueOne
            , txtValueTwo
            , txtValueThree
            , txtFooter
            );
        // constraintRoot and layoutFocusHolder both take layoutTop, so the two final fields always
        // refer to one object.
        this.constraintRoot = layoutTop;
        this.constraintHeader = layoutFooter;
        this.layoutFocusHolder = layoutTop;
        this.btnDelete = btnSubmit;
        this.constraintNoData = layoutMiddle;
        this.constraintResults = layoutBottom;
        this.includeRouteStop = includedItem;
        this.ivAddressNoData = ivIconOne;
        this.ivClearSearch = ivIconThree;
        this.ivPinPoint = ivIconFive;
        this.nestedScrollView = scrollView;
        this.progress = progressBar;
        this.rvDevice = rvFirst;
        this.rvFavorite = rvSecond;
        this.rvRecent = rvThird;
        this.rvSaved = rvFourth;
        this.rvSearch = rvFifth;
        this.tvDeviceLbl = txtTitle;
        this.tvFavoriteLbl = txtSubtitle;
        this.tvImportNoData = txtLabelOne;
        this.tvPinPointMsg = txtLabelThree;
        this.tvRecentLbl = txtValueOne;
        this.tvSavedLbl = txtValueTwo;
        this.tvSearchLbl = txtValueThree;
        this.tvTitle = txtFooter;
    }
}
