/*
 * Keeps routes, their stops and stop logs in the local database, and talks to the server for
 * imports, exports, reports and share links. One lazily created instance holds lazily created
 * helpers: preferences for the signed-in user, the database DAOs, the API service, the session and
 * the socket result handler. Database methods run on the caller's thread and report through
 * callbacks. Network methods first check connectivity, then enqueue the call and map HTTP and
 * transport outcomes to ApiResult or ExportResponseBean. Saving a stop log moves the stop and the
 * next pending stop forward and refreshes the route's delivery counters, and optimisation results
 * are passed on to SocketResultHandler.
 */
package com.lorsanix.repository

import android.content.SharedPreferences
import com.google.gson.Gson
import com.lorsanix.RoutePlanner
import com.lorsanix.base.ApiResult
import com.lorsanix.db.AppDatabase
import com.lorsanix.db.dao.StopsParcelImagesDao
import com.lorsanix.db.databasemodel.DepotMaster
import com.lorsanix.db.databasemodel.ImageSyncMaster
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import com.lorsanix.db.databasemodel.RouteStopLogMaster
import com.lorsanix.enums.OptimizationEnum
import com.lorsanix.enums.RoundTripEnum
import com.lorsanix.model.address.AddressSelectionDTO
import com.lorsanix.model.graphHopper.response.GraphHopperDirectionResult
import com.lorsanix.model.report.ExportResponseBean
import com.lorsanix.model.report.GenerateReportRequestDTO
import com.lorsanix.model.report.ImportResponseBean
import com.lorsanix.model.route.RouteShareResponse
import com.lorsanix.network.APIServices
import com.lorsanix.network.RetrofitClient
import com.lorsanix.network.enqueueOn
import com.lorsanix.network.failure
import com.lorsanix.network.success
import com.lorsanix.utils.AppLog
import com.lorsanix.utils.CountryResolver
import com.lorsanix.utils.currentTimeMillis
import com.lorsanix.utils.dateTimeToString
import com.lorsanix.utils.encryptBase64
import com.lorsanix.utils.generateRandomId
import com.lorsanix.utils.getAppPreferences
import com.lorsanix.utils.getUserData
import com.lorsanix.utils.isNetworkException
import com.lorsanix.utils.normalizeAmPm
import com.lorsanix.utils.parseResponseMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.HashMap

/**
 * The private constructor means callers reach this class only through the companion's instance.
 */
class RouteRepository private constructor() {

    /**
     * A Kotlin lazy delegate defaults to synchronized initialisation, so every caller on any
     * thread gets the same single RouteRepository.
     */
    companion object {
        /**
         * Get the singleton instance
         * @return RouteRepository instance
         */
        val instance: RouteRepository by lazy { RouteRepository() }
    }

    /**
     * This is nullable and every read goes through a safe call, so missing preferences make the
     * user lookups yield null. The methods that need a user then skip their work and never invoke
     * their callbacks.
     */
    private val preferences: SharedPreferences? by lazy {
        RoutePlanner.applicationContext().getAppPreferences()
    }

    /**
     * Used only by createRouteFromStops to turn the resolved country code into a country master
     * id, which falls back to 0 when nothing is found.
     */
    private val countryLookup by lazy { CountryRepository.SingletonHolder.INSTANCE.getInstance() }
    private val database by lazy { AppDatabase.getInstance(RoutePlanner.applicationContext()) }
    private val apiServices: APIServices? by lazy { RetrofitClient.provideApiService() }
    /**
     * Only shareRoute uses the session, to wait for startSync before it asks for a share link.
     */
    private val sessionManager by lazy { UserSession.instance }


    /** Returns true if a stop log already exists for the given row id within the route */
    private fun existsInRoute(rowId: String?, routeId: String?): Boolean {
        // A null count from the DAO is treated as zero, so the result is true only when at least
        // one stored log matches both the stop row id and the route id.
        val count = database.routeStopLogDao().countByDate(rowId, routeId)
        return (count ?: 0) > 0
    }

    /** Uploads the multipart import file and passes the result to the callback. */
    private fun uploadImport(
        part: MultipartBody.Part,
        body: RequestBody,
        onResultCallback: (ApiResult<ImportResponseBean?>) -> Unit
    ) {
        // With no connection the service is never called, and the caller gets NoInternet straight
        // away.
        if (!RoutePlanner.isInternetAvailable()) {
            onResultCallback(ApiResult.NoInternet("No Internet Connection!"))
            return
        }

        // The success handler receives every HTTP response, including non-2xx codes. The failure
        // handler receives only thrown transport or conversion errors.
        apiServices?.importFile(part, body).enqueueOn()
            .success { _, response ->
                if (response.isSuccessful) {
                    onResultCallback(ApiResult.Success(response.body()))
                } else {
                    try {
                        // A rejected import's error body is parsed as an ImportResponseBean only
                        // to read its message. A null body makes Gson return null, which gives a
                        // null message, while a parse exception gives an Error with an empty
                        // message.
                        val errorResponse = Gson().fromJson(
                            response.errorBody()?.string(),
                            ImportResponseBean::class.java
                        )
                        onResultCallback(ApiResult.Error(errorResponse?.message, null, "", null))
                    } catch (e: Exception) {
                        onResultCallback(ApiResult.Error("", null, "", null))
                    }
                }
            }
            .failure { _, t ->
                return@failure if (t.isNetworkException()) {
                    onResultCallback(ApiResult.Failure(t, null))
                } else {
                    onResultCallback(ApiResult.Error(t.message ?: "", null, "", null))
                }
            }

    }

