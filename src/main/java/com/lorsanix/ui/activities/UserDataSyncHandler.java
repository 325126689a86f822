package com.lorsanix.ui.activities;

import com.lorsanix.base.ApiResult;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the result of the user data sync started by MainActivity.fetchUserData. A finished
 * sync reloads the route lists from the merged tables. Only a fresh fetch tells the user that
 * there is no internet; a background one stays silent.
 */
final class UserDataSyncHandler implements Function1 {
    final boolean isFresh;
    final MainActivity activity;

    UserDataSyncHandler(boolean isFresh, MainActivity mainActivity) {
        this.isFresh = isFresh;
        this.activity = mainActivity;
    }

    public final void handleResult(ApiResult<Boolean> result) {
        if (result instanceof ApiResult.Success) {
            this.activity.reloadRouteTabs();
        } else if (result instanceof ApiResult.Error) {
            String message = result.getMessage();
            AppLog.INSTANCE.logDebug(message != null ? message : "");
        } else if (result instanceof ApiResult.NoInternet && this.isFresh) {
            ExtensionsKt.showMessage(this.activity, result.getMessage(), true, true, false);
        }
    }

    @Override
    public Object invoke(Object value) {
        handleResult((ApiResult<Boolean>) value);
        return Unit.INSTANCE;
    }
}
