/*
 * Turns one stored route and its ordered stops into a single optimisation request and posts it
 * asynchronously. calculateRoute checks the network, loads the route and its stops, registers the
 * socket client when needed, asks buildRequest for the body and then posts it. buildRequest maps
 * the rows to one vehicle, a list of services and the routing settings, and toAddress turns each
 * stop row into an address. The only shared state is the singleton's lazily resolved database,
 * preferences and API service.
 */
package com.lorsanix.repository

import com.lorsanix.RoutePlanner
import com.lorsanix.base.ApiResult
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import com.lorsanix.enums.GraphDrivingPrefEnum
import com.lorsanix.enums.GraphHopperCurbsideEnum
import com.lorsanix.enums.GraphHopperRoadSideEnum
import com.lorsanix.enums.GraphVehicleTypeEnum
import com.lorsanix.enums.StopPriorityEnum
import com.lorsanix.model.graphHopper.CustomFieldRequest
import com.lorsanix.model.graphHopper.GraphHopperAddressDTO
import com.lorsanix.model.graphHopper.GraphHopperClient
import com.lorsanix.model.graphHopper.GraphHopperRequest
import com.lorsanix.model.graphHopper.GraphHopperServiceDTO
import com.lorsanix.model.graphHopper.ObjectiveDTO
import com.lorsanix.model.graphHopper.RouteConfiguration
import com.lorsanix.model.graphHopper.RouteRequest
import com.lorsanix.model.graphHopper.RoutingDTO
import com.lorsanix.model.graphHopper.TimeWindowDTO
import com.lorsanix.model.graphHopper.VehicleDTO
import com.lorsanix.model.graphHopper.VehicleTypeDTO
import com.lorsanix.model.route.RouteDirectionOutput
import com.lorsanix.network.RetrofitClient
import com.lorsanix.network.enqueueOn
import com.lorsanix.network.failure
import com.lorsanix.network.success
import com.lorsanix.utils.TrackingUtils
import com.lorsanix.utils.computeScheduledTimestamp
import com.lorsanix.utils.getAppPreferences
import com.lorsanix.utils.getAppVersionName
import com.lorsanix.utils.getUserData
import com.lorsanix.utils.isNetworkException
import com.lorsanix.utils.socket.StateHolder

/**
 * Sends a route to the GraphHopper-style optimisation service. The request only queues the job:
 * its queue id is stored on the route (status PENDING) and the result comes later over the
 * route-result socket, where SocketResultHandler applies it to the route and its stops.
 */
class RouteOptimizer private constructor() {

    /**
     * Resolved on first use, not when the singleton is created.
     */
    private val database by lazy { RoutePlanner.database }
    private val preferences by lazy { RoutePlanner.applicationContext().getAppPreferences() }
    private val apiServices by lazy { RetrofitClient.provideApiService() }

    /**
     * The callback gets Success with an empty output once the job is queued (the stops change when
     * the result arrives), or the error of the request. profileType is the route's optimisation
     * type; routeInfo the caller's source label.
     */
    fun calculateRoute(
        routeId: String,
        profileType: String?,
        optimize: Boolean,
        routeInfo: String?,
        onResultCallback: (ApiResult<RouteDirectionOutput>) -> Unit
    ) {
        // When offline, nothing is read from the database and no request is made.
        if (!RoutePlanner.isInternetAvailable()) {
            onResultCallback(ApiResult.NoInternet("No internet"))
            return
        }
        val route = database.getRouteDao().findByRowId(routeId)
        val stops = database.getRouteStopAddressDao().getByUserOrdered(routeId)
        // buildRequest calls stops.first() and stops.last(), which throw on an empty list, so an
        // empty or null stop list has to stop here.
        if (route == null || stops.isNullOrEmpty()) {
            onResultCallback(ApiResult.Error("Route not found", null, null, null))
            return
        }
        // The result is pushed over the route-result socket; register this client there if it is
        // not yet (the request carries the socket id when known).
        val userId = preferences.getUserData()?.v_user_id
        // An empty StateHolder text means no socket id is known yet. A client is registered only
        // when stored user data gives a user id.
        if (userId != null && StateHolder.instance.text.isEmpty()) {
            RoutePlanner.socketManager.registerClient(userId)
        }
        val request = buildRequest(route, stops, routeInfo)
        // The live URL from remote config is used only when it is present and non-empty. A null
        // config, null field or empty string all fall back to RetrofitClient.routeRequestUrl.
        val url = RoutePlanner.getRemoteConfig()?.routeRequestUrlLive
            ?.takeIf { it.isNotEmpty() } ?: RetrofitClient.routeRequestUrl
        // Stored by saveGhToken from the update-device reply.
        val token = preferences.getString("gh_token", null) ?: ""

        // The call is asynchronous, so calculateRoute returns before either callback below runs.
        apiServices.graphHopperDirection(url, token, request).enqueueOn()
            .success { _, response ->
                val queueId = response.body()?._id
                // A success needs both a 2xx status and a non-empty _id. A 200 reply without an id
                // is reported as an Error with the reply's message and code.
                if (response.isSuccessful && !queueId.isNullOrEmpty()) {
                    database.getRouteDao().markGraphHopperQueued(
                        queueId, "android", RoutePlanner.applicationContext().getAppVersionName(), routeId
                    )
                    onResultCallback(ApiResult.Success(RouteDirectionOutput()))
                } else {
                    onResultCallback(ApiResult.Error(response.message(), response.code(), null, null))
                }
            }
            .failure { _, t ->
                if (t.isNetworkException()) {
                    onResultCallback(ApiResult.Failure(t, t.message))
                } else {
                    onResultCallback(ApiResult.Error(t.message ?: "", null, null, null))
                }
            }
    }

