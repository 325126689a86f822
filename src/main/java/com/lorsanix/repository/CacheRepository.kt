/*
 * Builds a direction request for a stored route, sends it to the backend, and turns the Google or
 * MapQuest answer into a RouteDirectionOutput delivered through a callback. calculateRoute reads
 * the route and its user-ordered stops and fills a flat parameter map with country, unit, sort and
 * avoidance options. It also splits the middle stops into completed, priority and normal groups,
 * whose order becomes the returned stop list. requestDirections checks connectivity and maps the
 * HTTP outcome to ApiResult. The response handler then records usage, picks the matching parser
 * and pads the per-leg lists so they line up with the stops.
 */
package com.lorsanix.repository

import com.lorsanix.RoutePlanner
import com.lorsanix.analytics.Analytics
import com.lorsanix.base.ApiResult
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import com.lorsanix.enums.APIUsageEnum
import com.lorsanix.enums.OptimizationEnum
import com.lorsanix.enums.RouteShapeFormatEnum
import com.lorsanix.enums.SortByEnum
import com.lorsanix.enums.StopPriorityEnum
import com.lorsanix.enums.UnitsEnum
import com.lorsanix.model.mapQuest.directionresult.DirectionAPIResult
import com.lorsanix.model.mapQuest.directionresult.google.GoogleDirectionResponse
import com.lorsanix.model.mapQuest.directionresult.mapQuest.MapQuestDirectionResponse
import com.lorsanix.model.route.RouteDirectionOutput
import com.lorsanix.network.enqueueOn
import com.lorsanix.network.failure
import com.lorsanix.network.success
import com.lorsanix.utils.AppLog
import com.lorsanix.utils.CountryResolver
import com.lorsanix.utils.getLoginData
import com.lorsanix.utils.isNetworkException
import kotlin.math.ceil

class CacheRepository private constructor() {

    /**
     * Each dependency is built on first use through its provider, so creating the singleton does
     * not yet open the API client, preferences or database.
     */
    private val apiServiceLazy = lazy(ApiServiceProvider.INSTANCE)
    private val preferencesLazy = lazy(PreferencesProvider.INSTANCE)
    private val databaseLazy = lazy(AppDatabaseProvider.INSTANCE)

    private val apiService
        get() = apiServiceLazy.value

    private val preferences
        get() = preferencesLazy.value

    private val database
        get() = databaseLazy.value

    // Records direction API usage, counted per block of 25 stops
    private fun recordApiUsage(param: HashMap<String, Any?>, stopCount: Int) {
        // Google with skip_optimization set to 1 counts as plain Google directions, and Google
        // without it counts as advanced. When the optimization_type key is absent, usage counts as
        // MapQuest.
        val apiUsage = if (param["options[optimization_type]"] == "google") {
            if (param["options[skip_optimization]"] == 1) APIUsageEnum.DIRECTION_GOOGLE else APIUsageEnum.DIRECTION_ADVANCED_GOOGLE
        } else {
            APIUsageEnum.DIRECTION_MAPQUEST
        }
        // Counts whole blocks of 25, rounded up: 25 stops give 1, 26 give 2, and 0 give 0.
        val requestCount = ceil(stopCount.toDouble() / 25).toInt()
        Analytics.logApiUsage(apiUsage, requestCount)
    }

