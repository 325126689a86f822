/*
 * Wraps a caller's result function and passes each ApiResult to it unchanged, returning Unit so it
 * fits the callback type that sendSettingsUpdate expects.
 */
package com.lorsanix.repository;

import com.lorsanix.base.ApiResult;
import com.lorsanix.model.CommonBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ForwardingCallback implements Function1<ApiResult<CommonBean>, Unit> {
    final Function1<? super ApiResult<CommonBean>, Unit> callback;

    ForwardingCallback(Function1<? super ApiResult<CommonBean>, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke(ApiResult<CommonBean> result) {
        callback.invoke(result);
        return Unit.INSTANCE;
    }
}
