package com.lorsanix.ui.activities

import android.content.Intent
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.enums.AnalyticsEventEnum
import com.lorsanix.repository.RouteRepository
import com.lorsanix.ui.activities.route.route_map.RouteMapActivity

/**
 * The home FAB's quick route: the default route built from the user's settings gets the next
 * default name, is saved, and opens on the route map.
 */
class RouteCreatedHandler(private val activity: MainActivity) : (RouteMaster) -> Unit {
    override fun invoke(route: RouteMaster) {
        val repository = RouteRepository.instance
        route.v_name = repository.buildRouteName()
        repository.saveRoute(route) { saved, routeId ->
            if (saved) {
                activity.trackEvent(
                    AnalyticsEventEnum.NEW_ROUTE_CREATED,
                    hashMapOf<String, Any?>("source" to "Quick Route", "route_id" to routeId)
                )
                activity.startActivity(Intent(activity, RouteMapActivity::class.java).apply {
                    putExtra("route_id", routeId)
                    putExtra("route_master", route)
                })
            }
        }
    }
}
