package com.lorsanix.repository

import androidx.lifecycle.LiveData
import com.lorsanix.RoutePlanner
import com.lorsanix.base.ApiResult
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import com.lorsanix.db.databasemodel.UserAddressMaster
import com.lorsanix.enums.StopPriorityEnum
import com.lorsanix.model.address.AddressSelectionDTO
import com.lorsanix.model.route.RouteDirectionOutput
import com.lorsanix.utils.currentTimeMillis
import com.lorsanix.utils.encryptBase64
import com.lorsanix.utils.generateRandomId
import com.lorsanix.utils.getAppPreferences
import com.lorsanix.utils.getUserData

/**
 * Local store of a route's stops: start ("1"), stops ("2") and end ("3"). Rows are written through
 * the DAOs' markUpdated/softDelete so the sync sees them; a deleted row has row status "3".
 */
class RouteStopManager private constructor() {

    private val database by lazy { RoutePlanner.database }
    private val preferences by lazy { RoutePlanner.applicationContext().getAppPreferences() }
    private val stopDao get() = database.getRouteStopAddressDao()
    private val routeDao get() = database.getRouteDao()

    /** Routes optimised so far, checked against the free optimisation limit. */
    val routeCount: Int
        get() = routeDao.countAll()

    /** The route's rows in stop order, without deleted ones. */
    private fun orderedStops(routeId: String?): List<RouteStopAddressMaster> =
        stopDao.getByUserOrdered(routeId)?.filter { it.e_row_status != "3" } ?: emptyList()

    /** New rows (raw id 0) are inserted and keep their new id, stored ones updated. */
    private fun saveStop(stop: RouteStopAddressMaster) {
        if (stop.rawId == 0) stop.rawId = stopDao.insertOne(stop).toInt() else stopDao.markUpdated(stop)
    }

    /**
     * Starts the route: the start stop is departed now, the first pending stop becomes the one in
     * progress (arrival status "2") and the route status becomes "3" (started).
     */
    fun startStop(start: RouteStopAddressMaster?, onResultCallback: (Boolean) -> Unit) {
        val route = routeDao.findByRowId(start?.v_route_id)
        if (start == null || route == null) {
            onResultCallback(false)
            return
        }
        val now = currentTimeMillis().toString()
        if (!start.isStarted) {
            start.i_start_time = now
            start.i_arrival_time = now
            start.e_stop_arrival_status = "3"
            stopDao.markUpdated(start)
        }
        val next = orderedStops(start.v_route_id).firstOrNull {
            it.e_stop_address_type != "1" && it.e_stop_arrival_status != "3" && !it.isArrived
        }
        if (next != null && next.e_stop_arrival_status != "2") {
            next.i_start_time = now
            next.e_stop_arrival_status = "2"
            stopDao.markUpdated(next)
        }
        if (route.i_route_start_time.isNullOrEmpty() || route.i_route_start_time == "0") {
            route.i_route_start_time = now
        }
        route.e_status = "3"
        routeDao.markUpdated(route)
        onResultCallback(true)
    }

    /** Removes the route's start and end rows. */
    fun removeRouteEndpoints(routeId: String?) {
        orderedStops(routeId).filter { it.e_stop_address_type != "2" }.forEach { stopDao.softDelete(it) }
    }

    /**
     * Saves the stop (deleting it when its row status is "3") and renumbers the remaining stops.
     */
    fun reorderAfterStop(stop: RouteStopAddressMaster?) {
        stop ?: return
        if (stop.e_row_status == "3") stopDao.softDelete(stop) else saveStop(stop)
        stopDao.reindexOrder(orderedStops(stop.v_route_id))
    }

    fun renameRoute(routeId: String?, routeName: String?) {
        val route = routeDao.findByRowId(routeId) ?: return
        route.v_name = routeName
        routeDao.markUpdated(route)
    }

    /** Adds the imported stops to the route, after its current ones. */
    fun importStops(
        routeId: String,
        result: ApiResult<List<RouteStopAddressMaster>>?,
        onResultCallback: () -> Unit
    ) {
        val imported = (result as? ApiResult.Success)?.data
        if (!imported.isNullOrEmpty()) {
            val route = routeDao.findByRowId(routeId)
            val count = orderedStops(routeId).count { it.e_stop_address_type == "2" }
            imported.forEachIndexed { index, it ->
                it.v_route_id = routeId
                it.e_stop_address_type = "2"
                it.i_optimised_order_Index = count + index
                route?.let { r -> it.i_stop_duration = r.i_stop_duration }
                saveStop(it)
            }
            stopDao.reindexOrder(orderedStops(routeId))
        }
        onResultCallback()
    }

