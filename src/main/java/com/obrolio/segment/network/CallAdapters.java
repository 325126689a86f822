/*
 * Helpers for chaining Retrofit calls: enqueue starts a call asynchronously with a fresh
 * ResponseCallback and returns it. withSuccessHandler and withFailureHandler set that callback's
 * handlers and return it, so the calls can be chained. The callback reads its handlers only when
 * Retrofit reports the result, so a handler set after that point is not run.
 */
package com.obrolio.segment.network;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Response;

public final class CallAdapters {
    public static final <T> ResponseCallback<T> enqueue(Call<T> $this$enqueue) {

        ResponseCallback<T> responseCallback = new ResponseCallback<>();
        // With a null call the callback is still returned but never fires.
        if ($this$enqueue != null) {
            $this$enqueue.enqueue(responseCallback);
        }
        return responseCallback;
    }

    public static final <T> ResponseCallback<T> withSuccessHandler(ResponseCallback<T> $this$withSuccessHandler,
                                                                   Function2<? super Call<T>, ? super Response<T>, Unit> success) {
        Intrinsics.checkParameterIsNotNull(success, "success");
        if ($this$withSuccessHandler != null) {
            $this$withSuccessHandler.setSuccessHandler(success);
        }
        return $this$withSuccessHandler;
    }

    public static final <T> ResponseCallback<T> withFailureHandler(ResponseCallback<T> $this$withFailureHandler,
                                                                   Function2<? super Call<T>, ? super Throwable, Unit> failure) {
        Intrinsics.checkParameterIsNotNull(failure, "failure");
        if ($this$withFailureHandler != null) {
            $this$withFailureHandler.setFailureHandler(failure);
        }
        return $this$withFailureHandler;
    }
}