    // Converts a Google direction response into a route output
    private fun parseGoogleResponse(response: GoogleDirectionResponse, callback: (RouteDirectionOutput) -> Unit) {
        val route = response.route
        // Legs or values that are missing add 0, and a missing route leaves both totals at 0.0; no
        // unit conversion is applied on this path.
        val totalDistance = route?.legs?.sumOf { it?.distanceValue?.toDouble() ?: 0.0 } ?: 0.0
        val totalDuration = route?.legs?.sumOf { it?.durationValue?.toDouble() ?: 0.0 } ?: 0.0
        // Pieces are joined with the literal separator ROUTEPLANNER//, the same delimiter used for
        // each leg's step polylines and for MapQuest shape points.
        val routePolyline = route?.overviewPolyline?.joinToString("ROUTEPLANNER//") ?: ""
        val durations = route?.legs?.map { it?.durationValue }?.toMutableList() ?: arrayListOf()
        val distances = route?.legs?.map { it?.distanceValue?.toDouble() }?.toMutableList() ?: arrayListOf()
        // Each leg's step polylines are joined into one string, so the list holds one entry per
        // leg.
        val stopPolylines = route?.legs?.map { leg ->
            leg?.steps?.map { it?.polyline }?.joinToString("ROUTEPLANNER//")
        }?.toMutableList() ?: arrayListOf()
        // The optimized order is filled after construction, with each waypoint index raised by
        // one: Google order [2,0,1] is stored as [3,1,2].
        val output = RouteDirectionOutput(
            totalDistance,
            totalTime = totalDuration.toLong(),
            encodedPolyline = routePolyline,
            durationsList = durations,
            distanceList = distances,
            stopPolyLineList = stopPolylines
        )
        // Waypoint order is shifted by one to account for the start stop
        route?.waypointOrderList?.forEach { index ->
            output.optimizedIndexSet?.add(index?.plus(1))
        }
        // The meter total is copied straight from the summed leg distances, unlike the MapQuest
        // path, which converts by unit.
        output.i_total_distance_m = output.totalDistance
        callback(output)
    }

    // Converts a MapQuest direction response into a route output
    private fun parseMapQuestResponse(response: MapQuestDirectionResponse, units: String?, callback: (RouteDirectionOutput) -> Unit) {
        val route = response.route
        val hasHighway = route?.hasHighway
        val hasTollRoad = route?.hasTollRoad
        // A missing route gives distance 0.0 and time 0, and an empty shape string.
        val distance = route?.distance ?: 0.0
        val time = route?.time ?: 0L
        val shape = route?.shape?.shapePoints?.joinToString("ROUTEPLANNER//") ?: ""
        // MapQuest's location sequence is used as the optimized order as is, with no index shift.
        val locationSequence = route?.locationSequence ?: arrayListOf()
        val legTimes = route?.legs?.map { it?.time }?.toMutableList() ?: arrayListOf()
        // Leg distances are converted to meters
        val legDistances = route?.legs?.map { leg ->
            if (units == UnitsEnum.UNIT_KILOMETERS.value) leg?.distance?.times(1000) else leg?.distance?.times(1609)
        }?.toMutableList() ?: arrayListOf()
        // For the legs, any units value other than kilometers is treated as miles, so a 2.5 mi leg
        // becomes 4022.5.
        val output = RouteDirectionOutput(
            distance,
            totalTime = time,
            isHighWayInRoute = hasHighway,
            isTollsInRoute = hasTollRoad,
            encodedPolyline = shape,
            optimizedIndexSet = locationSequence,
            durationsList = legTimes,
            distanceList = legDistances
        )
        // 10 km gives 10000 m, and 10 miles gives about 16093.4 m. A units value that is neither
        // leaves i_total_distance_m as the output already holds it.
        if (units == UnitsEnum.UNIT_KILOMETERS.value) {
            output.i_total_distance_m = output.totalDistance * 1000
        } else if (units == UnitsEnum.UNIT_MILES.value) {
            output.i_total_distance_m = output.totalDistance / 0.000621371
        }
        callback(output)
    }

    /**
     * Sends no request when offline and reports NoInternet instead; otherwise the HTTP outcome is
     * mapped to ApiResult for the caller.
     */
    private fun requestDirections(param: HashMap<String, Any?>, callback: (ApiResult<DirectionAPIResult?>) -> Unit) {
        if (RoutePlanner.isNetworkAvailable()) {
            apiService?.directionAPILiveServer(param).enqueueOn()
                .success { _, response ->
                    if (response.isSuccessful) {
                        callback(ApiResult.Success(response.body()))
                    } else {
                        callback(ApiResult.Error("Unable to calculate route.", null, "", null))
                    }
                }
                .failure { _, t ->
                    if (t.isNetworkException()) {
                        callback(ApiResult.Failure(t, null))
                    } else {
                        callback(ApiResult.Error("Unable to calculate route.", null, "", null))
                    }
                    AppLog.logException(Exception(t))
                }
        } else {
            callback(ApiResult.NoInternet("No Internet Connection!"))
        }
    }

