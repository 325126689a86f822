/*
 * Copies each outgoing request, adds three headers and sends the copy on; the app id is read from
 * SegmentSdk on every request.
 */
package com.obrolio.segment.network;

import kotlin.jvm.internal.Intrinsics;

import com.obrolio.segment.SegmentSdk;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        Request.Builder builder = chain.request().newBuilder();
        // addHeader appends, so a header of the same name already on the request stays as well.
        builder.addHeader("Content-Type", "application/x-www-form-urlencoded");
        builder.addHeader("Accept", "multipart/form-data");
        builder.addHeader("app_id", SegmentSdk.instance.getSOAppID());
        return chain.proceed(builder.build());
    }
}
