/*
 * Declares public, final references to the insight report's views, plus a protected slot for the
 * bound report, and leaves all binding logic to a subclass. The subclass passes each view to the
 * constructor, which stores it once, and it implements setInsightReport to accept the report.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsanix.model.report.InsightReportDTO;

/**
 * Holds the views of the insight report: the route and stop counts, the average time per stop,
 * the report button and the no-data panel. The bound report is variable 12. Subclasses pass the
 * views in this order.
 */
public abstract class AbstractInsightReportBinding extends ViewDataBinding {
    /**
     * These are public so screens can reach a view directly, for example binding.btnGenrateReport;
     * because they are final, no reference changes after construction.
     */
    public final androidx.appcompat.widget.AppCompatButton btnGenrateReport;
    /**
     * The two ConstraintLayout parameters sit next to each other, so swapping them still compiles.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout constraintNoData;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintValues;
    public final androidx.appcompat.widget.AppCompatImageView ivAppLogo;
    /**
     * The sixteen fields from here through tvWelcomeMessage all share the TextView type, so only
     * their position in the constructor tells them apart.
     */
    public final android.widget.TextView tvAverageTravelLabel;
    public final android.widget.TextView avgTimeText;
    public final android.widget.TextView tvNoDataMsg;
    public final android.widget.TextView tvRouteCompletedLabel;
    public final android.widget.TextView tvRouteCompletedPercentLabel;
    public final android.widget.TextView routePercentText;
    public final android.widget.TextView routeCompletedText;
    public final android.widget.TextView tvRouteInCompletedLabel;
    public final android.widget.TextView routeInCompletedText;
    public final android.widget.TextView tvStopCompletedLabel;
    public final android.widget.TextView tvStopCompletedPercentLabel;
    public final android.widget.TextView stopPercentText;
    public final android.widget.TextView stopCompletedText;
    public final android.widget.TextView tvStopInCompletedLabel;
    public final android.widget.TextView stopInCompletedText;
    public final android.widget.TextView tvWelcomeMessage;
    /**
     * These two are AppCompatTextView rather than plain TextView, so passing a plain TextView here
     * fails to compile.
     */
    public final androidx.appcompat.widget.AppCompatTextView txtRouteProgress;
    public final androidx.appcompat.widget.AppCompatTextView txtStopProgress;
    /**
     * Plain View references, so only View methods such as setVisibility are available without a
     * cast.
     */
    public final android.view.View viewAverage;
    public final android.view.View viewButton;
    /**
     * Null until setInsightReport is called.
     */
    protected InsightReportDTO insightReport;
    /**
     * localFieldCount is the number of observables the subclass tracks, and it is handed unchanged
     * to ViewDataBinding.
     */
    protected AbstractInsightReportBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnGenrateReport
        , androidx.constraintlayout.widget.ConstraintLayout constraintNoData
        , androidx.constraintlayout.widget.ConstraintLayout constraintValues
        , androidx.appcompat.widget.AppCompatImageView ivAppLogo
        , android.widget.TextView tvAverageTravelLabel
        , android.widget.TextView avgTimeText
        , android.widget.TextView tvNoDataMsg
        , android.widget.TextView tvRouteCompletedLabel
        , android.widget.TextView tvRouteCompletedPercentLabel
        , android.widget.TextView routePercentText
        , android.widget.TextView routeCompletedText
        , android.widget.TextView tvRouteInCompletedLabel
        , android.widget.TextView routeInCompletedText
        , android.widget.TextView tvStopCompletedLabel
        , android.widget.TextView tvStopCompletedPercentLabel
        , android.widget.TextView stopPercentText
        , android.widget.TextView stopCompletedText
        , android.widget.TextView tvStopInCompletedLabel
        , android.widget.TextView stopInCompletedText
        , android.widget.TextView tvWelcomeMessage
        , androidx.appcompat.widget.AppCompatTextView txtRouteProgress
        , androidx.appcompat.widget.AppCompatTextView txtStopProgress
        , android.view.View viewAverage
        , android.view.View viewButton
    ) {
        // The base class must be initialised before any field is assigned, because Java requires
        // the super call first.
        super(bindingComponent, root, localFieldCount );
        // Each parameter is copied to its same-named field; a swapped pair of TextView arguments
        // would still compile and put text in the wrong view.
        this.btnGenrateReport = btnGenrateReport;
        this.constraintNoData = constraintNoData;
        this.constraintValues = constraintValues;
        this.ivAppLogo = ivAppLogo;
        this.tvAverageTravelLabel = tvAverageTravelLabel;
        this.avgTimeText = avgTimeText;
        this.tvNoDataMsg = tvNoDataMsg;
        this.tvRouteCompletedLabel = tvRouteCompletedLabel;
        this.tvRouteCompletedPercentLabel = tvRouteCompletedPercentLabel;
        this.routePercentText = routePercentText;
        this.routeCompletedText = routeCompletedText;
        this.tvRouteInCompletedLabel = tvRouteInCompletedLabel;
        this.routeInCompletedText = routeInCompletedText;
        this.tvStopCompletedLabel = tvStopCompletedLabel;
        this.tvStopCompletedPercentLabel = tvStopCompletedPercentLabel;
        this.stopPercentText = stopPercentText;
        this.stopCompletedText = stopCompletedText;
        this.tvStopInCompletedLabel = tvStopInCompletedLabel;
        this.stopInCompletedText = stopInCompletedText;
        this.tvWelcomeMessage = tvWelcomeMessage;
        this.txtRouteProgress = txtRouteProgress;
        this.txtStopProgress = txtStopProgress;
        this.viewAverage = viewAverage;
        this.viewButton = viewButton;
    }

    /**
     * Each subclass supplies the storage and any rebinding. Callers outside the package go through
     * this method because insightReport is protected.
     */
    public abstract void setInsightReport(InsightReportDTO insightReport);
}
