/*
 * Holds final, non-null references to the twenty-five views of a report settings screen. These are
 * a send button, two constraint layouts, five radio buttons, a radio group, a scroll view, two
 * spinners, nine text views and four plain views. The protected constructor sets up the
 * ViewDataBinding superclass with the binding component, the root view and the number of observed
 * local fields. It then copies each argument into the field of the same name, in declaration
 * order. There are no second names and no model fields, so after construction the object is a
 * fixed lookup of views.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReportFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton sendReportButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;
    /**
     * Of the five radio buttons, three are named after file formats and two are only numbered.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton csvButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton pdfButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton xlsButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton formatButtonOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton formatButtonTwo;
    @NonNull
    public final android.widget.RadioGroup formatGroup;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Typed as CustomSpinner rather than AppCompatSpinner, so a caller can use CustomSpinner's own
     * members without a cast.
     */
    @NonNull
    public final com.lorsanix.utils.CustomSpinner dateRangeSpinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner reportTypeSpinner;
    @NonNull
    public final View viewButton;
    /**
     * Label and error text views come in pairs for report type, route, date range and format, and
     * routeSpinnerLabel is a ninth text view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reportTypeLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reportTypeError;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView routeNameLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView routeError;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateRangeLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateRangeError;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView formatLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView formatError;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView routeSpinnerLabel;
    /**
     * Three divider views; viewButton above is a fourth plain View.
     */
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;

    protected ReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton sendReportButton
        , androidx.constraintlayout.widget.ConstraintLayout layoutTop
        , androidx.constraintlayout.widget.ConstraintLayout layoutBottom
        , androidx.appcompat.widget.AppCompatRadioButton csvButton
        , androidx.appcompat.widget.AppCompatRadioButton pdfButton
        , androidx.appcompat.widget.AppCompatRadioButton xlsButton
        , androidx.appcompat.widget.AppCompatRadioButton formatButtonOne
        , androidx.appcompat.widget.AppCompatRadioButton formatButtonTwo
        , android.widget.RadioGroup formatGroup
        , androidx.core.widget.NestedScrollView scrollView
        , com.lorsanix.utils.CustomSpinner dateRangeSpinner
        , androidx.appcompat.widget.AppCompatSpinner reportTypeSpinner
        , View viewButton
        , androidx.appcompat.widget.AppCompatTextView reportTypeLabel
        , androidx.appcompat.widget.AppCompatTextView reportTypeError
        , androidx.appcompat.widget.AppCompatTextView routeNameLabel
        , androidx.appcompat.widget.AppCompatTextView routeError
        , androidx.appcompat.widget.AppCompatTextView dateRangeLabel
        , androidx.appcompat.widget.AppCompatTextView dateRangeError
        , androidx.appcompat.widget.AppCompatTextView formatLabel
        , androidx.appcompat.widget.AppCompatTextView formatError
        , androidx.appcompat.widget.AppCompatTextView routeSpinnerLabel
        , View dividerOne
        , View dividerTwo
        , View dividerThree
    ) {
        // The superclass is initialised first, as Java requires, before any field is written.
        super(_bindingComponent, _root, _localFieldCount);
        this.sendReportButton = sendReportButton;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.csvButton = csvButton;
        this.pdfButton = pdfButton;
        this.xlsButton = xlsButton;
        this.formatButtonOne = formatButtonOne;
        this.formatButtonTwo = formatButtonTwo;
        this.formatGroup = formatGroup;
        this.scrollView = scrollView;
        this.dateRangeSpinner = dateRangeSpinner;
        this.reportTypeSpinner = reportTypeSpinner;
        this.viewButton = viewButton;
        this.reportTypeLabel = reportTypeLabel;
        this.reportTypeError = reportTypeError;
        this.routeNameLabel = routeNameLabel;
        this.routeError = routeError;
        this.dateRangeLabel = dateRangeLabel;
        this.dateRangeError = dateRangeError;
        this.formatLabel = formatLabel;
        this.formatError = formatError;
        this.routeSpinnerLabel = routeSpinnerLabel;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
    }
}
