/*
 * Reports an import request that ended without an HTTP response. The throwable's message is logged
 * as an error and the wrapped callback gets false. In EventQueue that callback is a FlushCallback,
 * which clears the paused flag and keeps the batch stored for the next flush.
 */
package com.obrolio.segment.api;

import com.obrolio.segment.logging.SegmentLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import retrofit2.Call;

final class ImportFailureCallback extends Lambda implements Function2 {
    final Function1 callback;

    ImportFailureCallback( final Function1 callback) {
        super(2);
        this.callback = callback;
    }

    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        SegmentLogger.instance.logError("Import API Failed : " + t.getMessage());
        callback.invoke(false);
    }

    @Override
    public Object invoke(Object call, Object t) {
        onFailure((Call)call, (Throwable)t);
        return Unit.INSTANCE;
    }
}
