/*
 * Intent callback that copies a possibly null RouteMaster into extras: v_row_id as route_id, the
 * object as route_master, and edit_route_list set to true.
 */
package com.lorsanix.utils

import android.content.Intent

import com.lorsanix.db.databasemodel.RouteMaster

class RouteExtrasIntentInitializer(private val master: RouteMaster?) : (Intent) -> Unit
{
    override fun invoke(p1 : Intent) {
        putRouteExtras(p1)
    }

    fun putRouteExtras(intent: Intent) {
        intent.putExtra("route_id", master?.v_row_id)
        intent.putExtra("route_master", master)
        intent.putExtra("edit_route_list", true)

    }
}
