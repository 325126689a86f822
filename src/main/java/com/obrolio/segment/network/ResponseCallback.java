/*
 * Retrofit Callback that forwards results to optional Kotlin function handlers set through the two
 * setters; an event with no handler set is dropped. Retrofit calls onResponse for any HTTP reply,
 * so the success handler also gets error status codes, while onFailure covers calls that got no
 * reply, such as I/O errors.
 */
package com.obrolio.segment.network;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback<T> implements Callback<T> {
    private Function2<? super Call<T>, ? super Response<T>, Unit> successHandler;
    private Function2<? super Call<T>, ? super Throwable, Unit> failureHandler;

    public final void setSuccessHandler(Function2<? super Call<T>, ? super Response<T>, Unit> handler) {
        this.successHandler = handler;
    }

    public final void setFailureHandler(Function2<? super Call<T>, ? super Throwable, Unit> handler) {
        this.failureHandler = handler;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Function2 handler;
        // Both arguments are checked before any handler runs, and a null one throws.
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(t, "t");
        if (this.failureHandler != null) {
            handler = this.failureHandler;
            handler.invoke(call, t);
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Function2 handler;
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        if (this.successHandler != null) {
            handler = this.successHandler;
            handler.invoke(call, response);
        }
    }
}
