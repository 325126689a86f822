/*
 * Reports an engage request that ended without an HTTP response. The throwable's message is logged
 * as an error and the wrapped callback gets false. In EventQueue that callback is a SendCallback,
 * so false clears the paused flag and the event row is kept.
 */
package com.obrolio.segment.api;

import com.obrolio.segment.logging.SegmentLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import retrofit2.Call;

final class EngageFailureCallback extends Lambda implements Function2 {
    final Function1 callback;

    EngageFailureCallback( final Function1 callback) {
        super(2);
        this.callback = callback;
    }

    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        SegmentLogger.instance.logError("Engage API Failed : " + t.getMessage());
        callback.invoke(false);
    }

    @Override
    public Object invoke(Object call, Object t) {
        onFailure((Call)call, (Throwable)t);
        return Unit.INSTANCE;
    }
}
