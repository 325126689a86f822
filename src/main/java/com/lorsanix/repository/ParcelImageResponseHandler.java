/*
 * Converts a parcel-image upload response into Success or Error for the stored callback. Success
 * needs both isSuccessful() and an exact 200 status. Any other code, such as 500, takes the Error
 * path, with the message from getErrorMessage applied to the error body.
 */
package com.lorsanix.repository;

import com.lorsanix.base.ApiResult;
import com.lorsanix.network.requestBody.ParcelImageResponse;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;
import retrofit2.Response;

final class ParcelImageResponseHandler extends Lambda implements Function2 {
    final Function1<ApiResult<ParcelImageResponse>, Unit> onResultCallback;
    
    ParcelImageResponseHandler(Function1<? super ApiResult<ParcelImageResponse>, Unit> onResultCallback) {
        super(2);
        this.onResultCallback = (Function1<ApiResult<ParcelImageResponse>, Unit>) onResultCallback;
    }
    
    public final void handleParcelImageResponse(Call<ParcelImageResponse> call, Response<ParcelImageResponse> response) {
        if (response.isSuccessful()) {
            // A 2xx reply other than 200 is treated as an Error; Retrofit's errorBody() is null
            // for such replies, and that null goes straight to getErrorMessage.
            if (response.code() == 200) {
                onResultCallback.invoke(new ApiResult.Success<ParcelImageResponse>(response.body()));
                return;
            }
        }
        onResultCallback.invoke(new ApiResult.Error<ParcelImageResponse>(
                ExtensionsKt.getErrorMessage(response.errorBody()), null, null, null, 14, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        handleParcelImageResponse((Call) o, (Response) o1);
        return Unit.INSTANCE;
    }
}
