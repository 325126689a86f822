package com.obrolio.segment.network;

import h.e0.b.p;
import h.e0.c.j_2;
import h.x;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handlers are read when Retrofit calls back, so they can be attached after enqueue; an outcome
 * arriving while its handler is unset is dropped.
 */
public final class ResponseCallback<T> implements Callback<T> {
    private p<? super Call<T>, ? super Response<T>, x> successHandler;
    private p<? super Call<T>, ? super Throwable, x> failureHandler;

    public final void setSuccessHandler(p<? super Call<T>, ? super Response<T>, x> handler) {
        this.successHandler = handler;
    }

    public final void setFailureHandler(p<? super Call<T>, ? super Throwable, x> handler) {
        this.failureHandler = handler;
    }

    /**
     * Retrofit calls this for network or processing exceptions; HTTP error statuses go to
     * onResponse.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        p handler;
        j_2.h(call, "call");
        j_2.h(t, "t");
        if (this.failureHandler != null) {
            handler = this.failureHandler;
            handler.g(call, t);
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        p handler;
        j_2.h(call, "call");
        j_2.h(response, "response");
        if (this.successHandler != null) {
            handler = this.successHandler;
            handler.g(call, response);
        }
    }
}
