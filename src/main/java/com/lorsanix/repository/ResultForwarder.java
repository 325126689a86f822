/*
 * Passes an ApiResult unchanged to the callback it wraps. DepotRepository uses it so the caller's
 * callback reaches sendDepotSettings as its own function object. The not-null check rejects a null
 * result before anything is forwarded.
 */
package com.lorsanix.repository;

import com.lorsanix.base.ApiResult;
import com.lorsanix.model.CommonBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResultForwarder extends Lambda<Unit> implements Function1<ApiResult<CommonBean>, Unit> {
    final Function1<ApiResult<CommonBean>, Unit> callback;

    ResultForwarder(Function1<? super ApiResult<CommonBean>, Unit> callback) {
        super(1);
        this.callback = (Function1<ApiResult<CommonBean>, Unit>) (Function1) callback;
    }

    public final void forward(ApiResult<CommonBean> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(it);
    }

    @Override
    public Unit invoke(ApiResult<CommonBean> apiResult) {
        forward(apiResult);
        return Unit.INSTANCE;
    }
}
