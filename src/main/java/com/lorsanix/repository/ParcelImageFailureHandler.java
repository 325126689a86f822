/*
 * Reports a failed parcel-image upload to the stored callback: a throwable that isNetworkError
 * accepts is wrapped whole in Failure, and any other is reduced to its message in Error. The
 * Function2 invoke entry point casts both arguments, delegates, and returns Unit.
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

final class ParcelImageFailureHandler extends Lambda implements Function2 {
    final Function1<ApiResult<ParcelImageResponse>, Unit> onResultCallback;
    
    ParcelImageFailureHandler(Function1<? super ApiResult<ParcelImageResponse>, Unit> onResultCallback) {
        super(2);
        // The cast only narrows the declared wildcard type; the handler passes the callback
        // nothing but ApiResult<ParcelImageResponse> values.
        this.onResultCallback = (Function1<ApiResult<ParcelImageResponse>, Unit>) onResultCallback;
    }
    
    public final void handleParcelImageFailure(Call<ParcelImageResponse> call, Throwable t) {
        if (ExtensionsKt.isNetworkError(t)) {
            onResultCallback.invoke(new ApiResult.Failure<ParcelImageResponse>(t, null, 2, null));
        } else {
            onResultCallback.invoke(new ApiResult.Error<ParcelImageResponse>(t.getMessage(), null, null, null, 14, null));
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        handleParcelImageFailure((Call) o, (Throwable) o1);
        return Unit.INSTANCE;
    }
}
