/*
 * Puts the stop given at construction into the "route_stop_address_master" extra of each Intent
 * passed to it.
 */
package com.lorsanix.ui.activities.route.route_map

import android.content.Intent
import com.lorsanix.db.databasemodel.RouteStopAddressMaster

class StopAddressExtraSetterAlt(private val master: RouteStopAddressMaster) : (Intent) -> Unit {
    override fun invoke(intent: Intent): Unit {
        intent.run { putExtra("route_stop_address_master", master) }
    }
}
