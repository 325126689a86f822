/*
 * Converts a failed verification request for a real purchase into an ApiResult. A network
 * exception is forwarded as a Failure holding the throwable. Any other throwable becomes an Error
 * with its message, or an empty one when the throwable has none.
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

final class VerifySubscriptionFailureHandler extends Lambda<Unit> implements Function2<Call<VerifySubscriptionResponseBean>, Throwable, Unit> {
    /**
     * Shared with VerifySubscriptionResponseHandler, so the caller gets a single result per
     * verification.
     */
    final Function1<? super ApiResult<VerifySubscriptionResponseBean>, Unit> $callback;

    VerifySubscriptionFailureHandler(Function1<? super ApiResult<VerifySubscriptionResponseBean>, Unit> callback) {
        super(2);
        this.$callback = callback;
    }

    public final void handleFailure(Call<VerifySubscriptionResponseBean> call, Throwable th) {
        String standardError;
        standardError = th.getMessage();
        // This check decides whether the caller sees the throwable itself or only its text.
        if (ExtensionsKt.isNetworkException(th)) {
            this.$callback.invoke(new ApiResult.Failure<>(th, null, 2, null));
        } else {
            // A null message becomes "", so the Error text on this path is never null.
            this.$callback.invoke(new ApiResult.Error<>(standardError == null ? "" : standardError, null, null, null, 14, null));
        }

    }

    /**
     * Lets Kotlin call the handler as a two-argument function returning Unit.
     */
    @Override
    public Unit invoke(Call<VerifySubscriptionResponseBean> call, Throwable th) {
        handleFailure(call, th);
        return Unit.INSTANCE;
    }
}
