/*
 * A click callback that ignores the clicked view and calls showRoute with the activity's map.
 */
package com.lorsanix.ui.activities.route.route_map

import android.view.View

class ShowRouteClickListener(private val activity: RouteMapActivity) : (View) -> Unit {
    override fun invoke(view: View): Unit {
        activity.run { showRoute(map) }
    }
}