    fun syncLinkedAddress(stop: RouteStopAddressMaster?) {
        stop?.let { saveStop(it) }
    }

    /**
     * Replaces the route's start and end rows. With saveInAddresses they also become the user's
     * depot (a round trip when both are the same place).
     */
    fun saveRouteEndpoints(
        routeId: String?,
        start: RouteStopAddressMaster?,
        end: RouteStopAddressMaster?,
        saveInAddresses: Boolean
    ) {
        routeId ?: return
        val current = orderedStops(routeId)
        listOf("1" to start, "3" to end).forEach { (type, stop) ->
            stop ?: return@forEach
            // The same row cannot be both ends; a round trip keeps its start only.
            if (type == "3" && start != null && stop.v_row_id == start.v_row_id) return@forEach
            current.filter { it.e_stop_address_type == type && it.v_row_id != stop.v_row_id }
                .forEach { stopDao.softDelete(it) }
            stop.v_route_id = routeId
            stop.e_stop_address_type = type
            stop.i_optimised_order_Index = -1
            saveStop(stop)
        }
        if (saveInAddresses) {
            val isRoundTrip = start != null && end != null &&
                start.d_latitude == end.d_latitude && start.d_longitude == end.d_longitude
            DepotRepository.SingletonHolder.INSTANCE.getInstance().saveRouteAddresses(start, end, isRoundTrip) {}
        }
    }

    fun saveRoute(route: RouteMaster?) = routeDao.markUpdated(route)

    /** Active stops (type "2") of the route. */
    fun getStopCount(routeId: String?): Int = stopDao.countByStatus(routeId)

    /**
     * Stores a direction result in its stop order: per-stop duration, distance and leg polyline,
     * then the route's totals and shape. The route counts as drawn in the current order.
     */
    fun applyDirectionResult(
        routeId: String,
        output: RouteDirectionOutput,
        onResultCallback: (ApiResult<Boolean>) -> Unit
    ) {
        val route = routeDao.findByRowId(routeId)
        val stops = output.stopsList
        if (route == null || stops.isNullOrEmpty()) {
            onResultCallback(ApiResult.Error("Route not found", null, null, null))
            return
        }
        stops.forEachIndexed { index, stop ->
            stop.d_duration_value = output.durationsList.getOrNull(index)?.toString() ?: "0"
            stop.d_distance_value = output.distanceList.getOrNull(index)?.toString() ?: "0"
            stop.v_stop_polyline = output.stopPolyLineList.getOrNull(index) ?: ""
        }
        stopDao.reindexOrder(stops)
        route.i_total_distance = output.totalDistance
        route.i_total_distance_m = output.i_total_distance_m
        route.i_total_time = output.totalTime
        route.v_gEncodedPolyline = output.encodedPolyline
        route.set_optimized(1)
        route.set_skip_optimized(1)
        routeDao.markUpdated(route)
        onResultCallback(ApiResult.Success(true))
    }

    fun observeRoute(routeId: String?, onResultCallback: (LiveData<RouteMaster>) -> Unit) {
        onResultCallback(routeDao.liveByUser(routeId))
    }

    /** The route's stops in order; the two flags are the screen's edit and loading states. */
    fun loadRouteStops(
        routeId: String?,
        readOnly: Boolean?,
        loading: Boolean?,
        onResultCallback: (List<RouteStopAddressMaster>?) -> Unit
    ) {
        onResultCallback(orderedStops(routeId))
    }

    fun getStopsCopy(routeId: String?): List<RouteStopAddressMaster> = orderedStops(routeId).toList()

    /**
     * Adds the selected address to the route. A new start ("1") or end ("3") replaces the current
     * one; a stop ("2") goes last, with the given duration when there is one.
     */
    fun createStopFromSelection(
        routeId: String,
        selection: AddressSelectionDTO,
        addressType: String,
        stopDuration: Long?,
        onResultCallback: (RouteStopAddressMaster) -> Unit
    ) {
        val stop = buildStop(routeId, selection, addressType)
        val current = orderedStops(routeId)
        if (addressType == "2") {
            stop.i_optimised_order_Index = current.count { it.e_stop_address_type == "2" }
            stopDuration?.let { stop.i_stop_duration = it }
        } else {
            current.filter { it.e_stop_address_type == addressType }.forEach { stopDao.softDelete(it) }
        }
        saveStop(stop)
        onResultCallback(stop)
    }

