/*
 * A no-argument callback that calls launchSubscriptionScreen on the activity with a fixed "Plan
 * Limit Exceed" label.
 */
package com.lorsanix.ui.activities.route.route_map

import com.lorsanix.utils.launchSubscriptionScreen

class PlanLimitExceededAction(private val activity: RouteMapActivity) : () -> Unit {
    override fun invoke() {
        activity.run {
            launchSubscriptionScreen("Plan Limit Exceed")
        }
    }
}
