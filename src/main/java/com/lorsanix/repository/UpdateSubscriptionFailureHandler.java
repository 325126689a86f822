/*
 * Wraps a failed subscription-update call in an ApiResult for the stored callback. Network
 * exceptions go through as a Failure holding the throwable. All other throwables are reduced to an
 * Error with their message text.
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

final class UpdateSubscriptionFailureHandler extends Lambda<Unit> implements Function2<Call<SubscriptionResponseBean>, Throwable, Unit> {
    /**
     * Supplied by SubscriptionManager.updateSubscription together with the matching response
     * handler.
     */
    final Function1<? super ApiResult<SubscriptionResponseBean>, Unit> $callback;

    UpdateSubscriptionFailureHandler(Function1<? super ApiResult<SubscriptionResponseBean>, Unit> callback) {
        super(2);
        this.$callback = callback;
    }

    public final void handleFailure(Call<SubscriptionResponseBean> call, Throwable th) {
        // The message is captured up front, although only the non-network branch uses it.
        String tm = th.getMessage();
        // This check decides between passing the throwable itself and passing only its text.
        if (ExtensionsKt.isNetworkException(th)) {
            this.$callback.invoke(new ApiResult.Failure<>(th, null, 2, null));
        } else {
            // For example, an exception with a null message produces an Error whose text is "".
            this.$callback.invoke(new ApiResult.Error<>(tm == null ? "" : tm, null, null, null, 14, null));
        }
    }

    /**
     * Exposes handleFailure as a Kotlin Function2 that returns Unit.
     */
    @Override
    public Unit invoke(Call<SubscriptionResponseBean> call, Throwable th) {
        handleFailure(call, th);
        return Unit.INSTANCE;
    }
}
