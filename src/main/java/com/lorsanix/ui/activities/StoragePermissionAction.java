/*
 * Snackbar action that, when tapped, requests the storage-write and camera permissions together
 * from the given activity, the same pair the activity asks for below API 33.
 */
package com.lorsanix.ui.activities;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class StoragePermissionAction implements Function1 {
    final Activity activity;

    StoragePermissionAction(Activity scanImageActivity) {
        this.activity = scanImageActivity;
    }

    public void invoke(View it) {
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 214);
    }

    @Override
    public Object invoke(Object arg) {
        invoke((View) arg);
        return Unit.INSTANCE;
    }
}
