/*
 * Converts a transport-level failure of the manage-subscription call into an ApiResult for the
 * stored callback. Network problems are kept apart from other throwables.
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

final class ManageSubscriptionFailureHandler extends Lambda<Unit> implements Function2<Call<ManageSubscriptionResponse>, Throwable, Unit> {
    /**
     * The same callback the paired response handler uses, so the caller gets one result per call.
     */
    final Function1<? super ApiResult<ManageSubscriptionResponse>, Unit> $callback;

    ManageSubscriptionFailureHandler(Function1<? super ApiResult<ManageSubscriptionResponse>, Unit> callback) {
        super(2);
        this.$callback = callback;
    }

    public final void handleFailure(Call<ManageSubscriptionResponse> call, Throwable th) {
        String standardError;
        // Network exceptions become a Failure, so the caller can still inspect the throwable.
        if (ExtensionsKt.isNetworkException(th)) {
            this.$callback.invoke(new ApiResult.Failure<>(th, null, 2, null));
        } else {
            // The message is read only on the non-network path, and a null message is sent as an
            // empty string.
            standardError = th.getMessage();
            this.$callback.invoke(new ApiResult.Error<>(standardError == null ? "" : standardError, null, null, null, 14, null));
        }
    }

    @Override
    public Unit invoke(Call<ManageSubscriptionResponse> call, Throwable th) {
        handleFailure(call, th);
        return Unit.INSTANCE;
    }
}
