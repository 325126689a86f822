/*
 * Accepts a settings-update result and ignores it. It is used where the caller needs no outcome,
 * as in initUserSettings.
 */
package com.lorsanix.repository;

import com.lorsanix.base.ApiResult;
import com.lorsanix.model.CommonBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class NoOpCallback implements Function1<ApiResult<CommonBean>, Unit> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    NoOpCallback() {
    }

    @Override
    public Unit invoke(ApiResult<CommonBean> result) {
        return Unit.INSTANCE;
    }
}
