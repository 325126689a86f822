/*
 * Turns the registration response into an ApiResult. Success carries the response body. A failed
 * status becomes an Error holding the message parsed from the error body, or no message at all
 * when parsing yields nothing.
 */
package com.lorsanix.repository;

import com.lorsanix.base.ApiResult;
import com.lorsanix.model.billing.SubscriptionResponseBean;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import retrofit2.Call;
import retrofit2.Response;

final class RegisterSubscriptionResponseHandler extends Lambda<Unit> implements Function2<Call<SubscriptionResponseBean>, Response<SubscriptionResponseBean>, Unit> {
    /**
     * Supplied by SubscriptionManager.registerSubscription and shared with the paired failure
     * handler.
     */
    final Function1<? super ApiResult<SubscriptionResponseBean>, Unit> $callback;

    RegisterSubscriptionResponseHandler(Function1<? super ApiResult<SubscriptionResponseBean>, Unit> callback) {
        super(2);
        this.$callback = callback;
    }

    public final void handleResponse(Call<SubscriptionResponseBean> call, Response<SubscriptionResponseBean> response) {
        String standardError;
        // Any 2xx code counts as success, and a null body is passed to Success as it is.
        if (response.isSuccessful()) {
            this.$callback.invoke(new ApiResult.Success<>(response.body()));
        } else {
            // The error body is read only for non-2xx statuses.
            standardError = ExtensionsKt.parseResponseMessage(response.errorBody());
            // For example, an error body that parses to "Invalid receipt" is sent as that text.
            // The status code is not included.
            if (standardError.length() > 0) {
                this.$callback.invoke(new ApiResult.Error<>(standardError, null, null, null, 14, null));
            } else {
                // When the parsed message is empty, the Error carries no text.
                this.$callback.invoke(new ApiResult.Error<>(null, null, null, null, 15, null));
            }

        }
    }

    /**
     * Returns Unit.INSTANCE so the object fits Kotlin's Function2 returning Unit.
     */
    @Override
    public Unit invoke(Call<SubscriptionResponseBean> call, Response<SubscriptionResponseBean> response) {
        handleResponse(call, response);
        return Unit.INSTANCE;
    }
}
