/*
 * Connects an insight report object to the report screen's views. The constructor locates the
 * views through mapBindings, passes them to the abstract parent and schedules a first pass.
 * setInsightReport stores the report and sets one dirty bit, and invalidateAll sets another; both
 * request a rebind. executeBindings later takes and clears the bits under the object's lock. It
 * then reads route and stop counts, percentages and average time per stop with null guards and
 * hands each value to RouteViewBinder to display.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.utils.RouteViewBinder;

import upper.route.planner.navigation.routing.app.R;

public class InsightReportBinding extends AbstractInsightReportBinding {

    /**
     * There are no included layouts, so mapBindings receives null here and has no nested bindings
     * to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 8 through 24 of the bindings array; slots 0 through 7 are not
        // listed here, so mapBindings must find those views by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_values, 8);
        sViewsWithIds.put(R.id.txtRouteProgress, 9);
        sViewsWithIds.put(R.id.tvRouteCompletedLabel, 10);
        sViewsWithIds.put(R.id.tvRouteInCompletedLabel, 11);
        sViewsWithIds.put(R.id.tvRouteCompletedPercentLabel, 12);
        sViewsWithIds.put(R.id.txtStopProgress, 13);
        sViewsWithIds.put(R.id.tvStopCompletedLabel, 14);
        sViewsWithIds.put(R.id.tvStopInCompletedLabel, 15);
        sViewsWithIds.put(R.id.tvStopCompletedPercentLabel, 16);
        sViewsWithIds.put(R.id.viewAverage, 17);
        sViewsWithIds.put(R.id.tvAverageTravelLabel, 18);
        sViewsWithIds.put(R.id.viewButton, 19);
        sViewsWithIds.put(R.id.btnGenrateReport, 20);
        sViewsWithIds.put(R.id.constraint_noData, 21);
        sViewsWithIds.put(R.id.ivAppLogo, 22);
        sViewsWithIds.put(R.id.tv_welcome_message, 23);
        sViewsWithIds.put(R.id.tv_no_data_msg, 24);
    }

    // views
    private final NestedScrollView scrollView;

    // state log
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InsightReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 is the total slot count, matching indices 0 through 24 that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private InsightReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent expects, in the parent's parameter order,
        // so a change to the layout or to the parent constructor must keep these indices aligned.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            );
        // Slot 0 is the root NestedScrollView, held here because the parent has no field for it.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags on the root and the seven value views removes the markers mapBindings
        // used to locate them.
        this.scrollView.setTag(null);
        this.avgTimeText.setTag(null);
        this.routePercentText.setTag(null);
        this.routeCompletedText.setTag(null);
        this.routeInCompletedText.setTag(null);
        this.stopPercentText.setTag(null);
        this.stopCompletedText.setTag(null);
        this.stopInCompletedText.setTag(null);
        // invalidateAll comes after every field is assigned, so the first pass never sees an unset
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2 alone; because executeBindings tests
                // mask 0x3, this bit by itself refreshes every view even if no report was ever
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, means executeBindings has
            // not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is handled; any other id returns false and changes nothing.
        if (12 == variableId) {
            setInsightReport((com.lorsanix.model.report.InsightReportDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInsightReport(com.lorsanix.model.report.InsightReportDTO InsightReport) {
        // The field is written before the dirty bit is set, so a pass that takes the bit reads
        // this report. A null report is accepted and displays zeros and null percentages.
        this.insightReport = InsightReport;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This uses the same id 12 that setVariable accepts, so observers of this binding are told
        // of the change.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the local field count passed to the parent is 0), so this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the bits inside the lock means a setInsightReport call that
            // arrives during this pass sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // insightReport
        com.lorsanix.model.report.InsightReportDTO insightReport = this.insightReport;
        // insightReport.stopsInsight.inCompleted
        int insightReportStopsInsightInCompleted = 0;
        // insightReport.stopsInsight.completed
        int insightReportStopsInsightCompleted = 0;
        // insightReport.stopsInsight.percentage
        java.lang.String insightReportStopsInsightPercentage = null;
        // insightReport.avgTimePerStop
        long insightReportAvgTimePerStop = 0;
        // insightReport.stopsInsight
        com.lorsanix.model.report.InsightCounts insightReportStopsInsight = null;
        // insightReport.routeInsight
        com.lorsanix.model.report.InsightCounts insightReportRouteInsight = null;
        // insightReport.routeInsight.inCompleted
        int insightReportRouteInsightInCompleted = 0;
        // insightReport.routeInsight.completed
        int insightReportRouteInsightCompleted = 0;
        // insightReport.routeInsight.percentage
        java.lang.String insightReportRouteInsightPercentage = null;

        // Either bit 0x1 (new report) or bit 0x2 (invalidate) causes a full read. For example,
        // after invalidateAll alone dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // read insightReport.stopsInsight
                insightReportStopsInsight = (insightReport != null) ? insightReport.getStopsInsight() : null;
                // read insightReport.avgTimePerStop
                insightReportAvgTimePerStop = (insightReport != null) ? insightReport.getAvgTimePerStop() : 0;
                // read insightReport.routeInsight
                insightReportRouteInsight = (insightReport != null) ? insightReport.getRouteInsight() : null;


                // Each counts object is guarded on its own. A report whose stopsInsight is null
                // but whose routeInsight is set shows 0, 0 and a null percentage for stops, while
                // route values are read normally.
                if (insightReportStopsInsight != null) {
                    // read insightReport.stopsInsight.inCompleted
                    insightReportStopsInsightInCompleted = insightReportStopsInsight.getInCompleted();
                    // read insightReport.stopsInsight.completed
                    insightReportStopsInsightCompleted = insightReportStopsInsight.getCompleted();
                    // read insightReport.stopsInsight.percentage
                    insightReportStopsInsightPercentage = insightReportStopsInsight.getPercentage();
                }


                if (insightReportRouteInsight != null) {
                    // read insightReport.routeInsight.inCompleted
                    insightReportRouteInsightInCompleted = insightReportRouteInsight.getInCompleted();
                    // read insightReport.routeInsight.completed
                    insightReportRouteInsightCompleted = insightReportRouteInsight.getCompleted();
                    // read insightReport.routeInsight.percentage
                    insightReportRouteInsightPercentage = insightReportRouteInsight.getPercentage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Defaults are still passed when data is absent, so RouteViewBinder receives 0 or null
            // instead of the views being skipped.
            RouteViewBinder.bindDurationText(this.avgTimeText, (insightReportAvgTimePerStop));
            RouteViewBinder.bindAnyValue(this.routePercentText, (insightReportRouteInsightPercentage));
            RouteViewBinder.bindAnyValue(this.routeCompletedText, (insightReportRouteInsightCompleted));
            RouteViewBinder.bindAnyValue(this.routeInCompletedText, (insightReportRouteInsightInCompleted));
            RouteViewBinder.bindAnyValue(this.stopPercentText, (insightReportStopsInsightPercentage));
            RouteViewBinder.bindAnyValue(this.stopCompletedText, (insightReportStopsInsightCompleted));
            RouteViewBinder.bindAnyValue(this.stopInCompletedText, (insightReportStopsInsightInCompleted));
        }
    }
}
