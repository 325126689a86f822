/*
 * Reports a finished table-sync response to the stored callback as an ApiResult of JsonObject. A
 * successful response with status exactly 200 yields Success with the body, which Retrofit may
 * give as null. Every other status, including a 201, yields an Error built by getErrorMessage from
 * the error body.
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
import retrofit2.Response;

final class SyncTableResponseHandler extends Lambda implements Function2 {
    final Function1<ApiResult<JsonObject>, Unit> onResultCallback;
    
    SyncTableResponseHandler(Function1<? super ApiResult<JsonObject>, Unit> onResultCallback) {
        super(2);
        this.onResultCallback = (Function1<ApiResult<JsonObject>, Unit>) onResultCallback;
    }
    
    public final void handleSyncTableResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.isSuccessful()) {
            if (response.code() == 200) {
                onResultCallback.invoke(new ApiResult.Success<JsonObject>(response.body()));
                return;
            }
        }
        onResultCallback.invoke(new ApiResult.Error<JsonObject>(
                ExtensionsKt.getErrorMessage(response.errorBody()), null, null, null, 14, null));
    }

    /**
     * The Function2 bridge casts the raw arguments to Call and Response and returns Unit.INSTANCE,
     * because the interface needs an object result.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        handleSyncTableResponse((Call) o, (Response) o1);
        return Unit.INSTANCE;
    }
}
