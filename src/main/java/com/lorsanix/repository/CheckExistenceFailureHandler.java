/*
 * Turns a failed subscription-existence call into an ApiResult for the caller's callback. A
 * network exception becomes a Failure that keeps the throwable; any other throwable becomes an
 * Error carrying its message.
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

final class CheckExistenceFailureHandler extends Lambda<Unit> implements Function2<Call<CommonBean>, Throwable, Unit> {
    /**
     * Receives one ApiResult for each handled failure.
     */
    final Function1<? super ApiResult<CommonBean>, Unit> $callback;

    CheckExistenceFailureHandler(Function1<? super ApiResult<CommonBean>, Unit> callback) {
        // Arity 2 matches the two arguments of invoke.
        super(2);
        this.$callback = callback;
    }

    public final void handleFailure(Call<CommonBean> call, Throwable th) {
        String standardError;
        standardError = th.getMessage();
        if (ExtensionsKt.isNetworkException(th)) {
            this.$callback.invoke(new ApiResult.Failure<>(th, null, 2, null));
        } else {
            // A throwable without a message yields an Error with an empty string rather than a
            // null text.
            this.$callback.invoke(new ApiResult.Error<>(standardError == null ? "" : standardError, null, null, null, 14, null));
        }
    }

    @Override
    public Unit invoke(Call<CommonBean> call, Throwable th) {
        handleFailure(call, th);
        return Unit.INSTANCE;
    }
}
