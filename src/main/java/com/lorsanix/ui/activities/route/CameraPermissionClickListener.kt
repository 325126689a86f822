/*
 * Click handler that asks for the camera permission for the given ArrivedLogActivity with request
 * code 214, so the result comes back through that activity's permission callback.
 */
package com.lorsanix.ui.activities.route

import android.Manifest
import android.view.View
import androidx.core.app.ActivityCompat

class CameraPermissionClickListener(private val activity: ArrivedLogActivity) :
        (View) -> Unit{
    override fun invoke(p1: View) {
        activity.requestCameraPermission(p1)
    }

    private fun ArrivedLogActivity.requestCameraPermission(view: View) {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 214)
    }
}
