/*
 * Logs the outcome of a SaaS event-log request that received an HTTP response: the body for a 2xx
 * status, otherwise the message parsed from the error body.
 */
package com.lorsanix.repository;

import android.util.Log;

import com.lorsanix.model.CommonBean;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Response;

final class EventLogSuccessCallback implements Function2<Call<CommonBean>, Response<CommonBean>, Unit> {
    public static final EventLogSuccessCallback INSTANCE = new EventLogSuccessCallback();

    EventLogSuccessCallback() {
    }

    @Override
    public Unit invoke(Call<CommonBean> call, Response<CommonBean> response) {
        // isSuccessful covers codes 200 to 299, so a 4xx or 5xx reply still comes here rather than
        // to the failure callback. The caller is never told either way.
        if (response.isSuccessful()) {
            Log.d("log_tag", "server => " + response.body());
        } else {
            Log.d("log_tag", "Failed => " + ExtensionsKt.parseResponseMessage(response.errorBody()));
        }
        return Unit.INSTANCE;
    }
}
