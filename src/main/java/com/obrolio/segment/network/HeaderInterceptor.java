package com.obrolio.segment.network;

import kotlin.jvm.internal.Intrinsics;

import com.obrolio.segment.SegmentSdk;

import j.c0;
import j.e0;
import j.x;

public final class HeaderInterceptor implements x {
    @Override
    public e0 intercept(x.a chain) {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        c0.a builder = chain.request().h();
        builder.a("Content-Type", "application/x-www-form-urlencoded");
        builder.a("Accept", "multipart/form-data");
        // app_id is read from SegmentSdk on each request, so a changed id applies from the next
        // request on.
        builder.a("app_id", SegmentSdk.instance.getAppId());
        return chain.a(builder.b());
    }
}