    /** Wraps a local file into a multipart body and uploads it for import. */
    fun importFile(path: String?, onResultCallback: (ApiResult<ImportResponseBean?>) -> Unit) {
        // A null or empty path fails with a default Error before the file system is touched.
        if (path.isNullOrEmpty()) {
            onResultCallback(ApiResult.Error())
            return
        }

        try {
            val file = File(path)
            if (!file.exists()) {
                onResultCallback(ApiResult.Error())
                return
            }

            val mediaType = "image/*".toMediaTypeOrNull()
            val part = MultipartBody.Part.createFormData(
                "v_file",
                file.name,
                file.asRequestBody(mediaType)
            )
            val requestFile = file.readBytes().toRequestBody(MultipartBody.FORM)

            uploadImport(part, requestFile, onResultCallback)
        } catch (e: Exception) {
            onResultCallback(ApiResult.Error(e.message, null, "", null))
        }
    }

    /**
     * Checks whether the user has reached their free route limit.
     */
    fun isRouteLimitReached(): Boolean {
        // The limit counts as reached once active routes equal or pass the free count. For
        // example, a free count of 3 with 3 active routes gives true. With no remote config the
        // free count is 0, so even zero routes reaches the limit.
        val activeCount = database.routeDao().countActiveRoutes().toLong()
        val freeCount = RoutePlanner.getRemoteConfig()?.freeRouteCount ?: 0L
        return activeCount >= freeCount
    }

    /**
     * Checks whether a route with the same name already exists.
     */
    fun routeExists(routeName: String): Boolean {
        // True when countByUser finds at least one row for the given name, so any existing match
        // blocks the name.
        return database.routeDao().countByUser(routeName) > 0
    }

    /**
     * Saves a route stop log and queues any captured images for sync.
     * Updates route stop statuses and the route's delivery counters.
     */
    fun saveStopLog(
        log: RouteStopLogMaster?,
        stop: RouteStopAddressMaster?,
        forceUpdate: Boolean = false,
        onResultCallback: (Boolean, RouteStopAddressMaster?) -> Unit
    ) {
        // The route is loaded from the log's route id before anything changes, so the counter
        // edits below start from the stored values.
        try {
            val route = database.routeDao().findByRowId(log?.v_route_id)
            var nextStop: RouteStopAddressMaster? = null

            // When not forced and the stop already has a log, the work is handed to
            // completeStopLog. That method recounts the counters from all stops, and the callback
            // then gets a null next stop because none has been picked yet. With forceUpdate the
            // log is not inserted here, and the stop is marked done whatever its log status is.
            if (!forceUpdate) {
                if (existsInRoute(stop?.v_row_id, stop?.v_route_id)) {
                    completeStopLog(log) { onResultCallback(it, nextStop); }
                    return
                }

                // The log's image paths are kept, so the checks below queue image sync rows for
                // any captured images.
                // No log of this stop is stored yet: the new one is inserted.
                database.routeStopLogDao().insert(log)
            }

            // The arrival time is the log's i_log_time as text, or "0" when there is no log.
            stop?.i_arrival_time = log?.let { "${it.i_log_time}" } ?: "0"

            // Queue any captured images for sync
            val list = mutableListOf<ImageSyncMaster>()
            // Unlike completeStopLog, this path queues both image paths without checking for http
            // or https prefixes.
            if (!log?.v_server_image_path.isNullOrEmpty()) {
                list.add(
                    ImageSyncMaster(0, null, log?.v_row_id, "normal", log?.v_server_image_path, log?.v_user_id, null, 0, null, null, 963, null)
                )
            }
            if (!log?.v_signature_image_path.isNullOrEmpty()) {
                list.add(
                    ImageSyncMaster(0, null, log?.v_row_id, "signature", log?.v_signature_image_path, log?.v_user_id, null, 0, null, null, 963, null)
                )
            }
            if (list.isNotEmpty()) {
                database.imageSyncDao().insertAll(list)
            }

            // The stop becomes status "2" when the log status is "1" or the update is forced, and
            // "3" otherwise. Its arrival status is always set to "3", which keeps it out of the
            // next-stop filter below.
            stop?.e_status = if (log?.e_log_status == "1" || forceUpdate) "2" else "3"
            stop?.e_stop_arrival_status = "3"
            database.routeStopAddressDao().update(stop)

            // Start the next pending stop
            if (stop?.e_stop_address_type != "3") {
                val list1 =
                    database.routeStopAddressDao().getByUserOrdered(log?.v_route_id)
                        ?.filter { !it.isArrived && it.e_stop_arrival_status != "3" && it.e_stop_address_type != "1" }
                if (!list1.isNullOrEmpty()) {
                    nextStop = list1.firstOrNull()
                    nextStop?.i_start_time = log?.let { "${it.i_log_time}" }.toString()
                    nextStop?.e_stop_arrival_status = "2"
                    database.routeStopAddressDao().update(nextStop)
                }
            }

            // Update delivery counters for customer stops (type 2)
            if (stop?.e_stop_address_type == "2") {
                if (log?.e_log_status == "1")
                    route?.i_completedDelivery = (route?.i_completedDelivery ?: 0) + 1
                else
                    route?.i_missedDelivery = (route?.i_missedDelivery ?: 0) + 1
            }

            // The route's status is set to "3" on every pass that reaches this point. If an
            // exception is thrown earlier, the callback gets false and null, and any writes that
            // already ran stay in place.
            route?.e_status = "3"
            database.routeDao().markUpdated(route)
            onResultCallback(true, nextStop)
        } catch (ex: Exception) {
            onResultCallback(false, null)
        }
    }

