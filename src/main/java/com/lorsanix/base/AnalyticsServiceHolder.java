package com.lorsanix.base;

import com.lorsanix.repository.EventLogRepository;

import h.e0.b.a;
import h.e0.c.k_2;

/**
 * Gives BaseActivity the EventLogRepository instance returned by its getInstance().
 */
final class AnalyticsServiceHolder extends k_2<EventLogRepository> implements a<EventLogRepository> {

    public static final AnalyticsServiceHolder INSTANCE = new AnalyticsServiceHolder();

    AnalyticsServiceHolder() {
        super(0);
    }

    @Override
    public final EventLogRepository a() {
        return EventLogRepository.Companion.getInstance();
    }
}
