/*
 * Converts a failed table-sync call into an ApiResult for the stored callback. isNetworkError
 * decides between Failure, which keeps the throwable, and Error, which keeps only its message, and
 * that message may be null. invoke is the untyped Function2 entry point: it casts both arguments
 * and returns Unit.
 */
package com.lorsanix.repository;

import com.google.gson.JsonObject;
import com.lorsanix.base.ApiResult;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;

final class SyncTableFailureHandler extends Lambda implements Function2 {
    final Function1<ApiResult<JsonObject>, Unit> onResultCallback;
    
    SyncTableFailureHandler(Function1<? super ApiResult<JsonObject>, Unit> onResultCallback) {
        super(2);
        this.onResultCallback = (Function1<ApiResult<JsonObject>, Unit>) onResultCallback;
    }
    
    public final void handleSyncTableFailure(Call<JsonObject> call, Throwable t) {
        if (ExtensionsKt.isNetworkError(t)) {
            onResultCallback.invoke(new ApiResult.Failure<JsonObject>(t, null, 2, null));
        } else {
            onResultCallback.invoke(new ApiResult.Error<JsonObject>(t.getMessage(), null, null, null, 14, null));
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        handleSyncTableFailure((Call) o, (Throwable) o1);
        return Unit.INSTANCE;
    }
}
