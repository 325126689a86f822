/*
 * Snackbar action that asks for the camera permission again from the given activity when tapped,
 * and returns Unit as the Kotlin callback expects.
 */
package com.lorsanix.ui.activities;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class CameraPermissionAction implements Function1 {
    final Activity activity;

    CameraPermissionAction(Activity scanImageActivity) {
        this.activity = scanImageActivity;
    }

    public void invoke(View it) {
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.CAMERA"}, 214);
    }

    /**
     * Passes the untyped Function1 call on to the View overload, so the argument must be a View or
     * the cast throws.
     */
    @Override
    public Object invoke(Object arg) {
        invoke((View) arg);
        return Unit.INSTANCE;
    }
}
