/*
 * Converts the HTTP response of a track request into a result for the wrapped callback, a
 * SendCallback in EventQueue that deletes the sent row only on true. Codes 200 and 504 count as
 * success; 404 reports false and sets the SDK's opted-out flag. Any other code logs the error body
 * and reports false. invoke bridges the Kotlin call and handles a failed body read.
 */
package com.obrolio.segment.api;

import com.obrolio.segment.SegmentSdk;
import com.obrolio.segment.logging.SegmentLogger;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

final class TrackResponseCallback extends Lambda implements Function2 {
    final Function1 callback;

    TrackResponseCallback( final Function1 callback) {
        super(2);
        this.callback = callback;
    }

    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) throws IOException {
        // For example, a 504 reaches this branch like a 200 and the row is deleted; a 400 goes to
        // the last branch and the row is kept.
        if ((response.code() == 200) || (response.code() == 504)){
            SegmentLogger segmentLogger = SegmentLogger.instance;
            StringBuilder builder = new StringBuilder().append("Track Event API Success : ");
            ResponseBody body = response.body();
            // The callback runs only after the body is read, so if string() throws here or below,
            // invoke's catch makes the one call instead.
            segmentLogger.logDebug(builder.append(body != null ? body.string() : null).toString());
            callback.invoke(true);
        } else if (response.code() == 404){
            // After this, flushOnStart and importOfflineEvents send nothing more.
            SegmentSdk.instance.setOptedOut(true);

            SegmentLogger segmentLogger = SegmentLogger.instance;
            segmentLogger.logDebug("Track Event API Failed : Response Code 404");
            callback.invoke(false);
        } else {
            SegmentLogger segmentLogger = SegmentLogger.instance;
            StringBuilder builder = (new StringBuilder())
                    .append("Track Event API Failed : ");
            ResponseBody errorBody = response.errorBody();
            segmentLogger.logDebug(builder.append(errorBody != null ? errorBody.string() : null).toString());
            callback.invoke(false);
        }
    }

    @Override
    public Object invoke(Object call, Object response) {
        try {
            onResponse((Call)call, (Response)response);
        } catch (IOException e) {
            // A read error on the body still reports the outcome given by the response code.
            int code = ((Response)response).code();
            callback.invoke((code == 200) || (code == 504));
        }
        return Unit.INSTANCE;
    }
}
