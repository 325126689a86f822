/*
 * The fragment wires the toolbar and the report button, then watches the view model's report
 * result. onViewReady registers the observer before calling loadInsightReport. Each result then
 * drives the progress dialog and switches between the values panel and the no-data panel. The data
 * itself is loaded and shaped by InsightReportViewModel, which this fragment only reads.
 */
package com.lorsanix.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorsanix.base.ApiResult;
import com.lorsanix.base.BaseBindingFragment;
import com.lorsanix.databinding.AbstractInsightReportBinding;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.enums.HelpLinkKeyEnum;
import com.lorsanix.model.report.InsightCounts;
import com.lorsanix.model.report.InsightReportDTO;
import com.lorsanix.ui.activities.report.GenerateReportActivity;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.InputUtils;
import com.lorsanix.viewmodels.InsightReportViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import upper.route.planner.navigation.routing.app.R;

/**
 * Tab 3 of the home screen: insight counts of the stored routes and stops (completed, not
 * completed, percentage) and the average time per stop, read from the local database. Its button
 * opens GenerateReportActivity to e-mail a report.
 */
public final class ReportsFragment extends BaseBindingFragment<AbstractInsightReportBinding> {

    /**
     * The view model is created on the first getViewModel call and scoped to this fragment, so it
     * survives configuration changes.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(InsightReportViewModel.class));

    private InsightReportViewModel getViewModel() {
        return (InsightReportViewModel) this.viewModelLazy.getValue();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reports;
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        setupToolbar();
        getBinding().btnGenrateReport.setOnClickListener(this::onGenerateReportClicked);
        // The observer is tied to the view's lifecycle, so updates stop once the view is
        // destroyed.
        getViewModel().getReportResult().observe(getViewLifecycleOwner(), this::onReportResult);
        addAnalyticalEvent(AnalyticsEventEnum.INSIGHT_REPORT_SCREEN_OPENED, false, null);
        getViewModel().loadInsightReport();
    }

    private void setupToolbar() {
        // The toolbar view can be null, and each lookup is guarded. The callback is a Kotlin
        // function, so it must return Unit.INSTANCE.
        inflateLayout(R.id.toolbar, R.layout.toolbar_title_home, true, toolbarView -> {
            TextView titleView = toolbarView == null ? null : (TextView) toolbarView.findViewById(R.id.txt_title);
            if (titleView != null) {
                titleView.setText(getString(R.string.lbl_report_txt));
            }
            ImageView helpView = toolbarView == null ? null : (ImageView) toolbarView.findViewById(R.id.iv_help);
            if (helpView != null) {
                helpView.setOnClickListener(clicked -> {
                    // The fragment may be detached when help is tapped, and then the tap does
                    // nothing.
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        ExtensionsKt.openHelpLink(activity, HelpLinkKeyEnum.REPORT_SCREEN, null);
                    }
                });
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The counts show only when there is at least one route; otherwise the no-data panel shows.
     */
    private void onReportResult(ApiResult<InsightReportDTO> result) {
        if (result instanceof ApiResult.Loading) {
            // A Loading result whose flag is not true returns without showing or hiding the
            // dialog.
            if (Boolean.TRUE.equals(result.getLoading())) {
                showProgressDialog(getString(R.string.default_loading_message));
            }
            return;
        }
        // Any non-Loading result hides the dialog. An Error, or a Success with no data, leaves
        // report null, and that leads to the no-data panel.
        hideProgressDialog();
        InsightReportDTO report = result instanceof ApiResult.Success ? result.getData() : null;
        InsightCounts routes = report == null ? null : report.getRouteInsight();
        // A route total of zero also shows the no-data panel.
        if (routes != null && routes.getTotal() > 0) {
            // Variable 12 is the insight report.
            getBinding().setVariable(12, report);
            InputUtils.show(getBinding().constraintValues);
            InputUtils.hide(getBinding().constraintNoData);
        } else {
            InputUtils.hide(getBinding().constraintValues);
            InputUtils.show(getBinding().constraintNoData);
        }
    }

    private void onGenerateReportClicked(View view) {
        addAnalyticalEvent(AnalyticsEventEnum.GENERATE_REPORT_CLICKED, false, null);
        startActivity(new Intent(requireContext(), GenerateReportActivity.class));
    }
}
