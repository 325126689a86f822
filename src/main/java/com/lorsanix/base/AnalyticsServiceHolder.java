/*
 * Supplies the lazily created analytics repository for BaseActivity: its single shared INSTANCE,
 * when invoked, returns the event log repository's getInstance() value.
 */
package com.lorsanix.base;

import com.lorsanix.repository.EventLogRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AnalyticsServiceHolder extends Lambda<EventLogRepository> implements Function0<EventLogRepository> {

    public static final AnalyticsServiceHolder INSTANCE = new AnalyticsServiceHolder();

    AnalyticsServiceHolder() {
        super(0);
    }

    @Override
    public final EventLogRepository invoke() {
        return EventLogRepository.Companion.getInstance();
    }
}