    /**
     * Location ids are the stops' row ids, which the result's activities must echo; service ids
     * are "service-" and the row id. Completed stops are left out; urgent stops get the higher
     * priority.
     */
    private fun buildRequest(
        route: RouteMaster,
        stops: List<RouteStopAddressMaster>,
        routeInfo: String?
    ): GraphHopperRequest {
        val user = preferences.getUserData()
        // Stops come in user order. Without a type "1" row, the first row becomes the start. For
        // example, rows [2, 2, 3] start at the first service stop, which is then also sent as a
        // service.
        val start = stops.firstOrNull { it.e_stop_address_type == "1" } ?: stops.first()
        // A round trip without an end row returns to the start.
        val end = stops.lastOrNull { it.e_stop_address_type == "3" }
            ?: if (route.is_roundtrip() == 1) start else stops.last()
        // The enum entry whose int value matches e_roadside is used, or ANY when none matches. The
        // one value goes on every address: start, end and services.
        val curbside = GraphHopperRoadSideEnum.values()
            .firstOrNull { it.enumIntValue == route.e_roadside }?.enumStringValue
            ?: GraphHopperRoadSideEnum.ANY.enumStringValue
        // With no vehicle type row, or a null v_value, the profile falls back to CAR.
        val profile = database.getVehicleTypeDao().findById(route.i_vehicle_type_id)?.v_value
            ?: GraphVehicleTypeEnum.CAR.enumStringValue

        // Only type "2" rows whose arrival status is not "3" become services. They keep the user
        // order of the stops.
        val services = stops
            .filter { it.e_stop_address_type == "2" && it.e_stop_arrival_status != "3" }
            .map { stop ->
                GraphHopperServiceDTO().apply {
                    id = "service-${stop.v_row_id}"
                    name = stop.v_address_title
                    address = stop.toAddress(curbside)
                    priority = if (stop.e_stop_priority == StopPriorityEnum.URGENT.value) 1 else 2
                    // Both bounds are computed from the route's start date. A window is sent when
                    // at least one bound exists, and the other bound then goes as null. With
                    // neither bound, time_windows keeps its default.
                    val earliest = computeScheduledTimestamp(stop.i_earliest_time, route.d_start_date)
                    val latest = computeScheduledTimestamp(stop.i_latest_time, route.d_start_date)
                    if (earliest != null || latest != null) {
                        time_windows = listOf(TimeWindowDTO(earliest, latest))
                    }
                }
            }

        val routing = RoutingDTO().apply {
            consider_traffic = route.e_traffic_consider == "1"
            // Unmatched strictness values fall back to SOFT.
            curbside_strictness = GraphHopperCurbsideEnum.values()
                .firstOrNull { it.enumIntValue == route.e_curbside_strictness }?.enumStringValue
                ?: GraphHopperCurbsideEnum.SOFT.enumStringValue
            // Each comma-separated entry is trimmed and matched against the enum's int values, and
            // entries with no match are dropped. A null preference and a list with no matching
            // entries both give an empty list.
            snap_preventions = route.v_gh_drive_preference?.split(",")
                ?.mapNotNull { pref -> GraphDrivingPrefEnum.values().firstOrNull { it.enumIntValue == pref.trim() }?.enumStringValue }
                ?.toMutableList() ?: ArrayList()
        }

        return GraphHopperRequest().apply {
            // Falls back to TrackingUtils.text while StateHolder has no socket id.
            socketId = StateHolder.instance.text.ifEmpty { TrackingUtils.text }
            // id and user_id both carry the user id, and both are null when no user data is
            // stored.
            client = GraphHopperClient(
                id = user?.v_user_id,
                user_id = user?.v_user_id,
                route_id = route.v_row_id,
                app_id = RoutePlanner.applicationContext().packageName,
                country = route.v_country,
                app_version = RoutePlanner.applicationContext().getAppVersionName(),
                environment = "production",
                app_platform = "android",
                user_email = user?.v_email,
                user_name = user?.v_name
            )
            custom_fields = CustomFieldRequest().apply { optimize_source = routeInfo }
            route_data = RouteRequest().apply {
                configuration = RouteConfiguration().apply { this.routing = routing }
                objectives = listOf(ObjectiveDTO("min", "completion_time"))
                vehicle_types = listOf(VehicleTypeDTO("car_type_id", profile))
                // The vehicle's id is the route's row id. latest_end comes from the end row's
                // latest time. On a round trip with no end row, that is the start row.
                vehicles = listOf(VehicleDTO().apply {
                    vehicle_id = route.v_row_id
                    start_address = start.toAddress(curbside)
                    end_address = end.toAddress(curbside)
                    earliest_start = computeScheduledTimestamp(start.i_earliest_time, route.d_start_date)
                    latest_end = computeScheduledTimestamp(end.i_latest_time, route.d_start_date)
                })
                this.services = services
                // No relations are sent, so the request itself gives no stop ordering.
                relations = ArrayList()
            }
        }
    }

    /**
     * Coordinates are stored as strings. Text that cannot be parsed becomes a null lon or lat
     * rather than an error.
     */
    private fun RouteStopAddressMaster.toAddress(curbside: String?) = GraphHopperAddressDTO(
        location_id = v_row_id,
        lon = d_longitude.toDoubleOrNull(),
        lat = d_latitude.toDoubleOrNull(),
        curbside = curbside
    )

    companion object {
        // The holder object is initialised on first access. The constructor is private, so this is
        // the only instance.
        fun getInstance(): RouteOptimizer = SingletonHolder.instance
    }

    object SingletonHolder {
        val instance = RouteOptimizer()
    }
}
