package com.lorsanix.ui.activities

import android.content.Intent
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.enums.AnalyticsEventEnum
import com.lorsanix.repository.RouteRepository
import com.lorsanix.ui.activities.route.route_map.RouteMapActivity

/**
 * The home FAB's quick route: the new route, built from the user's settings and depot, opens on
 * the route map. A route that is not stored yet gets the next default name and is saved first.
 */
class RouteCreatedHandler(private val activity: MainActivity) : (RouteMaster) -> Unit {
    override fun invoke(route: RouteMaster) {
        val repository = RouteRepository.instance
        if (repository.getRoute(route.v_row_id) == null) {
            if (route.v_name.isNullOrEmpty()) route.v_name = repository.buildRouteName()
            repository.saveRoute(route) { _, _ -> }
        }
        activity.trackEvent(
            AnalyticsEventEnum.NEW_ROUTE_CREATED,
            hashMapOf<String, Any?>("source" to "Quick Route", "route_id" to route.v_row_id)
        )
        activity.startActivity(Intent(activity, RouteMapActivity::class.java).apply {
            putExtra("route_id", route.v_row_id)
            // The stored row, which carries its database key: edits made on the route map update it.
            putExtra("route_master", repository.getRoute(route.v_row_id) ?: route)
        })
    }
}
