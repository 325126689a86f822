/*
 * Reverses the route held by RouteMapActivity, either the whole list or only the type "2" stops.
 * It renumbers i_optimised_order_Index from 1, saves each renumbered stop through
 * updateRouteAddress and passes the new order to optimizeRoute. If stopsList has no value, it
 * returns without changing the title or calling optimizeRoute.
 */
package com.lorsanix.ui.activities.route.route_map

import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import com.lorsanix.enums.AnalyticsEventEnum
import upper.route.planner.navigation.routing.app.R

class ReverseRouteAction(private val activity: RouteMapActivity) : (Boolean) -> Unit {
    override fun invoke(wholeRoute: Boolean) {
        activity.run {
            reverseRoute(wholeRoute)
        }
    }

    private fun RouteMapActivity.reverseRoute(wholeRoute: Boolean) {
        val routeStopAddressMasterList: MutableList<RouteStopAddressMaster> = ArrayList()
        if (wholeRoute) {
            trackScreenEvent(AnalyticsEventEnum.REVERSE_WHOLE_ROUTE_CLICKED)
            val stopsList = routeMapViewModel.stopsList.value ?: return
            // reversed() builds a new list of the same objects, so the edits below also change the
            // stops held in stopsList.
            val reversedList = stopsList.reversed()
            // Both stops are found before any type is relabelled.
            val source = reversedList.find { it.e_stop_address_type == "1" }
            val destination = reversedList.find { it.e_stop_address_type == "3" }
            reversedList.forEachIndexed { index, routeStopAddressMaster ->
                // start and end markers swap places in the reversed route
                source?.e_stop_address_type = "3"
                destination?.e_stop_address_type = "1"
                // For example, A(1), B, C, D(3) becomes D(1) with index 1, C with 2, B with 3 and
                // A(3) with 4.
                routeStopAddressMaster.i_optimised_order_Index = index + 1
                routeMapViewModel.updateRouteAddress(routeStopAddressMaster)
                routeStopAddressMasterList.add(routeStopAddressMaster)
            }
        } else {
            trackScreenEvent(AnalyticsEventEnum.REVERSE_ONLY_STOPS_ROUTE_CLICKED)
            val optimizationModel = routeMapViewModel.stopsList.value ?: return
            val source = optimizationModel.find { it.e_stop_address_type == "1" }
            val destination = optimizationModel.find { it.e_stop_address_type == "3" }
            // A missing start or end stop is left out; optimizeRoute then reports it.
            source?.let { routeStopAddressMasterList.add(0, it) }
            // Only type "2" stops are reversed and numbered from 1, and start and end keep their
            // stored index and are not saved. For example, A(1), B, C, D(3) gives A, C=1, B=2, D.
            val filteredModel = optimizationModel.filter { it.e_stop_address_type == "2" }.toMutableList().reversed()
            filteredModel.reversed()

            filteredModel.forEachIndexed { index, routeStopAddressMaster ->
                routeStopAddressMaster.i_optimised_order_Index = index + 1
                routeMapViewModel.updateRouteAddress(routeStopAddressMaster)
                routeStopAddressMasterList.add(routeStopAddressMaster)
            }
            // Adding at the current size appends the end stop after the reversed stops.
            destination?.let { routeStopAddressMasterList.add(routeStopAddressMasterList.size, it) }
        }
        binding.tvTitle.text = getString(R.string.msg_skip_optimization_wait)
        routeMapViewModel.optimizeRoute(this, routeId, routeDTO.e_optimization_type, false, routeStopAddressMasterList, "")

    }
}
