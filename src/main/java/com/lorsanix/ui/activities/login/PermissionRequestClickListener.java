/*
 * Snackbar action used by ChooseLanguageActivity after the notification permission is denied.
 * invoke casts the clicked view and calls requestPermission, which asks for POST_NOTIFICATIONS
 * again with request code 217, so the activity's onRequestPermissionsResult handles the answer.
 */
package com.lorsanix.ui.activities.login;

import android.view.View;

import androidx.core.app.ActivityCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PermissionRequestClickListener extends Lambda implements Function1 {
    final ChooseLanguageActivity activity;

    PermissionRequestClickListener(ChooseLanguageActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void requestPermission(View it) {
        ActivityCompat.requestPermissions(
                activity,
                new String[]{"android.permission.POST_NOTIFICATIONS"},
                217
        );
    }

    @Override
    public Object invoke(Object p1) {
        requestPermission((View) p1);
        return Unit.INSTANCE;
    }
}
