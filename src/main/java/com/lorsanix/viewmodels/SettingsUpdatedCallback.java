/*
 * One-argument callback shared by every settings sync from DeliveryReasonViewModel; it writes a
 * fixed debug line and ignores the contents of the ApiResult, so success and failure look the same
 * in the log.
 */
package com.lorsanix.viewmodels;

import com.lorsanix.base.ApiResult;
import com.lorsanix.model.CommonBean;
import com.lorsanix.utils.AppLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SettingsUpdatedCallback extends Lambda implements Function1 {
    public static final SettingsUpdatedCallback INSTANCE = new SettingsUpdatedCallback();

    SettingsUpdatedCallback() {
        super(1);
    }

    public final void onUpdated(ApiResult<CommonBean> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppLog.INSTANCE.logDebug("Settings Updated. From Delivery Activity.");
    }

    @Override
    public Object invoke(Object value) {
        // The cast fails on any argument that is not an ApiResult; Unit is returned to satisfy
        // Function1.
        this.onUpdated((ApiResult)value);
        return Unit.INSTANCE;
    }
}
