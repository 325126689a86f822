/*
 * Maps a completed image-sync HTTP response to an ApiResult and calls the stored callback once for
 * it. Only status 200 counts as Success, carrying the body; every other status becomes an Error
 * whose message is read from the error body.
 */
package com.lorsanix.repository;

import com.lorsanix.base.ApiResult;
import com.lorsanix.network.requestBody.ImageSyncResponse;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;
import retrofit2.Response;

final class ImageSyncResponseHandler extends Lambda implements Function2 {
    final Function1<ApiResult<ImageSyncResponse>, Unit> onResultCallback;
    
    ImageSyncResponseHandler(Function1<? super ApiResult<ImageSyncResponse>, Unit> onResultCallback) {
        super(2);
        this.onResultCallback = (Function1<ApiResult<ImageSyncResponse>, Unit>) onResultCallback;
    }
    
    public final void handleImageSyncResponse(Call<ImageSyncResponse> call, Response<ImageSyncResponse> response) {
        // Example: a 204 passes isSuccessful() but fails the 200 test, so it falls through to the
        // Error branch, where Retrofit supplies a null error body because the response was
        // successful.
        if (response.isSuccessful()) {
            if (response.code() == 200) {
                onResultCallback.invoke(new ApiResult.Success<ImageSyncResponse>(response.body()));
                return;
            }
        }
        onResultCallback.invoke(new ApiResult.Error<ImageSyncResponse>(
                ExtensionsKt.getErrorMessage(response.errorBody()), null, null, null, 14, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        handleImageSyncResponse((Call) o, (Response) o1);
        return Unit.INSTANCE;
    }
}
