/*
 * Translates a finished manage-subscription response into an ApiResult. A 2xx status forwards the
 * body as Success. Any other status becomes an Error whose text comes from the parsed error body.
 * Exactly one result reaches the callback per response.
 */
package com.lorsanix.repository;

import com.lorsanix.base.ApiResult;
import com.lorsanix.model.billing.ManageSubscriptionResponse;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import retrofit2.Call;
import retrofit2.Response;

final class ManageSubscriptionResponseHandler extends Lambda<Unit> implements Function2<Call<ManageSubscriptionResponse>, Response<ManageSubscriptionResponse>, Unit> {
    /**
     * Shared with ManageSubscriptionFailureHandler through SubscriptionManager.manageSubscription.
     */
    final Function1<? super ApiResult<ManageSubscriptionResponse>, Unit> $callback;

    ManageSubscriptionResponseHandler(Function1<? super ApiResult<ManageSubscriptionResponse>, Unit> callback) {
        super(2);
        this.$callback = callback;
    }

    public final void handleResponse(Call<ManageSubscriptionResponse> call, Response<ManageSubscriptionResponse> response) {
        String standardError;
        // The body may be null even here, and it is forwarded unchanged.
        if (response.isSuccessful()) {
            this.$callback.invoke(new ApiResult.Success<>(response.body()));
        } else {
            // Only non-2xx responses reach this parsing, so a success body is never parsed as an
            // error.
            standardError = ExtensionsKt.parseResponseMessage(response.errorBody());
            // A non-empty message is sent without the HTTP status code.
            if (standardError.length() > 0) {
                this.$callback.invoke(new ApiResult.Error<>(standardError, null, null, null, 14, null));
            } else {
                // An empty parse result, such as an error body without a message, produces an
                // Error with no text rather than an empty one.
                this.$callback.invoke(new ApiResult.Error<>(null, null, null, null, 15, null));
            }
        }
    }

    /**
     * Adapts handleResponse to Kotlin's two-argument function type by returning Unit.
     */
    @Override
    public Unit invoke(Call<ManageSubscriptionResponse> call, Response<ManageSubscriptionResponse> response) {
        handleResponse(call, response);
        return Unit.INSTANCE;
    }
}
