/*
 * An Intent callback that writes the activity's routeId and routeDTO into the "route_id" and
 * "route_master" extras, reading both when invoked.
 */
package com.lorsanix.ui.activities.route.route_map

import android.content.Intent

class RouteIdMasterExtrasSetter(private val activity: RouteMapActivity) : (Intent) -> Unit {
    override fun invoke(intent: Intent): Unit {
        intent.run {
            putExtra("route_id", activity.routeId)
            putExtra("route_master", activity.routeDTO)
        }
    }
}