    /**
     * Inserts a new route into the local database.
     */
    fun saveRoute(master: RouteMaster?, onResultCallback: (Boolean, String?) -> Unit) {
        // No duplicate or null check is made here. Once insertOne returns, the callback reports
        // true with the route's row id, which is null when master is null.
        database.routeDao().insertOne(master)
        onResultCallback(true, master?.v_row_id)
    }

    /**
     * Toggles the favourite flag for a route (1 -> 0 or 0 -> 1).
     */
    fun toggleFavourite(s1: String?, onResultCallback: (Boolean) -> Unit) {
        // A favourite value of 1 becomes 0, and any other value becomes 1. markUpdated is called
        // even when no route was found, and the callback always reports true.
        val master = database.routeDao().findByRowId(s1)
        master?.let {
            it.is_favourite = if (it.is_favourite == 1) 0 else 1
        }
        database.routeDao().markUpdated(master)
        onResultCallback(true)
    }

    /**
     * Toggles the favourite flag for a list of route ids.
     */
    fun toggleFavourites(lst: List<String>?) {
        // Each id is flipped on its own, so a route that is already a favourite is removed rather
        // than kept. The callback only writes a debug log.
        lst?.forEach { id ->
            toggleFavourite(id) {
                AppLog.logDebug("Route Added to Favorites.")
            }
        }
    }

    /**
     * Saves a stop log, persists captured images, updates the route counters
     * and marks the stop complete.
     */
    fun completeStopLog(log: RouteStopLogMaster?, onResultCallback: (Boolean) -> Unit) {
        // 1) Save the log itself
        database.routeStopLogDao().insert(log)

        // 2) Build image rows for the sync table (skip already uploaded URLs)
        val list = mutableListOf<ImageSyncMaster>()
        log?.let {
            if (!it.v_server_image_path.isNullOrEmpty()
                && it.v_server_image_path?.startsWith("http://") == false
                && it.v_server_image_path?.startsWith("https://") == false
            ) {
                list.add(
                    ImageSyncMaster(0, null, it.v_row_id, "normal", it.v_server_image_path, it.v_user_id, null, 0, null, null, 963, null)
                )
            }
            if (!it.v_signature_image_path.isNullOrEmpty()
                && it.v_signature_image_path?.startsWith("http://") == false
                && it.v_signature_image_path?.startsWith("https://") == false
            ) {
                list.add(
                    ImageSyncMaster(0, null, it.v_row_id, "signature", it.v_signature_image_path, it.v_user_id, null, 0, null, null, 963, null)
                )
            }
        }
        // insertAll is called even when neither image qualified and the list is empty.
        database.imageSyncDao().insertAll(list)

        // 3) Update stop status and route delivery counters
        val stop = database.routeStopAddressDao().findByRowId(log?.v_route_stop_id)
        // This uses the same status rule as saveStopLog, without the forced case: log status "1"
        // gives "2", and anything else gives "3".
        stop?.e_status = if (log?.e_log_status == "1") "2" else "3"
        stop?.e_stop_arrival_status = "3"
        database.routeStopAddressDao().update(stop)

        // The counters are recounted from every stop of the route rather than incremented, so
        // logging the same stop twice does not count it twice. For example, customer stops with
        // statuses "2", "3" and "2" give completed 2 and missed 1. If the stop list is null the
        // route is left as it is, but the callback still reports true.
        val list1 = database.routeStopAddressDao().getByUserOrdered(log?.v_route_id)
        if (list1 != null) {
            val routeMaster = database.routeDao().findByRowId(log?.v_route_id)
            // These counts include only customer stops (type "2"), as in recalculateStopStatus.
            routeMaster?.i_completedDelivery = list1.count { it.e_status == "2" && it.e_stop_address_type == "2" }
            routeMaster?.i_missedDelivery = list1.count { it.e_status == "3" && it.e_stop_address_type == "2" }
            database.routeDao().markUpdated(routeMaster)
        }
        onResultCallback(true)
    }

    /**
     * No dispatcher is chosen here, so the update runs in whatever coroutine context the caller
     * uses.
     */
    suspend fun updateStop(stop: RouteStopAddressMaster?) {
        database.routeStopAddressDao().update(stop)
    }