    /** The route's start time follows its start stop's departure. */
    fun setRouteStartTime(routeId: String?, start: RouteStopAddressMaster?) {
        val route = routeDao.findByRowId(routeId) ?: return
        route.i_route_start_time = start?.i_start_time?.takeIf { start.isStarted } ?: "0"
        routeDao.markUpdated(route)
    }

    /** Clears the route's stops (start and end stay). */
    fun assignTeamMember(routeId: String?) {
        orderedStops(routeId).filter { it.e_stop_address_type == "2" }.forEach { stopDao.softDelete(it) }
    }

    /** Saves the stops in the given order. */
    fun saveStops(stops: List<RouteStopAddressMaster>?, onResultCallback: (Boolean) -> Unit) {
        if (stops.isNullOrEmpty()) {
            onResultCallback(false)
            return
        }
        stopDao.reindexOrder(stops)
        onResultCallback(true)
    }

    /**
     * Called once the end stop is reached: the route becomes completed (status "2").
     */
    fun markRouteInProgress(routeId: String?, onResultCallback: (Boolean) -> Unit) {
        val route = routeDao.findByRowId(routeId)
        if (route == null) {
            onResultCallback(false)
            return
        }
        route.e_status = "2"
        routeDao.markUpdated(route)
        onResultCallback(true)
    }

    /** A new stop row for the route from an address selection (not saved). */
    fun buildStop(routeId: String?, address: AddressSelectionDTO?, addressType: String): RouteStopAddressMaster {
        val route = routeDao.findByRowId(routeId)
        val user = preferences.getUserData()
        val now = currentTimeMillis().toString()
        return RouteStopAddressMaster(
            0, generateRandomId(), routeId ?: "", user?.v_user_id ?: route?.v_user_id ?: "",
            "1", "0", "0", "", "", "0",
            address?.address.encryptBase64() ?: "", address?.addressName.encryptBase64() ?: "", "",
            address?.latitude?.toString() ?: "", address?.longitude?.toString() ?: "",
            "0", address?.fullName ?: "", route?.v_country, address?.iCountryId ?: 0,
            address?.phone ?: "", address?.email ?: "", address?.note ?: "", address?.companyName ?: "",
            "#000000", "", route?.i_stop_duration ?: 60L, -1, "0", "0",
            // a delivery ("1") of one parcel, the model's defaults, which the stop screens read
            "1", addressType, StopPriorityEnum.NORMAL.value, "1", 1, "", "1", "1",
            1, now, now
        )
    }

    /** Marks the stops arrived and completed. */
    fun markStopsCompleted(stops: List<RouteStopAddressMaster>?, onResultCallback: (Boolean) -> Unit) {
        if (stops.isNullOrEmpty()) {
            onResultCallback(false)
            return
        }
        val now = currentTimeMillis().toString()
        stops.forEach {
            if (!it.isArrived) it.i_arrival_time = now
            it.e_status = "2"
            it.e_stop_arrival_status = "3"
        }
        stopDao.markAllUpdated(stops)
        onResultCallback(true)
    }

    /** Saves the stop with its favourite flag. */
    fun updateFavourite(stop: RouteStopAddressMaster?) {
        stop?.let { saveStop(it) }
    }

    /** Copies a saved address's favourite flag to the route stops at the same place. */
    fun applyFavourite(contact: UserAddressMaster?) {
        contact ?: return
        val stops = stopDao.getAll()?.filter {
            it.d_latitude == contact.d_latitude && it.d_longitude == contact.d_longitude &&
                it.e_favourite != contact.e_favourite
        }
        if (stops.isNullOrEmpty()) return
        stops.forEach { it.e_favourite = contact.e_favourite ?: "0" }
        stopDao.markAllUpdated(stops)
    }

    /** Saves a stop picked on the stop screens; always reports true once written. */
    fun toggleSelected(stop: RouteStopAddressMaster?, onResultCallback: (Boolean) -> Unit) {
        stop?.let { saveStop(it) }
        onResultCallback(true)
    }

    companion object {
        fun getInstance(): RouteStopManager = SingletonHolder.instance
    }

    object SingletonHolder {
        val instance = RouteStopManager()
    }
}
