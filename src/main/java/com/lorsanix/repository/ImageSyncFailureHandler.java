/*
 * Turns a failed image-sync call into an ApiResult for the stored callback. isNetworkError picks
 * the branch: network errors become Failure, which keeps the throwable, and anything else becomes
 * Error, which keeps only its message. Kotlin callers reach it through invoke, which casts its two
 * untyped arguments and forwards them.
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

final class ImageSyncFailureHandler extends Lambda implements Function2 {
    final Function1<ApiResult<ImageSyncResponse>, Unit> onResultCallback;
    
    ImageSyncFailureHandler(Function1<? super ApiResult<ImageSyncResponse>, Unit> onResultCallback) {
        super(2);
        this.onResultCallback = (Function1<ApiResult<ImageSyncResponse>, Unit>) onResultCallback;
    }
    
    public final void handleImageSyncFailure(Call<ImageSyncResponse> call, Throwable t) {
        if (ExtensionsKt.isNetworkError(t)) {
            onResultCallback.invoke(new ApiResult.Failure<ImageSyncResponse>(t, null, 2, null));
        } else {
            // t.getMessage() may be null, so the Error can carry a null message.
            onResultCallback.invoke(new ApiResult.Error<ImageSyncResponse>(t.getMessage(), null, null, null, 14, null));
        }
    }

    /**
     * Function2 requires an Object result, so Unit.INSTANCE is returned; arguments of the wrong
     * type fail with ClassCastException.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        handleImageSyncFailure((Call) o, (Throwable) o1);
        return Unit.INSTANCE;
    }
}