    /**
     * Applies the route's new stop duration to pending stops that still use the previous one.
     */
    fun resetStopDurations(master: RouteMaster?) {
        // The stored route must be read before master is saved at the end, because the stored
        // route holds the old duration that is compared against. Both durations default to 60 when
        // null.
        val route = database.routeDao().findByRowId(master?.v_row_id)
        val default = master?.i_stop_duration ?: 60L
        val oldValue = route?.i_stop_duration ?: 60L
        // Only stops that are not at arrival status "3" and still use the old duration are
        // changed. For example, going from 60 to 120 moves pending 60-minute stops to 120, while a
        // stop set to 90 or an arrived stop keeps its own value.
        val list =
            database.routeStopAddressDao().getByUserOrdered(master?.v_row_id)
                ?.filter { it.e_stop_arrival_status != "3" && it.i_stop_duration == oldValue }
        list?.forEach {
            it.i_stop_duration = default
        }
        database.routeStopAddressDao().markAllUpdated(list)
        database.routeDao().markUpdated(master)
    }

    /**
     * Recalculates the row's running status based on existing start/arrival times.
     * Updates the dependent arrival times and route stats.
     */
    fun recalculateStopStatus(lst: List<RouteStopAddressMaster>?) {
        // The first row is taken before any edits so it can be checked on its own below.
        val first: RouteStopAddressMaster? = lst?.firstOrNull()
        // Every non-start stop that was started but has not arrived is put back to not started,
        // which undoes any stop in progress.
        lst?.forEach {
            if (it.e_stop_address_type != "1" && it.isStarted && !it.isArrived) {
                it.i_start_time = "0"
                it.e_stop_arrival_status = "1"
            }
        }

        // The first stop is started, so the search below can never match index 0. That keeps
        // arrivalIndex at 1 or more, which makes reading the previous stop valid.
        if (lst != null && first != null && first.isStarted && first.isArrived) {
            // This requires a stop that is neither started nor arrived and has arrival status "1";
            // nothing is changed when there is none.
            val masterStop =
                lst
                    .firstOrNull { row -> !row.isStarted && !row.isArrived && row.e_stop_arrival_status == "1" }
            if (masterStop != null) {
                val arrivalIndex = lst.indexOf(masterStop)
                val previousStop = lst[arrivalIndex - 1]
                masterStop.let {
                    // The resumed stop starts from the previous stop's arrival time when that stop
                    // has arrived, and otherwise from its start time. For example, if the start
                    // stop arrived at 1000, the next pending stop gets start time 1000 and arrival
                    // status "2".
                    it.i_start_time =
                        if (!previousStop.isArrived) previousStop.i_start_time else previousStop.i_arrival_time
                    it.e_stop_arrival_status = "2"
                    it.i_arrival_time = "0"
                }
            }
        } else {
            // If the first stop is not both started and arrived, it is reset to the initial state:
            // both times become "0" and both statuses become "1".
            first?.let {
                it.i_start_time = "0"
                it.i_arrival_time = "0"
                it.e_stop_arrival_status = "1"
                it.e_status = "1"
            }
        }
        database.routeStopAddressDao().updateAll(lst)

        // The totals are zeroed and both optimisation flags are cleared, so the route has to be
        // optimised again. The delivery counters are then recounted from the edited list.
        val master = database.routeDao().findByRowId(first?.v_route_id)
        master?.i_total_distance = 0.0
        master?.i_total_time = 0
        master?.is_optimized = 0
        master?.is_skip_optimized = 0
        master?.i_missedDelivery =
            lst?.count { it.e_status == "3" && it.e_stop_address_type == "2" }
        master?.i_completedDelivery =
            lst?.count { it.e_status == "2" && it.e_stop_address_type == "2" }
        database.routeDao().markUpdated(master)
    }

    /**
     * Duplicates an existing route and its stops.
     */
    fun copyRoute(s1: String?, onResultCallback: (String?) -> Unit) {
        // Without stored user data and a matching user settings row, nothing is copied and the
        // callback is never invoked.
        val authUser =
            preferences?.getUserData()

        authUser?.let { user ->
            val master = database.routeDao().findByRowId(s1)
            val user = database.userSettingDao().findByRowId(user.v_user_id)
            user?.let {
                master?.let {
                    it.v_name = buildRouteName()
                    it.d_start_date = currentTimeMillis().toString()
                    it.e_status = "1"
                    it.is_optimized = 0
                    it.is_skip_optimized = 0
                    it.i_route_start_time = "0"
                    it.v_gEncodedPolyline = ""
                    it.v_gStepPolyline = ""
                    it.syncFlag = 1
                    it.created_at = currentTimeMillis().toString()
                    it.updated_at = currentTimeMillis().toString()
                    // After this line master holds the new id, which is why the stops below are
                    // read with s1, the id of the source route.
                    it.v_row_id = generateRandomId()
                    val currentUser = preferences?.getUserData()
                    it.v_created_by = currentUser?.v_user_id
                    it.i_missedDelivery = 0; it.i_completedDelivery = 0; it.is_favourite = 0
                    it.mId = 0
                    it.v_gh_queue_id = ""; it.e_gh_status = ""
                }
                database.routeDao().insertOne(master)
                val stp = database.routeStopAddressDao().getByUserOrdered(s1)
                val list = mutableListOf<RouteStopAddressMaster>()
                // Each source stop becomes a fresh row under the new route id, with its status and
                // both times reset. Its address, contact, window times, duration, order index and
                // types are kept. The trailing numeric arguments are passed exactly as written.
                stp?.forEach { item ->
                    list.add(
                        RouteStopAddressMaster(0, null, master?.v_row_id!!, item.v_user_id, "1", "0", "0", item.i_earliest_time, item.i_latest_time, null, item.l_address, item.v_address_title, item.v_route_address, item.d_latitude, item.d_longitude, null, item.v_contact_name, item.v_country, item.iCountryId, item.v_phone, item.v_email, item.v_note, item.v_company_name, item.v_stop_pin_color, null, item.i_stop_duration, item.i_optimised_order_Index, null, null, "1", item.e_stop_address_type, item.e_stop_priority, null, 0, null, item.e_stop_type ?: "1", null, 0, null, null, 419463683, 247, null)
                    )
                }
                database.routeStopAddressDao().insertAll(list)
                onResultCallback(master?.v_row_id)
            }
        }
    }

