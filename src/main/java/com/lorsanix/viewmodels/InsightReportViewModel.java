/*
 * Loads one insight report and exposes its progress and outcome through reportResult. A
 * Loading(true) marker is posted first, then whatever ApiResult the repository passes to the
 * per-call callback. Both writes use postValue, so the callback may run on any thread.
 */
package com.lorsanix.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorsanix.base.ApiResult;
import com.lorsanix.model.report.InsightReportDTO;
import com.lorsanix.repository.InsightRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsightReportViewModel extends ViewModel {
    private final MutableLiveData<ApiResult<InsightReportDTO>> reportResult = new MutableLiveData<>();
    /**
     * Resolved on the first getRepository call.
     */
    private final Lazy repositoryHolder = LazyKt.lazy(InsightRepositoryProvider.INSTANCE);

    private final InsightRepository getRepository() {
        return (InsightRepository)this.repositoryHolder.getValue();
    }

    public final MutableLiveData<ApiResult<InsightReportDTO>> getReportResult() {
        return this.reportResult;
    }

    public final void loadInsightReport() {
        // postValue defers delivery to the main thread; if the result is posted before that
        // delivery runs, observers see only the result and never the loading marker.
        this.reportResult.postValue(new ApiResult.Loading(true));
        final class InsightReportCallback extends Lambda implements Function1 {
            InsightReportCallback() {
                super(1);
            }

            public final void onResult(ApiResult<InsightReportDTO> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                InsightReportViewModel.this.getReportResult().postValue(it);
            }

            @Override
            public Object invoke(Object value) {
                this.onResult((ApiResult)value);
                return Unit.INSTANCE;
            }
        }

        this.getRepository().getInsightReport(new InsightReportCallback());
    }
}
