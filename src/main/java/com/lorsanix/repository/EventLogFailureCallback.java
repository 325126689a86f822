/*
 * Handles a failed event-log request by writing one debug log line and nothing else.
 */
package com.lorsanix.repository;

import android.util.Log;

import com.lorsanix.model.CommonBean;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;

final class EventLogFailureCallback implements Function2<Call<CommonBean>, Throwable, Unit> {
    public static final EventLogFailureCallback INSTANCE = new EventLogFailureCallback();

    EventLogFailureCallback() {
    }

    @Override
    public Unit invoke(Call<CommonBean> call, Throwable t) {
        // Network exceptions are logged as fixed text. Any other throwable logs its message, which
        // prints as "null" when the message is absent.
        Log.d("log_tag", ExtensionsKt.isNetworkException(t)
                ? "Failed => Network Error"
                : "Failed => " + t.getMessage());
        return Unit.INSTANCE;
    }
}
