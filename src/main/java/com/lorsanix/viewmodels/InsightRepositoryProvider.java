/*
 * Single stateless Function0 instance, wrapped by a synchronized lazy holder in
 * InsightReportViewModel, so its invoke runs at most once per view model.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.repository.InsightRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for InsightReportViewModel; it returns
 * InsightRepository.companion.getInstance() on first access.
 */
final class InsightRepositoryProvider extends Lambda<InsightRepository> implements Function0<InsightRepository> {
    public static final InsightRepositoryProvider INSTANCE = new InsightRepositoryProvider();

    InsightRepositoryProvider() {
        // Arity 0, as Function0 requires.
        super(0);
    }

    @Override
    public final InsightRepository invoke() {
        return InsightRepository.companion.getInstance();
    }
}
