/*
 * Marks an intent with a "source" extra set to "add_log".
 */
package com.lorsanix.ui.activities.route

import android.content.Intent

object AddLogIntentInitializer : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("source", "add_log")
    }
}
