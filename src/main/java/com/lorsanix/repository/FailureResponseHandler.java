/*
 * Turns a failed API call into an ApiResult for the wrapped callback. A throwable that
 * ExtensionsKt.isNetworkError recognises becomes Failure carrying the throwable; any other
 * throwable becomes Error with its message. invoke adapts handleFailure to the two-argument
 * function form that ApiCallbackDsl.failure takes.
 */
package com.lorsanix.repository;

import com.lorsanix.base.ApiResult;
import com.lorsanix.model.CommonBean;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;

final class FailureResponseHandler extends Lambda<Unit> implements Function2<Call<CommonBean>, Throwable, Unit> {
    final Function1<ApiResult<CommonBean>, Unit> callback;

    FailureResponseHandler(Function1<? super ApiResult<CommonBean>, Unit> callback) {
        super(2);
        this.callback = (Function1<ApiResult<CommonBean>, Unit>) (Function1) callback;
    }

    public final void handleFailure(Call<CommonBean> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        if (ExtensionsKt.isNetworkError(t)) {
            this.callback.invoke(new ApiResult.Failure(t, null, 2, null));
        } else {
            String message = t.getMessage();
            // A throwable without a message gives an Error with an empty string.
            this.callback.invoke(new ApiResult.Error(message == null ? "" : message, null, null, null, 14, null));
        }
    }

    @Override
    public Unit invoke(Call<CommonBean> call, Throwable t) {
        handleFailure(call, t);
        return Unit.INSTANCE;
    }
}
