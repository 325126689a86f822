/*
 * Receives the result of a settings upload and, whatever that result is, turns the bubble
 * navigation preference off in the repository's preferences.
 */
package com.lorsanix.repository;

import android.content.SharedPreferences;

import com.lorsanix.base.ApiResult;
import com.lorsanix.model.CommonBean;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class BubbleResetCallback implements Function1<ApiResult<CommonBean>, Unit> {
    final UserSettingsRepository repository;

    BubbleResetCallback(UserSettingsRepository repository) {
        this.repository = repository;
    }

    @Override
    public Unit invoke(ApiResult<CommonBean> response) {
        SharedPreferences preferences = UserSettingsRepository.preferencesOf(repository);
        // No write happens when the preferences could not be obtained, and the result itself is
        // never inspected.
        if (preferences != null) {
            ExtensionsKt.putPreference(preferences, "is_bubble_navigation", Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
