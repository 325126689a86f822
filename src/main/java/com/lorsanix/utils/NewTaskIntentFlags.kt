/*
 * Intent callback that adds NEW_TASK and CLEAR_TASK flags, so the started activity replaces the
 * existing activities in its task.
 */
package com.lorsanix.utils

import android.content.Intent

object NewTaskIntentFlags : (Intent) -> Unit {

    override fun invoke(p1: Intent) {
       applyTaskFlags(p1)
    }

    fun applyTaskFlags(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

}
