/*
 * Success half of the geocode call chain. It passes the parsed body of the HTTP response to the
 * wrapped callback, and invoke casts its two arguments and returns Unit.
 */
package com.lorsanix.repository;

import com.lorsanix.model.mapQuest.directionresult.geocode.GoogleGeocodeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import retrofit2.Call;
import retrofit2.Response;

final class GeocodeSuccessHandler extends Lambda implements Function2 {
    final Function1<GoogleGeocodeResponse, Unit> onResultCallback;

    GeocodeSuccessHandler(Function1<? super GoogleGeocodeResponse, Unit> onResultCallback) {
        super(2);
        this.onResultCallback = (Function1<GoogleGeocodeResponse, Unit>) onResultCallback;
    }

    public final void onResponse(Call<GoogleGeocodeResponse> call, Response<GoogleGeocodeResponse> response) {
        // body() is null for a non-success status or an empty body, so the callback can still get
        // null here, and GeocodeResponseHandler treats that as a failure.
        this.onResultCallback.invoke(response.body());
    }

    @Override
    public Object invoke(Object call, Object response) {
        this.onResponse((Call<GoogleGeocodeResponse>)call, (Response<GoogleGeocodeResponse>)response);
        return Unit.INSTANCE;
    }
}
