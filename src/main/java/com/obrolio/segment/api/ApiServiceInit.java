/*
 * Supplies the SegmentService for EventQueue's lazy api field. The one shared instance is passed
 * to LazyKt.lazy, and invoke asks RetrofitClient's instance for its service the first time that
 * lazy is read.
 */
package com.obrolio.segment.api;

import com.obrolio.segment.network.RetrofitClient;
import com.obrolio.segment.network.SegmentService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ApiServiceInit extends Lambda<SegmentService> implements Function0<SegmentService> {
    public static final ApiServiceInit instance = new ApiServiceInit();

    ApiServiceInit() { super(0); }

    @Override
    public final SegmentService invoke() {
        return RetrofitClient.instance.getService();
    }
}
