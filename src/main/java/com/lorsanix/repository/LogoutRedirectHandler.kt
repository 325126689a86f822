/*
 * Acts as a (Boolean) -> Unit so it can be passed where a redirect flag is delivered, and false
 * leaves the screen untouched.
 */
package com.lorsanix.repository

import android.content.Intent
import com.lorsanix.RoutePlanner
import com.lorsanix.base.BaseActivity
import com.lorsanix.ui.activities.login.LoginActivity
import com.lorsanix.utils.EmptyIntentConsumer

/**
 * When asked to redirect, opens [LoginActivity] from the current activity and finishes
 * that activity.
 */
internal object LogoutRedirectHandler : (Boolean) -> Unit {

    fun redirectToLogin(redirect: Boolean) {
        if (redirect) {
            // If there is no current activity or it is not a BaseActivity, the safe cast yields
            // null and every later step is skipped.
            val currentActivity = RoutePlanner.getCurrentActivity() as? BaseActivity
            currentActivity?.hideProgressDialog()
            currentActivity?.resetSegment()
            currentActivity?.apply {
                val intent = Intent(this, LoginActivity::class.java)
                // The consumer receives the intent before startActivity, so any changes it makes
                // take effect on launch.
                EmptyIntentConsumer.instance.invoke(intent)
                startActivity(intent)
            }
            // Finishing comes after startActivity so the login screen is launched from a
            // still-running activity.
            currentActivity?.finish()
        }
    }

    override fun invoke(redirect: Boolean) {
        redirectToLogin(redirect)
    }
}
