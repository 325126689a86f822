/*
 * Stores total, completed and incomplete counts and derives a completion percentage string; the
 * incomplete count is not used by getPercentage.
 */
package com.lorsanix.model.report;

import kotlin.math.MathKt;

public final class InsightCounts {

    private int total;
    private int completed;
    private int inCompleted;

    public final int getTotal() {
        return total;
    }

    public final void setTotal(final int total) {
        this.total = total;
    }

    public final int getCompleted() {
        return completed;
    }

    public final void setCompleted(final int completed) {
        this.completed = completed;
    }

    public final int getInCompleted() {
        return inCompleted;
    }

    public final void setInCompleted(final int inCompleted) {
        this.inCompleted = inCompleted;
    }

    /**
     * Divides completed by total as floats, scales by 100 and rounds with roundToInt: 2 of 3 gives
     * 66.67, returned as "67%". When total is 0 or negative it returns "0%" without dividing.
     */
    public final String getPercentage() {
        String percentPerformance = "0%";
        if (this.total > 0) {
            float per = (((float) this.completed / (float) this.total)) * 100f;
            percentPerformance = MathKt.roundToInt(per) + "%";
        }
        return percentPerformance;
    }
}
