/*
 * Turns a received HTTP response into an ApiResult for the wrapped callback. A successful status
 * yields Success with the body, which can be null. Otherwise ExtensionsKt.getErrorMessage reads a
 * message from the error body. invoke adapts handleResponse to the two-argument function form that
 * ApiCallbackDsl.success takes.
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
import retrofit2.Response;

final class SuccessResponseHandler extends Lambda<Unit> implements Function2<Call<CommonBean>, Response<CommonBean>, Unit> {
    final Function1<ApiResult<CommonBean>, Unit> callback;

    SuccessResponseHandler(Function1<? super ApiResult<CommonBean>, Unit> callback) {
        super(2);
        this.callback = (Function1<ApiResult<CommonBean>, Unit>) (Function1) callback;
    }

    public final void handleResponse(Call<CommonBean> call, Response<CommonBean> response) {
        String message;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            this.callback.invoke(new ApiResult.Success(response.body()));
            return;
        }
        String error = ExtensionsKt.getErrorMessage(response.errorBody());
        // A non-empty message is passed on in the Error. An empty one builds an Error with no
        // message, so callers must handle a missing error text.
        if ((error.length() > 0 ? 1 : 0) != 0) {
            message = error;
            this.callback.invoke(new ApiResult.Error(message, null, null, null, 14, null));
        } else {
            this.callback.invoke(new ApiResult.Error(null, null, null, null, 15, null));
        }
    }

    @Override
    public Unit invoke(Call<CommonBean> call, Response<CommonBean> response) {
        handleResponse(call, response);
        return Unit.INSTANCE;
    }
}
