/*
 * Fills an Intent with the "route_id" and "route_master" extras from the activity's current
 * routeId and routeDTO, read at each invocation.
 */
package com.lorsanix.ui.activities.route.route_map

import android.content.Intent

class RouteIdMasterExtrasSetterAlt(private val activity: RouteMapActivity) : (Intent) -> Unit {
    override fun invoke(intent: Intent): Unit {
        intent.run {
            putExtra("route_id", activity.routeId)
            putExtra("route_master", activity.routeDTO)
        }
    }
}
