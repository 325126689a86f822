/*
 * A click callback that ignores the clicked view and calls openRouteOptions on the activity.
 */
package com.lorsanix.ui.activities.route.route_map

import android.view.View

class OptimizeClickListener(private val activity: RouteMapActivity) : (View) -> Unit {
    override fun invoke(view: View): Unit {
        activity.run { openRouteOptions() }
    }
}
