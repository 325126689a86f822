package com.obrolio.segment.network;

import h.e0.b.p;
import h.e0.c.j_2;
import h.x;

import retrofit2.Call;
import retrofit2.Response;

public final class CallAdapters {
    /**
     * A null call still returns a callback, so handler chaining works, but no request is sent.
     */
    public static final <T> ResponseCallback<T> enqueue(Call<T> $this$enqueue) {

        ResponseCallback<T> responseCallback = new ResponseCallback<>();
        if ($this$enqueue != null) {
            $this$enqueue.enqueue(responseCallback);
        }
        return responseCallback;
    }

    /**
     * Returns the receiver as given, null included; a new handler replaces any earlier one.
     * Retrofit routes HTTP error statuses to this handler too.
     */
    public static final <T> ResponseCallback<T> withSuccessHandler(ResponseCallback<T> $this$withSuccessHandler,
                                                                   p<? super Call<T>, ? super Response<T>, x> success) {
        j_2.h(success, "success");
        if ($this$withSuccessHandler != null) {
            $this$withSuccessHandler.setSuccessHandler(success);
        }
        return $this$withSuccessHandler;
    }

    public static final <T> ResponseCallback<T> withFailureHandler(ResponseCallback<T> $this$withFailureHandler,
                                                                   p<? super Call<T>, ? super Throwable, x> failure) {
        j_2.h(failure, "failure");
        if ($this$withFailureHandler != null) {
            $this$withFailureHandler.setFailureHandler(failure);
        }
        return $this$withFailureHandler;
    }
}
