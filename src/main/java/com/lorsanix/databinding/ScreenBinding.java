/*
 * Base binding for a screen layout that exposes 29 view references and a nested
 * IncludeAddressDepotBinding, so callers can reach those views without findViewById. A generated
 * subclass maps the views and passes them to the constructor, which stores each one in the
 * same-named final field; the fields never change afterwards. The viewModel field holds the
 * AddressViewModel that a subclass binds to these views.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsanix.viewmodels.AddressViewModel;

public abstract class ScreenBinding extends ViewDataBinding {

    public final AppCompatButton btnSubmit;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutMiddle;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutFooter;
    public final AppCompatEditText etSearch;
    public final FrameLayout flContainer;
    /**
     * This is a child binding for an included layout, not a view. Its own views are reached
     * through its fields, and it is built before this binding, since the constructor receives it
     * ready-made.
     */
    public final IncludeAddressDepotBinding includedItem;
    public final AppCompatImageView ivIconOne;
    public final AppCompatImageView ivIconTwo;
    public final AppCompatImageView ivIconThree;
    public final AppCompatImageView ivIconFour;
    public final AppCompatImageView ivIconFive;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    /**
     * Five list views with positional names. Which data each shows is decided outside this class.
     */
    public final RecyclerView rvFirst;
    public final RecyclerView rvSecond;
    public final RecyclerView rvThird;
    public final RecyclerView rvFourth;
    public final RecyclerView rvFifth;
    public final View viewDivider;
    public final AppCompatTextView txtTitle;
    public final AppCompatTextView txtSubtitle;
    public final TextView txtLabelOne;
    public final TextView txtLabelTwo;
    public final TextView txtLabelThree;
    public final AppCompatTextView txtValueOne;
    public final AppCompatTextView txtValueTwo;
    public final AppCompatTextView txtValueThree;
    public final TextView txtFooter;

    /**
     * The bound view model. It is null until a subclass stores it, because the constructor does
     * not take it.
     */
    protected AddressViewModel viewModel;

    /**
     * The argument order is the contract with the subclass. Many parameters share a type (five
     * image views, five RecyclerViews, four plain TextViews, five AppCompatTextViews, four
     * ConstraintLayouts), so passing two of them swapped compiles yet hands a field the wrong
     * view.
     */
    protected ScreenBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatButton btnSubmit,
            ConstraintLayout layoutTop,
            ConstraintLayout layoutMiddle,
            ConstraintLayout layoutBottom,
            ConstraintLayout layoutFooter,
            AppCompatEditText etSearch,
            FrameLayout flContainer,
            IncludeAddressDepotBinding includedItem,
            AppCompatImageView ivIconOne,
            AppCompatImageView ivIconTwo,
            AppCompatImageView ivIconThree,
            AppCompatImageView ivIconFour,
            AppCompatImageView ivIconFive,
            NestedScrollView scrollView,
            ProgressBar progressBar,
            RecyclerView rvFirst,
            RecyclerView rvSecond,
            RecyclerView rvThird,
            RecyclerView rvFourth,
            RecyclerView rvFifth,
            View viewDivider,
            AppCompatTextView txtTitle,
            AppCompatTextView txtSubtitle,
            TextView txtLabelOne,
            TextView txtLabelTwo,
            TextView txtLabelThree,
            AppCompatTextView txtValueOne,
            AppCompatTextView txtValueTwo,
            AppCompatTextView txtValueThree,
            TextView txtFooter) {
        // The super call comes first and records the root and the local field count. Only then is
        // each final field assigned, exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutFooter = layoutFooter;
        this.etSearch = etSearch;
        this.flContainer = flContainer;
        this.includedItem = includedItem;
        this.ivIconOne = ivIconOne;
        this.ivIconTwo = ivIconTwo;
        this.ivIconThree = ivIconThree;
        this.ivIconFour = ivIconFour;
        this.ivIconFive = ivIconFive;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.rvThird = rvThird;
        this.rvFourth = rvFourth;
        this.rvFifth = rvFifth;
        this.viewDivider = viewDivider;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.txtLabelOne = txtLabelOne;
        this.txtLabelTwo = txtLabelTwo;
        this.txtLabelThree = txtLabelThree;
        this.txtValueOne = txtValueOne;
        this.txtValueTwo = txtValueTwo;
        this.txtValueThree = txtValueThree;
        this.txtFooter = txtFooter;
    }
}
