/*
 * Converts the response to the no-purchase verification request into an ApiResult for the caller.
 * A 2xx status delivers the body as Success. Any other status becomes an Error from the parsed
 * error body, with no text when nothing could be parsed.
 */
package com.lorsanix.repository;

import com.lorsanix.base.ApiResult;
import com.lorsanix.model.billing.VerifySubscriptionResponseBean;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import retrofit2.Call;
import retrofit2.Response;

final class VerifyNoPurchaseResponseHandler extends Lambda<Unit> implements Function2<Call<VerifySubscriptionResponseBean>, Response<VerifySubscriptionResponseBean>, Unit> {
    /**
     * Set by verifySubscription only when it is called with a null purchase.
     */
    final Function1<? super ApiResult<VerifySubscriptionResponseBean>, Unit> $callback;

    VerifyNoPurchaseResponseHandler(Function1<? super ApiResult<VerifySubscriptionResponseBean>, Unit> callback) {
        super(2);
        this.$callback = callback;
    }

    public final void handleResponse(Call<VerifySubscriptionResponseBean> call, Response<VerifySubscriptionResponseBean> response) {
        String standardError;
        // Any 2xx code counts as success, and the body, null or not, is forwarded as it is.
        if (response.isSuccessful()) {
            this.$callback.invoke(new ApiResult.Success<>(response.body()));
        } else {
            // The error body is read only for statuses outside 200 to 299.
            standardError = ExtensionsKt.parseResponseMessage(response.errorBody());
            if (standardError.length() > 0) {
                // For example, an error body parsing to "No subscription" gives an Error with that
                // text and no status code.
                this.$callback.invoke(new ApiResult.Error<>(standardError, null, null, null, 14, null));
            } else {
                // An empty parsed message gives an Error with no text.
                this.$callback.invoke(new ApiResult.Error<>(null, null, null, null, 15, null));
            }
        }
    }

    /**
     * Delegates to handleResponse and returns Unit for Kotlin callers.
     */
    @Override
    public Unit invoke(Call<VerifySubscriptionResponseBean> call, Response<VerifySubscriptionResponseBean> response) {
        handleResponse(call, response);
        return Unit.INSTANCE;
    }
}
