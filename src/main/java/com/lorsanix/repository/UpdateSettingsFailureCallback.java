/*
 * Turns a settings-upload call that threw, rather than returned an HTTP response, into an
 * ApiResult for the caller's function.
 */
package com.lorsanix.repository;

import com.lorsanix.base.ApiResult;
import com.lorsanix.model.CommonBean;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;

final class UpdateSettingsFailureCallback implements Function2<Call<CommonBean>, Throwable, Unit> {
    final Function1<? super ApiResult<CommonBean>, Unit> callback;

    UpdateSettingsFailureCallback(Function1<? super ApiResult<CommonBean>, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke(Call<CommonBean> call, Throwable t) {
        // Network exceptions become a Failure holding the throwable, so the caller can tell
        // connection problems apart from other errors.
        if (ExtensionsKt.isNetworkException(t)) {
            ApiResult<CommonBean> failure = new ApiResult.Failure<>(t, null, 2, null);
            callback.invoke(failure);
        } else {
            String message = t.getMessage();
            // A throwable with no message yields an Error with an empty string, never a null
            // message.
            ApiResult<CommonBean> error = new ApiResult.Error<>(message == null ? "" : message, null, null, null, 14,
                    null);
            callback.invoke(error);
        }
        return Unit.INSTANCE;
    }
}