    /**
     * The database reads run on the calling thread before the request is sent, and the result
     * arrives through onResultCallback from the request callback.
     */
    fun calculateRoute(routeId: String, optimizationType : String, optimize: Boolean,
        priorityStopId: String?, onResultCallback: (ApiResult<RouteDirectionOutput?>) -> Unit) {

        // Get Route from Database
        val route = database.routeMasterDao().findByRowId(routeId)
        // Stops come in the user's order: the first is treated as the start address and the last
        // as the end address.
        val stopList = database.routeStopAddressMasterDao().getByUserOrdered(routeId)?.toMutableList()

        // Source Stop LatLng
        val sourceLatLng = stopList?.firstOrNull()?.latLng

        // Destination Stop LatLng
        val destinationLatLng = stopList?.lastOrNull()?.latLng

        // Set Route Calculation Parameters
        val param = HashMap<String, Any?>()
        // user_id is null when preferences or login data are missing.
        param["user_id"] = preferences?.let { it.getLoginData() }?.v_user_id
        param["route_id"] = routeId
        param["environment"] = "production"
        // A stored country id of 0 makes the country code come from the start stop's coordinates,
        // so this branch needs a first stop with a location. A null route takes the else branch
        // with null values.
        if (route?.iCountryId == 0) {
            param["v_country"] = CountryResolver.getCountryCode(sourceLatLng!!)
            val countryMaster = CountryRepository.SingletonHolder.INSTANCE.getInstance().findCountryByName(param["v_country"] as String)
            // An empty string is sent when no country record matches the resolved code.
            param["iCountryId"] = countryMaster?.iCountryMasterId ?: ""
        } else {
            param["iCountryId"] = route?.iCountryId
            param["v_country"] = route?.v_country
        }

        // Optimization API Preference
        if (optimizationType == OptimizationEnum.GOOGLE_API.value || !optimize) {
            // The key is set whenever Google is chosen or optimization is off; otherwise it is
            // absent, which recordApiUsage counts as MapQuest.
            param["options[optimization_type]"] = "google"
        }

        // Source LatLng
        param["start[lat]"] = sourceLatLng?.latitude
        param["start[lng]"] = sourceLatLng?.longitude

        // Destination LatLng
        param["end[lat]"] = destinationLatLng?.latitude
        param["end[lng]"] = destinationLatLng?.longitude
        param["options[shape_format]"] = RouteShapeFormatEnum.CMP.shapeValue

        // Selected Units (KMs or Miles)
        param["options[unit]"] = "${UnitsEnum.getNameByType(route?.e_units)}"

        // Selected Waypoints Sorting Preference (Arrival Time or Sequence)
        param["options[sort_by]"] = "${SortByEnum.getNameByType(route?.e_optimization_preference)}"

        // Avoiding Preferences (Highways/Tolls Etc)
        val drivingPreferenceList = route?.v_drive_preference?.split(",")
        // v_drive_preference holds comma-separated codes matched as exact tokens: "1,4" sets
        // avoid_highway and seasonal closure, while "12" matches neither. No preferences send all
        // five flags as 0.
        param["options[avoid_highway]"] = if (drivingPreferenceList?.contains("1") == true) 1 else 0
        param["options[avoid_toll_road]"] = if (drivingPreferenceList?.contains("2") == true) 1 else 0
        param["options[avoid_ferry]"] = if (drivingPreferenceList?.contains("3") == true) 1 else 0
        param["options[avoid_country_border_crossing]"] = if (drivingPreferenceList?.contains("6") == true) 1 else 0
        param["options[avoid_approximate_seasonal_closure]"] = if (drivingPreferenceList?.contains("4") == true) 1 else 0

        // Waypoints List For Calculation
        val waypointsList = ArrayList<RouteStopAddressMaster>()

        // Completed Waypoints List
        val completedWaypoints = ArrayList<RouteStopAddressMaster>()

        // Priority Waypoints List
        val priorityWaypoints = ArrayList<RouteStopAddressMaster>()

        // Normal Waypoints List
        val normalWaypoints = ArrayList<RouteStopAddressMaster>()

        // With a null or empty stop list, no location parameters are sent, skip_optimization stays
        // unset and waypointsList stays empty.
        if (!stopList.isNullOrEmpty()) {
            // Stops between the start and the end address
            val routeWayPoints = stopList.subList(1, stopList.size - 1)

            // Extract completed waypoints from "routeWayPoints" List
            val completedStops = routeWayPoints.filter { routeStopAddressMaster ->
                routeStopAddressMaster.e_stop_arrival_status == "3"
            }.sortedWith(ArrivalTimeComparator())
            // Completed stops are those with arrival status "3", sorted by arrival time.
            completedWaypoints.addAll(completedStops)
            // skip_optimization is only ever set here, so it is absent when the stop list is
            // empty.
            if (!optimize) {
                param["options[skip_optimization]"] = 1
            }

            // Extract priority waypoints from "routeWayPoints" List
            val priorityStops = routeWayPoints.filter { routeStopAddressMaster ->
                routeStopAddressMaster.e_stop_arrival_status != "3" &&
                    routeStopAddressMaster.e_stop_priority == StopPriorityEnum.URGENT.value
            }
            // Non-completed stops whose priority is neither URGENT nor NORMAL fall into no group,
            // so they are left out of both the request and stopsList.
            priorityWaypoints.addAll(priorityStops)

            // Extract normal waypoints from "routeWayPoints" List
            val normalStops = routeWayPoints.filter { routeStopAddressMaster ->
                routeStopAddressMaster.e_stop_arrival_status != "3" &&
                    routeStopAddressMaster.e_stop_priority == StopPriorityEnum.NORMAL.value
            }
            normalWaypoints.addAll(normalStops)

            // If A Stop Is Selected To Be Added In Calculation Directly
            // The following code moves it to the completed waypoints and sets its priority to URGENT
            if (!priorityStopId.isNullOrEmpty()) {
                // The search covers the whole stop list, start and end included. The found stop is
                // appended to the completed group, and its priority change is made only on the
                // in-memory object; this method does not write it back.
                val routePriorityStop = stopList.firstOrNull { it.v_row_id == priorityStopId }
                if (routePriorityStop != null) {
                    completedWaypoints.add(routePriorityStop)
                    priorityWaypoints.remove(routePriorityStop)
                    normalWaypoints.remove(routePriorityStop)
                    routePriorityStop.e_stop_priority = StopPriorityEnum.URGENT.value
                }
            }

            // Each group is indexed from 0 on its own, for example completed_locations[0][lat] and
            // locations[0][lat]. A stop without coordinates sends null values.
            completedWaypoints.forEachIndexed { index, routeStopAddressMaster ->
                param["completed_locations[$index][lat]"] = routeStopAddressMaster.latLng?.latitude
                param["completed_locations[$index][lng]"] = routeStopAddressMaster.latLng?.longitude
            }
            priorityWaypoints.forEachIndexed { index, routeStopAddressMaster ->
                param["priority_locations[$index][lat]"] = routeStopAddressMaster.latLng?.latitude
                param["priority_locations[$index][lng]"] = routeStopAddressMaster.latLng?.longitude
            }
            normalWaypoints.forEachIndexed { index, routeStopAddressMaster ->
                param["locations[$index][lat]"] = routeStopAddressMaster.latLng?.latitude
                param["locations[$index][lng]"] = routeStopAddressMaster.latLng?.longitude
            }

            // The following sequence arrange the waypoints List
            // Step 1. Start Address On Top Of The List
            waypointsList.add(stopList.first())
            // Step 2. Completed Waypoints If Not Empty
            waypointsList.addAll(completedWaypoints)
            // Step 3. Priority Waypoints If Not Empty
            waypointsList.addAll(priorityWaypoints)
            // Step 4. Normal Waypoints
            waypointsList.addAll(normalWaypoints)
            // Step 5. End Address At Last Index Of The List
            waypointsList.add(stopList.last())
        }

        // Request Direction API
        requestDirections(param) { apiResult ->
            // Record API Usage
            recordApiUsage(param, waypointsList.size)
            // Usage is recorded for every outcome, failures and offline included. waypointsList
            // counts the start and end too, so 3 middle stops give 5, which is 1 block.
            when (apiResult) {
                is ApiResult.Success -> {
                    val directionResult = apiResult.data
                    if (directionResult != null) {
                        // If Direction Result
                        // Has Error
                        if (directionResult.success != true) {
                            onResultCallback(ApiResult.Error())
                            return@requestDirections
                        }
                        // Check if Google Optimization API is used or not
                        val response = directionResult.info?.response_from_google
                        val responseMapQuest = directionResult.info?.response_from_mapquest
                        // If Google Optimization API is not used
                        // Or If Response Is MapQuest
                        if (response == null || responseMapQuest != null) {
                            if (responseMapQuest != null) {
                                // If MapQuest API Response is Successful
                                if (responseMapQuest.info?.statuscode == 0) {
                                    parseMapQuestResponse(responseMapQuest, route?.e_units) { output ->
                                        if(param["options[avoid_toll_road]"] == 1){
                                            output.isTollsInRoute = false
                                        }
                                        if(param["options[avoid_highway]"] == 1){
                                            output.isHighWayInRoute = false
                                        }
                                        // When the leg count differs from the stop count, one zero
                                        // entry is put in front so that index i refers to stop i:
                                        // 4 legs for 5 stops become 5 entries.
                                        if(output.durationsList?.size != waypointsList.size){
                                            output.durationsList?.add(0, 0)
                                            output.distanceList?.add(0, 0.0)
                                            output.stopPolyLineList?.add(0, "")
                                        }
                                        output.stopsList = waypointsList
                                        onResultCallback(ApiResult.Success(output))
                                    }
                                } else {
                                    onResultCallback(ApiResult.Error(responseMapQuest.info?.messages?.firstOrNull() ?: "", null, "", null))
                                }
                            }
                            return@requestDirections
                        } else if (response.info?.statuscode == 200){
                            parseGoogleResponse(response) { output ->
                                if (output.optimizedIndexSet?.size != waypointsList.size){
                                    output.optimizedIndexSet?.add(0, 0)
                                    output.optimizedIndexSet?.add(stopList?.lastIndex?.toLong())
                                }
                                if(output.durationsList?.size != waypointsList.size){
                                    output.durationsList?.add(0, 0)
                                    output.distanceList?.add(0, 0.0)
                                    output.stopPolyLineList?.add(0, "")
                                }
                                output.stopsList = waypointsList
                                onResultCallback(ApiResult.Success(output))
                            }
                            return@requestDirections
                        } else{
                            onResultCallback(ApiResult.Error(response.info?.messages ?: "", null, "", null))
                            return@requestDirections
                        }
                    }
                    // Reached when the response body was null.
                    onResultCallback(ApiResult.Error(apiResult.message, null, "", null))
                }
                is ApiResult.Failure -> {
                    onResultCallback(ApiResult.Failure(apiResult.throwable, null))
                }
                is ApiResult.Error -> {
                    // Errors are logged, then passed on with only their message kept.
                    AppLog.logError("${apiResult.message}")
                    onResultCallback(ApiResult.Error(apiResult.message, null, "", null))
                }
                is ApiResult.NoInternet -> {
                    AppLog.logDebug("${apiResult.message}")
                    onResultCallback(ApiResult.NoInternet("No Internet Connection!"))
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Always returns the one instance created when SingletonHolder is first accessed; the
         * private constructor allows no other.
         */
        fun getInstance(): CacheRepository {
            return SingletonHolder.instance
        }
    }

    object SingletonHolder {
        val instance = CacheRepository()
    }
}
