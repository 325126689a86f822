/*
 * Turns an HTTP response to a settings upload into exactly one ApiResult and passes it to the
 * caller's function.
 */
package com.lorsanix.repository;

import com.lorsanix.base.ApiResult;
import com.lorsanix.model.CommonBean;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Response;

final class UpdateSettingsSuccessCallback implements Function2<Call<CommonBean>, Response<CommonBean>, Unit> {
    final Function1<? super ApiResult<CommonBean>, Unit> callback;

    UpdateSettingsSuccessCallback(Function1<? super ApiResult<CommonBean>, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke(Call<CommonBean> call, Response<CommonBean> response) {
        if (response.isSuccessful()) {
            // A 2xx reply becomes Success even when the body is null.
            ApiResult<CommonBean> success = new ApiResult.Success<>(response.body());
            callback.invoke(success);
        } else {
            String message = ExtensionsKt.parseResponseMessage(response.errorBody());
            ApiResult<CommonBean> error;
            // For a non-2xx reply, an empty parsed message (for example from an empty error body)
            // leads to an Error built without a message. Any other text is carried as the Error's
            // message.
            if (message.length() > 0) {
                error = new ApiResult.Error<>(message, null, null, null, 14, null);
            } else {
                error = new ApiResult.Error<>(null, null, null, null, 15, null);
            }
            callback.invoke(error);
        }
        return Unit.INSTANCE;
    }
}
