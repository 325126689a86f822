/*
 * Builds an insight report from the local database and hands it to a callback as
 * ApiResult.Success. The database is fetched lazily through AppDatabaseProvider on first use. The
 * shared instance comes from Companion.getInstance via SingletonHolder.
 */
package com.lorsanix.repository;

import com.lorsanix.base.ApiResult;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.model.report.InsightCounts;
import com.lorsanix.model.report.InsightReportDTO;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InsightRepository {

    public static final Companion companion = new Companion(null);
    private final Lazy databaseLazy;

    private InsightRepository() {
        this.databaseLazy = LazyKt.lazy(AppDatabaseProvider.INSTANCE);
    }

    public InsightRepository(DefaultConstructorMarker marker) {
        this();
    }

    private final AppDatabase getDatabase() {
        return (AppDatabase) this.databaseLazy.getValue();
    }

    /**
     * Reads the route counts and the stop counts, and stores the stop DAO's max timestamp as the
     * average time per stop. All three queries run on the calling thread. The callback is invoked
     * before returning and always gets Success; an exception from a query propagates, and then the
     * callback is not called.
     */
    public final void getInsightReport(Function1<? super ApiResult<InsightReportDTO>, Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");

        InsightCounts routeCounts = getDatabase().getRouteDao().getInsightCounts();

        InsightCounts stopCounts = getDatabase().getStopDao().getInsightCounts();

        long averageTime = getDatabase().getStopDao().getMaxTimestamp();

        InsightReportDTO insightReportDTO = new InsightReportDTO();
        insightReportDTO.setRouteInsight(routeCounts);
        insightReportDTO.setStopsInsight(stopCounts);
        insightReportDTO.setAvgTimePerStop(averageTime);
        onResultCallback.invoke(new ApiResult.Success<>(insightReportDTO));
    }

    public static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        /**
         * Created once, when SingletonHolder is first initialized.
         */
        private static final InsightRepository repository = new InsightRepository(null);

        private SingletonHolder() {
        }

        public final InsightRepository getInstance() {
            return repository;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final InsightRepository getInstance() {
            return SingletonHolder.INSTANCE.getInstance();
        }
    }
}