    /**
     * Determines whether the new destination is located in a different country than the selected route.
     */
    fun isDifferentCountry(s1: String?, dto: AddressSelectionDTO?, onResultCallback: (Boolean) -> Unit) {
        // The value from getMaxSeqByUser is used as the route's country id, and null becomes 0.
        val iCountryId = database.routeDao().getMaxSeqByUser(s1) ?: 0
        var result = false
        // Elvis binds tighter than the comparison, so this reads (dto country or 0) > 0. When
        // either side is unknown the answer is false. For example, route 5 and address 7 gives
        // true, while route 0 gives false.
        if (iCountryId > 0 && dto?.iCountryId ?: 0 > 0) {
            result = dto?.iCountryId != iCountryId
        }
        onResultCallback(result)
    }

    /** Checks whether the candidate address is not yet part of the given route. */
    fun isNewAddress(
        s1: String?,
        dto: AddressSelectionDTO?,
        s2: String?,
        onResultCallback: (Boolean) -> Unit
    ) {
        var result = true
        // Only customer addresses (type "2") are checked for duplicates. Every other type is
        // always treated as new.
        if (s2 == "2") {
            val list = database.routeStopAddressDao().getByUserOrdered(s1)
            // A stored stop counts as a match when its latitude and longitude text equals the
            // Double's toString output, or when its title equals the Base64-encoded address name.
            // Because both are compared as strings, a stored "12.50" does not match 12.5.
            result = list?.find {
                (
                        it.d_latitude == dto?.latitude?.toString() &&
                                it.d_longitude == dto?.longitude?.toString()
                        ) || (
                        it.v_address_title == (dto?.addressName).encryptBase64()
                        )
            } == null
        }
        onResultCallback(result)
    }

    /**
     * Clears all stops, polylines and resets route counters.
     */
    fun resetRoute(s1: String?, onResultCallback: (Boolean) -> Unit) {
        // All of the route's stops are deleted, but the route row and its stop logs are kept.
        val list =
            database.routeStopAddressDao().getByUserOrdered(s1)
        database.routeStopAddressDao().deleteAll(list)

        val master = database.routeDao().findByRowId(s1)
        master?.let {
            it.v_gEncodedPolyline = ""
            it.v_gStepPolyline = ""
            it.e_status = "1"
            it.i_completedDelivery = 0
            it.i_missedDelivery = 0
            it.i_total_distance = 0.0
            it.i_total_distance_m = 0.0
            it.i_total_time = 0
            it.is_optimized = 0
            it.is_skip_optimized = 0
            it.v_country = ""
            it.iCountryId = 0
        }
        database.routeDao().markUpdated(master)
        onResultCallback(true)
    }

