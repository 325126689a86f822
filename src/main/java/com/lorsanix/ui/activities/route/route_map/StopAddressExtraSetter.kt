/*
 * An Intent callback that puts the stop captured at construction into the
 * "route_stop_address_master" extra, so each intent it fills gets that stop.
 */
package com.lorsanix.ui.activities.route.route_map

import android.content.Intent
import com.lorsanix.db.databasemodel.RouteStopAddressMaster

class StopAddressExtraSetter(private val master: RouteStopAddressMaster) :
    (Intent) -> Unit {
    override fun invoke(intent: Intent): Unit {
        intent.run { putExtra("route_stop_address_master", master) }
    }
}
