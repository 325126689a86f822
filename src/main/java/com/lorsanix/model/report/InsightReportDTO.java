/*
 * Groups an average time per stop with two InsightCounts blocks, one for routes and one for stops,
 * so one object carries both sets of counts.
 */
package com.lorsanix.model.report;

public final class InsightReportDTO {

    /**
     * Primitive long, so it reads 0 until set.
     */
    private long avgTimePerStop;
    /**
     * Both count blocks are null until set, so callers must check before calling getPercentage.
     */
    private InsightCounts routeInsight;
    private InsightCounts stopsInsight;

    public final long getAvgTimePerStop() {
        return avgTimePerStop;
    }

    public final void setAvgTimePerStop(final long avgTimePerStop) {
        this.avgTimePerStop = avgTimePerStop;
    }

    public final InsightCounts getRouteInsight() {
        return routeInsight;
    }

    public final void setRouteInsight(final InsightCounts routeInsight) {
        this.routeInsight = routeInsight;
    }

    public final InsightCounts getStopsInsight() {
        return stopsInsight;
    }

    public final void setStopsInsight(final InsightCounts stopsInsight) {
        this.stopsInsight = stopsInsight;
    }
}