    /**
     * Creates a new route for the current user with depot details.
     */
    fun applyDepotToRoute(onResultCallback: (RouteMaster) -> Unit) {
        // createDefaultRoute calls back only when user settings exist, so without them no route is
        // created and this callback never runs.
        createDefaultRoute { master ->
            val depot: DepotMaster? =
                database.depotDao().findByRowId(master.v_user_id)
            depot?.let {
                val list = mutableListOf<RouteStopAddressMaster>()
                // The end stop is added before the start stop. Both get order index -1, the
                // route's stop duration and the depot's country, with the start stop's country
                // written last.
                if (it.isValidEndAddress) {
                    val stop = RouteStopAddressMaster(0, null, master.v_row_id!!, master.v_user_id!!, "1", "0", "0", null, it.i_end_latest_time, null, it.v_end_address.toString(), it.v_end_address_title.toString(), null, it.d_end_latitude.toString(), it.d_end_longitude.toString(), null, null, it.v_country, it.iCountryId, null, null, null, null, null, null, master.i_stop_duration, -1, null, null, "1", "3", null, null, 0, null, null, null, 0, null, null, -1711697277, 255, null)
                    list.add(stop)
                    master.iCountryId = stop.iCountryId ?: 0
                    master.v_country = stop.v_country
                }
                if (it.isValidStartAddress) {
                    val stop = RouteStopAddressMaster(0, null, master.v_row_id!!, master.v_user_id!!, "1", "0", "0", it.i_start_earliest_time, null, null, it.v_start_address.toString(), it.v_start_address_title.toString(), null, it.d_start_latitude.toString(), it.d_start_longitude.toString(), null, null, it.v_country, it.iCountryId, null, null, null, null, null, null, master.i_stop_duration, -1, null, null, "1", "1", null, null, 0, null, null, null, 0, null, null, -1711697149, 255, null)
                    list.add(stop)
                    master.iCountryId = stop.iCountryId ?: 0
                    master.v_country = stop.v_country
                }
                // When there is no depot, or it has neither a valid start nor a valid end, the
                // route is a round trip. Otherwise the depot's round-trip choice is copied, and
                // any other value becomes a normal route.
                if (!it.isValidEndAddress && !it.isValidStartAddress) {
                    // If there are no valid start/end stops, default to a round trip
                    master.is_roundtrip = RoundTripEnum.ROUND_TRIP_ROUTE.value
                } else {
                    master.is_roundtrip =
                        if (it.is_roundtrip == RoundTripEnum.ROUND_TRIP_ROUTE.value)
                            RoundTripEnum.ROUND_TRIP_ROUTE.value
                        else RoundTripEnum.NORMAL_ROUTE.value
                }
                database.routeStopAddressDao().insertAll(list)
            } ?: run {
                master.is_roundtrip = RoundTripEnum.ROUND_TRIP_ROUTE.value
            }
            // The name is built before the route is inserted, so the unsynced count behind it does
            // not yet include this route.
            master.v_name = buildRouteName()
            database.routeDao().insertOne(master)
            onResultCallback(master)
        }
    }

    /**
     * Seeds a new route using the supplied ordered list of stops.
     */
    fun createRouteFromStops(
        lst: List<RouteStopAddressMaster>?,
        onResultCallback: (String?) -> Unit
    ) {
        // Resolve a country code so the route can be tagged with its origin country.
        val firstLocation = lst?.firstOrNull()?.latLng
        // The country code comes from the first stop's position, and an empty list or a missing
        // position gives an empty code.
        val currentCountry = if (firstLocation != null) {
            CountryResolver.countryCodeFor(firstLocation)
        } else ""
        val teamMember = database.teamMemberDao().getFirst()
        val User =
            preferences?.getUserData()
        val user = User?.let { database.userSettingDao().findByRowId(it.v_user_id) }
        // Without user data and a settings row, no route is created and the callback is never
        // invoked.
        user?.let {
            // The route takes the user's map, optimisation, drive and unit preferences, the first
            // team member, and the resolved country. Its name comes from buildRouteName before the
            // insert.
            val master = RouteMaster(0, currentTimeMillis().toString(), user.e_default_navigation_map, user.e_optimization_preference, OptimizationEnum.GRAPHHOPPER_API.value, null, user.v_drive_preference, user.v_gh_drive_preference, "1", "1", user.e_units, countryLookup.findCountryByName(currentCountry)?.iCountryMasterId ?: 0, 0, 0L, 0, 0L, 0L, user.i_stop_duration, teamMember?.v_row_id, 0.0, 0.0, 0L, 0L, 0, null, 0, 0, 0, 0, teamMember?.v_name, currentCountry, User.v_user_id, null, null, null, buildRouteName(), null, User.v_user_id, null, null, null, null, null, null, null, 0, currentTimeMillis().toString(), null, 536473633, 49111, null)
            database.routeDao().insertOne(master)

            // Mark the first stop as the start and the last stop as the end.
            lst?.firstOrNull()?.let { it.e_stop_address_type = "1" }
            // With a single stop, the first and last stop are the same item, so it ends up as an
            // end stop (type "3"). For example, the stops [start, customer, customer, end] get
            // order indexes -1, 0, 1 and -1.
            lst?.lastOrNull()?.let { it.e_stop_address_type = "3" }

            // Customer stops get their list position minus one as order index; endpoints get -1.
            lst?.forEachIndexed { index, stop ->
                stop.i_optimised_order_Index =
                    if (stop.e_stop_address_type != "2") -1 else index - 1
                // The caller's stop objects are changed in place: each gets the new route id, and
                // its stop duration is replaced with the route's default.
                stop.v_route_id = master.v_row_id.toString()
                stop.i_stop_duration = master.i_stop_duration
            }
            // Persist the stops, then hand back the newly generated route id.
            database.routeStopAddressDao().insertAll(lst)
            onResultCallback(master.v_row_id)
        }

    }

    /**
     * Deletes a route and all associated stops and logs from the local database.
     */
    fun deleteRouteData(routeId: String?, onResultCallback: (Boolean) -> Unit): Unit {
        // The order is stop logs, then stops, then the unsynced parcel images found for the route
        // id, then the route row. If anything throws, the callback gets false, and the deletions
        // that already ran are kept.
        try {
            database.routeStopLogDao().deleteByTrip(routeId)
            database.routeStopAddressDao().deleteByRouteId(routeId)
            database.parcelImageDao().findUnsyncedByParcelId(routeId)?.forEach { StopsParcelImagesDao.StopsParcelImagesDaoDefaults.saveImage(database.parcelImageDao(), it) }
            database.routeDao().deleteByRowId(routeId)
            onResultCallback(true)
        } catch (e: Exception) {
            onResultCallback(false)
        }
    }

