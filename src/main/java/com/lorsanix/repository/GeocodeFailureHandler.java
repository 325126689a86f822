/*
 * Failure half of the geocode call chain. Whatever the call or error, it invokes the wrapped
 * callback with null, so the caller learns of a failed request the same way as of being offline.
 */
package com.lorsanix.repository;

import com.lorsanix.model.mapQuest.directionresult.geocode.GoogleGeocodeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import retrofit2.Call;

final class GeocodeFailureHandler extends Lambda implements Function2 {
    final Function1<GoogleGeocodeResponse, Unit> onResultCallback;

    GeocodeFailureHandler(Function1<? super GoogleGeocodeResponse, Unit> onResultCallback) {
        super(2);
        this.onResultCallback = (Function1<GoogleGeocodeResponse, Unit>) onResultCallback;
    }

    public final void onFailure(Call<GoogleGeocodeResponse> call, Throwable t) {
        this.onResultCallback.invoke(null);
    }

    @Override
    public Object invoke(Object call, Object t) {
        // Both arguments are cast and then ignored; only the null result matters.
        this.onFailure((Call<GoogleGeocodeResponse>)call, (Throwable)t);
        return Unit.INSTANCE;
    }
}
