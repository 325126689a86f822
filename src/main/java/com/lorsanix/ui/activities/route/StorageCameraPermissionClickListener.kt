/*
 * Click handler that requests write-external-storage and camera permissions together for
 * ArrivedLogActivity, with request code 214, the same code CameraPermissionClickListener uses, so
 * both requests return to the same permission callback.
 */
package com.lorsanix.ui.activities.route

import android.Manifest
import android.view.View
import androidx.core.app.ActivityCompat

class StorageCameraPermissionClickListener(private val activity: ArrivedLogActivity) :
        (View) -> Unit{
    override fun invoke(p1: View) {
        activity.requestStorageCameraPermission(p1)
    }

    private fun ArrivedLogActivity.requestStorageCameraPermission(view: View) {
        ActivityCompat.requestPermissions(
                this,
                arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                ),
                214
        )
    }
}