    /**
     * Requests an address export from the server.
     */
    fun exportAddresses(
        tmId: String?, format: String?,
        onResultCallback: (ExportResponseBean?) -> Unit
    ) {
        // With no connection the server is not called. The caller gets a bean with status 500 and
        // a message instead.
        if (!RoutePlanner.isInternetAvailable()) {
            onResultCallback(
                ExportResponseBean(500, null, "No Internet Access")
            )
            return
        }

        // The export is requested for the stored user's email, which is null when no user data is
        // saved.
        val call = apiServices?.exportAddresses(format, preferences?.getUserData()?.v_email, tmId)
        call.enqueueOn()
            .success { _, response ->
                // A refused export has no body: its status and the server's message stand for it.
                onResultCallback(response.body() ?: ExportResponseBean(response.code(), null, response.errorBody().parseResponseMessage()))
            }
            .failure { _, t ->
                if (t.isNetworkException()) {
                    onResultCallback(
                        ExportResponseBean(404, null, t.message.toString())
                    )
                } else {
                    onResultCallback(
                        ExportResponseBean(500, null, t.message.toString())
                    )
                }
            }
    }

    /**
     * Generates a delivery report.
     */
    fun generateReport(
        reportRequestParam: GenerateReportRequestDTO,
        onResultCallback: (ApiResult<ExportResponseBean>) -> Unit
    ) {
        if (RoutePlanner.isInternetAvailable()) {
            // The caller's request object is changed: its e_status is cleared before it is sent.
            reportRequestParam.e_status = null
            val call = apiServices?.generateReport(reportRequestParam)
            call.enqueueOn()
                .success { _, response ->
                    if (response.isSuccessful) {
                        onResultCallback.invoke(ApiResult.Success(response.body()))
                    } else {
                        // A non-2xx response with an empty parsed message gives a default Error.
                        // Otherwise the server's message is passed on.
                        val error = response.errorBody().parseResponseMessage()
                        if (error.isNotEmpty()) {
                            onResultCallback.invoke(ApiResult.Error(error, null, "", null))
                        } else {
                            onResultCallback.invoke(ApiResult.Error())
                        }
                    }
                }
                .failure { _, t ->
                    if (t.isNetworkException()) {
                        onResultCallback.invoke(ApiResult.Failure(t, null))
                    } else {
                        onResultCallback.invoke(ApiResult.Error(t.message ?: "", null, "", null))
                    }
                }
        } else {
            onResultCallback.invoke(ApiResult.NoInternet("No Internet Connection!"))
        }
    }

    /**
     * Requests a share link for a route once the session has been validated.
     */
    fun shareRoute(routeMasterId: String?, onResultCallback: (ApiResult<RouteShareResponse>) -> Unit) {
        // The request is built only inside the startSync callback, so connectivity is checked and
        // results are delivered only after that callback runs.
        sessionManager.startSync(false) {
            val params = HashMap<String, Any?>()
            params["v_route_id"] = routeMasterId

            if (RoutePlanner.isInternetAvailable()) {
                val call = apiServices?.generateRouteShareLink(params)
                call.enqueueOn()
                    .success { _, response ->
                        if (response.isSuccessful) {
                            onResultCallback.invoke(ApiResult.Success(response.body()))
                        } else {
                            val error = response.errorBody().parseResponseMessage()
                            if (error.isNotEmpty()) {
                                onResultCallback.invoke(ApiResult.Error(error, null, "", null))
                            } else {
                                onResultCallback.invoke(ApiResult.Error())
                            }
                        }
                    }
                    .failure { _, t ->
                        if (t.isNetworkException()) {
                            onResultCallback.invoke(ApiResult.Failure(t, null))
                        } else {
                            onResultCallback.invoke(ApiResult.Error(t.message ?: "", null, "", null))
                        }
                    }
            } else {
                onResultCallback.invoke(ApiResult.NoInternet("No Internet Connection!"))
            }
        }
    }

    /**
     * This is the same active-route count that isRouteLimitReached compares against the free
     * limit.
     */
    fun getRouteCount(): Int {
        return database.routeDao().countActiveRoutes()
    }

    /**
     * Gets all pending routes along with calculated stats and an optional name filter.
     */
    fun getAllRoutes(s: String?, onResultCallback: (ApiResult<List<RouteMaster>>) -> Unit) {
        // The database work runs on the IO dispatcher, and the callback is posted back to Main.
        CoroutineScope(Dispatchers.IO).launch {
            val routes = database.routeDao().getPending()
            routes.forEach { item ->
                item.vStopCount = database.routeStopAddressDao().countByRoute(item.v_row_id)
                // The displayed time is the stored total time plus the stop count from
                // countByPriority. The polylines are cleared only on these loaded objects and are
                // not written back.
                item.displayTotalTime =
                    item.i_total_time + database.routeStopAddressDao().countByPriority(item.v_row_id)
                item.v_gEncodedPolyline = ""
                item.v_gStepPolyline = ""
            }
            launch(Dispatchers.Main) {
                // The name filter is a case-insensitive substring match, and routes with a null
                // name never match. The stats above are still worked out for every route.
                if (!s.isNullOrEmpty()) {
                    onResultCallback(ApiResult.Success(routes.filter {
                        it.v_name?.contains(
                            s,
                            ignoreCase = true
                        ) == true
                    }))
                } else {
                    onResultCallback(ApiResult.Success(routes))
                }
            }
        }
    }


