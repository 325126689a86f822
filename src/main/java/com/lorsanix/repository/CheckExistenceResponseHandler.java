/*
 * Maps a completed subscription-existence HTTP response onto an ApiResult and passes it to the
 * stored callback. A success status passes the body through. Any other status becomes an Error
 * built from the parsed error body and the HTTP status code.
 */
package com.lorsanix.repository;

import com.lorsanix.base.ApiResult;
import com.lorsanix.model.CommonBean;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import retrofit2.Call;
import retrofit2.Response;

final class CheckExistenceResponseHandler extends Lambda<Unit> implements Function2<Call<CommonBean>, Response<CommonBean>, Unit> {
    /**
     * Receives one result per response.
     */
    final Function1<? super ApiResult<CommonBean>, Unit> $callback;

    CheckExistenceResponseHandler(Function1<? super ApiResult<CommonBean>, Unit> callback) {
        super(2);
        this.$callback = callback;
    }

    public final void handleResponse(Call<CommonBean> call, Response<CommonBean> response) {
        String standardError;
        // Retrofit counts codes 200 to 299 as successful, and the body handed to Success may still
        // be null.
        if (response.isSuccessful()) {
            this.$callback.invoke(new ApiResult.Success<>(response.body()));
        } else {
            standardError = ExtensionsKt.parseResponseMessage(response.errorBody());
            int code = response.code();
            if (standardError.length() > 0) {
                // Among the response handlers here, only this one forwards the HTTP status
                // alongside the message. For example, a 404 whose error body parses to "Not found"
                // gives an Error with that text and code 404.
                this.$callback.invoke(new ApiResult.Error<>(standardError, Integer.valueOf(code), null, null, 12, null));
            } else {
                // An empty parsed message leaves out both the text and the status code.
                this.$callback.invoke(new ApiResult.Error<>(null, null, null, null, 15, null));
            }
        }
    }

    /**
     * Kotlin callers see a two-argument function returning Unit, and the work is delegated to
     * handleResponse.
     */
    @Override
    public Unit invoke(Call<CommonBean> call, Response<CommonBean> response) {
        handleResponse(call, response);
        return Unit.INSTANCE;
    }
}