    /**
     * Builds the default route label based on the current date.
     */
    fun buildRouteName(): String {
        // The number is the count of unsynced routes plus one. For example, 4 unsynced routes give
        // "Route 5 - " followed by the date in "MMM dd yyyy" form.
        val count = database.routeDao().countUnsynced() + 1
        val date =
            (dateTimeToString(currentTimeMillis(), "MMM dd yyyy")).normalizeAmPm()
        return "Route $count - $date"
    }

    /**
     * Creates a default route object prefilled with user/team values.
     */
    fun createDefaultRoute(onResultCallback: (RouteMaster) -> Unit) {
        // This only builds the object and does not insert it. Its name is empty, so callers set
        // the name and save the route themselves.
        val teamMember = database.teamMemberDao().getFirst()
        val User =
            preferences?.getUserData()
        val user = User?.let { database.userSettingDao().findByRowId(it.v_user_id) }
        user?.let {
            val route = RouteMaster(0, currentTimeMillis().toString(), user.e_default_navigation_map, user.e_optimization_preference, OptimizationEnum.GRAPHHOPPER_API.value, null, user.v_drive_preference, user.v_gh_drive_preference, "1", "1", user.e_units, 0, 0, 0L, 0, 0L, 0L, user.i_stop_duration, teamMember?.v_row_id, 0.0, 0.0, 0L, 0L, 0, null, 0, 0, 0, user.i_vehicle_type_id, teamMember?.v_name, "", User.v_user_id, null, null, null, "", null, User.v_user_id, null, null, null, null, user.e_traffic_consider, user.e_curbside_strictness, user.e_roadside, 0, currentTimeMillis().toString(), null, 268038177, 41943, null)
            onResultCallback(route)
        }
    }

    fun getRoute(s1: String?): RouteMaster? {
        return database.routeDao().findByRowId(s1)
    }

    /**
     * The lookup runs synchronously, and the callback is invoked before this method returns.
     */
    fun getStopLog(s1: String?, onResultCallback: (RouteStopLogMaster?) -> Unit) {
        val master = database.routeStopLogDao().findByRowId(s1)
        onResultCallback(master)
    }

    /**
     * Looks up a route's stop by route id and stop type through findByKeys.
     */
    fun getRouteStop(s1: String?, stopType: String): RouteStopAddressMaster? {
        return database.routeStopAddressDao().findByKeys(s1, stopType)
    }

    /**
     * Loads stop logs for a route and optionally filters to a single log row id.
     */
    fun getStopLogs(
        routeId: String?,
        s2: String?,
        onResultCallback: (List<RouteStopLogMaster?>?) -> Unit
    ) {
        // Each log is given display fields copied from its stop, such as title, type, order, pin
        // colour and contacts. When the stop is missing, those fields become null.
        val list = database.routeStopLogDao().findByUserId(routeId)
        list?.forEach { item ->
            val master = database.routeStopAddressDao().findByRowId(item?.v_route_stop_id)
            item?.v_address_title = master?.v_address_title
            item?.e_stop_address_type = master?.e_stop_address_type
            item?.i_optimised_order_Index = master?.i_optimised_order_Index
            item?.v_stop_pin_color = master?.v_stop_pin_color
            item?.v_contact_name = master?.v_contact_name
            item?.v_company_name = master?.v_company_name
            item?.v_phone = master?.v_phone
            item?.v_email = master?.v_email
        }

        // Logs are sorted by stop type and then by log time, and compareBy places null keys before
        // non-null ones.
        val list1 = list?.sortedWith(
            compareBy(
                { it?.e_stop_address_type },
                { it?.i_log_time })
        )
        // Filtering by a row id still returns a list, which is empty when no log matches.
        if (!s2.isNullOrEmpty())
            onResultCallback(list1?.filter { it?.v_row_id == s2 })
        else
            onResultCallback(list1)
    }

    /**
     * The handler is created on first use by either result method or by cancelRoute.
     */
    private val socketResultHandler by lazy { SocketResultHandler.SingletonHolder.INSTANCE.getInstance() }

    /**
     * An optimisation result that came over the socket: applied to its route by
     * SocketResultHandler.
     */
    fun handleRouteResult(result: GraphHopperDirectionResult?) {
        // A null result is ignored. Any other result is scheduled by the handler rather than
        // applied here.
        result ?: return
        socketResultHandler.scheduleOptimizeResult(result)
    }

    /** Results fetched for pending routes ("route-result::find"), each applied as above. */
    fun handleRouteResult(results: List<GraphHopperDirectionResult>?) {
        // A null list does nothing, and each element goes through the single-result method above.
        results?.forEach { handleRouteResult(it) }
    }

    /** No result is known for the queue id: the route is marked failed. */
    fun cancelRoute(requestId: String?) {
        // The handler marks the route for this queue id as failed, with null details and a false
        // flag.
        socketResultHandler.markRouteFailed(requestId, null, null, false)
    }
}
