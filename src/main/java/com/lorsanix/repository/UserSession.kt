/*
 * Keeps the device's local database and the backend in step, one table at a time, through a
 * singleton reached via UserSession.instance. startSync runs a fixed chain of table requests: each
 * request carries the rows whose syncFlag is 1, 2 or 3 plus the last saved timestamp for that
 * table, and each reply is merged into the matching DAO by handleResponse. The reply's timestamp
 * is then stored per user, so the next run asks only for later changes. After the last table, stop
 * log and parcel images are downloaded or uploaded, and pending route requests are checked. The
 * isRunning flag, cleared through setRunning, stops two chains from overlapping.
 */
package com.lorsanix.repository

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lorsanix.RoutePlanner
import com.lorsanix.base.ApiResult
import com.lorsanix.base.BaseActivity
import com.lorsanix.db.AppDatabase
import com.lorsanix.db.dao.StopsParcelImagesDao
import com.lorsanix.db.databasemodel.ApiUsageMaster
import com.lorsanix.db.databasemodel.DeliveryStatusMaster
import com.lorsanix.db.databasemodel.LastSyncTable
import com.lorsanix.db.databasemodel.RecentAddressMaster
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import com.lorsanix.db.databasemodel.RouteStopLogMaster
import com.lorsanix.db.databasemodel.StopsParcelImages
import com.lorsanix.db.databasemodel.TeamMemberMaster
import com.lorsanix.db.databasemodel.UserAddressMaster
import com.lorsanix.enums.AnalyticsEventEnum
import com.lorsanix.network.requestBody.ImageSyncResponse
import com.lorsanix.network.requestBody.ParcelImageResponse
import com.lorsanix.network.requestBody.SyncTableWorkerRequest
import com.lorsanix.ui.activities.MainActivity
import com.lorsanix.utils.AppLog
import com.lorsanix.utils.AppSettings
import com.lorsanix.utils.DateTimeHelper
import com.lorsanix.utils.currentTimeMillis
import com.lorsanix.utils.generateRandomId
import com.lorsanix.utils.getSignUpResponse
import com.lorsanix.utils.showErrorMessage
import com.lorsanix.utils.TrackingUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import upper.route.planner.navigation.routing.app.R
import java.io.File
import java.util.UUID

/**
 * The private constructor and the nested Holder object make instance the only UserSession; Holder
 * is initialised by the JVM on first access, so the object is built lazily and just once.
 */
class UserSession private constructor() {
    companion object {
        val instance: UserSession
            get() = Holder.INSTANCE
    }

    private object Holder {
        val INSTANCE = UserSession()
    }

    /**
     * Each dependency is resolved lazily on first use through its provider, so building the
     * singleton opens no database or network client.
     */
    private val database: AppDatabase by lazy { AppDatabaseProvider.INSTANCE.invoke() }
    /**
     * Nullable preferences: when it is null, timestamps read as 0, saveLastSync writes nothing and
     * default reasons get an empty user id.
     */
    private val preferences: SharedPreferences? by lazy { PreferencesProvider.INSTANCE.invoke() }
    private val networkApi: ServerSyncClient by lazy { SyncServiceProvider.INSTANCE.invoke() }

    /**
     * Only checkOldRouteResults uses this, to report an expired route request as failed.
     */
    private val workManager: SocketResultHandler by lazy {
        SocketResultHandler.SingletonHolder.INSTANCE.getInstance()
    }

    val gson = Gson()

    /**
     * Set by startSync before the first request and cleared at either end of the chain; it is not
     * reset when a later table fails, because those steps still run on to the end.
     */
    private var isRunning = false

    /**
     * Gives the timestamp from which the server should send changes for one table and the
     * signed-in user. It returns 0 when no user is stored, the table name is null or empty, no row
     * exists, or the stored value is 0. For example, after a reply for tbl_routes with timestamp
     * 5000, saveLastSync stores 5000 and the next call returns 5000 instead of 0.
     */
    private fun getLastSyncTimestamp(tableName: String?): Long {
        var timeStamp: Long = 0
        preferences?.getSignUpResponse()?.let { user ->
            if (!tableName.isNullOrEmpty()) {
                val data = database.lastSyncTableDao().find(tableName, user.v_user_id)
                if (data != null && data.timeStamp != 0L) {
                    timeStamp = data.timeStamp
                }
            }
        }
        return timeStamp
    }

    /**
     * Builds the outgoing request; startSync calls it inside the previous step's callback, so the
     * timestamp is read only after the earlier tables have been merged and saved.
     */
    private fun createRequest(tableName: String): SyncTableWorkerRequest {
        return SyncTableWorkerRequest().apply {
            this.table_name = tableName
            timestamp = getLastSyncTimestamp(tableName)
        }
    }

    /**
     * Parses the "data" object of one table reply. It deserialises its "list" with Gson into the
     * entity type chosen by "table_name" and merges it through that table's DAO. Then it logs and
     * saves the reply's timestamp. An unknown table name skips the merge but still saves the
     * timestamp. A null object does nothing. The result is true in every case, so a step is never
     * reported as failed from here.
     */
    private fun handleResponse(request: SyncTableWorkerRequest, obj: JsonObject?): Boolean {
        obj?.let { jsonObject ->
            val table = jsonObject["table_name"].asString
            val timestamp = jsonObject["timestamp"].asLong
            when (table) {
                // routes sync into db
                "tbl_routes" -> {
                    // An anonymous TypeToken subclass keeps the generic List type at runtime so
                    // Gson can build RouteMaster items; every branch below uses the same pattern.
                    val type = object : TypeToken<List<RouteMaster>>() {
                    }.type
                    val data: List<RouteMaster> = gson.fromJson(jsonObject["list"].asJsonArray, type)
                    database.routeDao().mergeAll(data)
                }

                // route stop address sync into db
                "tbl_routes_stop_address" -> {
                    val type = object : TypeToken<List<RouteStopAddressMaster>>() {
                    }.type
                    val data: List<RouteStopAddressMaster> = gson.fromJson(jsonObject["list"].asJsonArray, type)
                    database.routeStopAddressDao().mergeAll(data)
                }

                // route stop log  sync into db
                "tbl_routes_stop_log" -> {
                    val type = object : TypeToken<List<RouteStopLogMaster>>() {
                    }.type
                    val data: List<RouteStopLogMaster> = gson.fromJson(jsonObject["list"].asJsonArray, type)
                    database.routeStopLogDao().mergeRemote(data)
                }

                // stop parcel images sync into db
                "tbl_route_stop_parcel_images" -> {
                    val type = object : TypeToken<List<StopsParcelImages>>() {
                    }.type
                    val data: List<StopsParcelImages> = gson.fromJson(jsonObject["list"].asJsonArray, type)
                    // Parcel images go through the DAO's default syncImages helper rather than a
                    // plain merge call.
                    StopsParcelImagesDao.StopsParcelImagesDaoDefaults.syncImages(database.stopsParcelImagesDao(), data)
                }

                // users address sync into db
                "tbl_users_address" -> {
                    val type = object : TypeToken<List<UserAddressMaster>>() {
                    }.type
                    val data: List<UserAddressMaster> = gson.fromJson(jsonObject["list"].asJsonArray, type)
                    database.userAddressDao().upsertList(data)
                }

                // delivery reason respective status option like (success,failure)
                "tbl_delivery_status" -> {
                    val type = object : TypeToken<List<DeliveryStatusMaster>>() {
                    }.type
                    val data: List<DeliveryStatusMaster> = gson.fromJson(jsonObject["list"].asJsonArray, type)
                    database.deliveryStatusDao().upsertList(data)
                    // on the first sync, add default reasons when no success reason came from the server
                    if (request.timestamp == 0L) {
                        val list = data.filter { it.e_reason_option == "1" }
                        if (list.isEmpty()) {
                            insertDefaultReasons(data)
                        }
                    }
                }

                "tbl_team_member" -> {
                    val type = object : TypeToken<List<TeamMemberMaster>>() {
                    }.type
                    val data: List<TeamMemberMaster> =
                        gson.fromJson(jsonObject.get("list").asJsonArray, type)
                    // keep only the first row for each v_row_id
                    val set = HashSet<String?>()
                    // Example: rows with ids A, B, A keep the first A and B, so two members are
                    // merged; rows with a null id keep only the first of them, since the set holds
                    // null once.
                    val teamMemberMasters: MutableList<TeamMemberMaster> = ArrayList<TeamMemberMaster>()
                    for (t in data) {
                        if (set.add(t.v_row_id)) teamMemberMasters.add(t)
                    }

                    database.teamMemberDao().mergeRemote(teamMemberMasters)
                }

                "tbl_recent_address" -> {
                    val type = object : TypeToken<List<RecentAddressMaster>>() {
                    }.type
                    val data: List<RecentAddressMaster> = gson.fromJson(jsonObject["list"].asJsonArray, type)
                    database.getRecentAddressDao().mergeAll(data)
                }

                "tbl_users_api_usage" -> {
                    val type = object : TypeToken<List<ApiUsageMaster>>() {
                    }.type
                    val data: List<ApiUsageMaster> = gson.fromJson(jsonObject["list"].asJsonArray, type)
                    database.apiUsageDao().mergeAll(data)
                }
            }
            AppLog.logDebug("Data Synced Of table : $table")
            // Saved after the merge, so a merge that throws leaves the old timestamp in place and
            // the same changes are asked for again next time.
            saveLastSync(table, timestamp)
        }

        return true
    }

    /**
     * Adds local delivery reasons. One success reason (option "1") is always added, and five
     * failure reasons (option "2") only when the server list had no "2" row. Example: an empty
     * server list gives six rows, while a list with one failure reason gives only the success row.
     * Each row gets a random id, the current user id (or "" without a user) and the current time
     * as both timestamps.
     */
    private fun insertDefaultReasons(list: List<DeliveryStatusMaster>) {
        val user = preferences?.getSignUpResponse()
        val options = arrayListOf(
            // Success
            DeliveryStatusMaster(
                0, generateRandomId(), user?.v_user_id ?: "",
                RoutePlanner.instance
                    .getString(R.string.template_success_reason_1),
                "1", "1", 1, currentTimeMillis().toString(), currentTimeMillis().toString()
            ),
        )
        list.filter { it.e_reason_option == "2" }.let {
            if (it.isEmpty()) {
                options.addAll(
                    arrayListOf(
                        DeliveryStatusMaster(
                            0, generateRandomId(), user?.v_user_id ?: "",
                            RoutePlanner.instance
                                .getString(R.string.template_failure_reason_1),
                            "2", "1", 1, currentTimeMillis().toString(), currentTimeMillis().toString()
                        ),
                        DeliveryStatusMaster(
                            0, generateRandomId(), user?.v_user_id ?: "",
                            RoutePlanner.instance
                                .getString(R.string.template_failure_reason_2),
                            "2", "1", 1, currentTimeMillis().toString(), currentTimeMillis().toString()
                        ),
                        DeliveryStatusMaster(
                            0, generateRandomId(), user?.v_user_id ?: "",
                            RoutePlanner.instance
                                .getString(R.string.template_failure_reason_3),
                            "2", "1", 1, currentTimeMillis().toString(), currentTimeMillis().toString()
                        ),
                        DeliveryStatusMaster(
                            0, generateRandomId(), user?.v_user_id ?: "",
                            RoutePlanner.instance
                                .getString(R.string.template_failure_reason_4),
                            "2", "1", 1, currentTimeMillis().toString(), currentTimeMillis().toString()
                        ),
                        DeliveryStatusMaster(
                            0, generateRandomId(), user?.v_user_id ?: "",
                            RoutePlanner.instance
                                .getString(R.string.template_failure_reason_5),
                            "2", "1", 1, currentTimeMillis().toString(), currentTimeMillis().toString()
                        ),
                    )
                )
            }
        }
        // Inserted straight into the database, not merged, so they are not in the list just
        // upserted.
        database.deliveryStatusDao().insertAll(options)
    }

    /**
     * Starts syncing the tables one after another, beginning with the team members.
     */
    fun startSync(forceRun: Boolean = false, onResultCallback: (ApiResult<Boolean>) -> Unit) {
        // The connectivity check comes first: without a network the callback gets NoInternet and
        // isRunning is not touched.
        if (RoutePlanner.isInternetAvailable()) {
            // forceRun starts a new chain even while one is marked running; the flag stays true
            // and whichever chain ends first clears it.
            if (!isRunning || forceRun) {
                isRunning = true
                AppLog.logDebug("-----------------------------------")
                AppLog.logDebug("Sync Started On ${DateTimeHelper.formatMillis(currentTimeMillis(), "dd MMM yyyy HH:mm:ss a")}")
                // Team members go first, and only their result is checked. If they fail, every
                // other table is skipped and the caller gets an error. Every later step
                // ignores its Boolean, so the chain runs to the end even when one table fails.
                syncTeamMembers(createRequest("tbl_team_member")) {
                    if (it) {
                        syncRoutes(createRequest("tbl_routes")) {
                            syncRouteStopAddress(createRequest("tbl_routes_stop_address")) {
                                syncRouteStopLog(createRequest("tbl_routes_stop_log")) {
                                    syncUserAddress(createRequest("tbl_users_address")) {
                                        syncRecentAddress(createRequest("tbl_recent_address")) {
                                            syncDeliveryStatus(createRequest("tbl_delivery_status")) {
                                                syncStopsParcelImages(createRequest("tbl_route_stop_parcel_images")) {
                                                    syncApiUsage(createRequest("tbl_users_api_usage")) {
                                                        // Post-sync work runs in this order:
                                                        // recoverImageStatus first sets statuses to "2" or
                                                        // "4", which the image filters that follow then
                                                        // read, and only then is the caller told of success.
                                                        recoverImageStatus()
                                                        prepareRouteStopLogImages()
                                                        prepareStopsParcelImages()
                                                        checkOldRouteResults()
                                                        setRunning(false)
                                                        onResultCallback(ApiResult.Success(true))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        setRunning(false)
                        onResultCallback(ApiResult.Error("Sync failed.", null, "", null))
                    }
                }
            } else {
                // A second call during a run is refused with an error, and the chain already
                // running is left alone.
                onResultCallback(ApiResult.Error("Sync is already Running.", null, "", null))
            }
        } else {
            onResultCallback(ApiResult.NoInternet("No internet"))
        }
    }

    /**
     * Downloads stop log images that are missing on the device and uploads the pending local ones.
     */
    private fun prepareRouteStopLogImages() {
        // Every log: the two filters below pick the downloads and the uploads (getAllPending holds
        // only logs still to download, so a new proof photo would never be uploaded).
        val logList = database.routeStopLogDao().getAll()
        // A log is left out only when both statuses are set and neither is "1". Example: sign "2"
        // with normal "3" is skipped, while sign null with normal "3" is kept. syncSignatureImages
        // then checks each image's own status again.
        val logListSignatureOrNormal = logList?.filter { !(it.e_sign_status != null && it.e_sign_status != "1" && it.e_normal_image_status != null && it.e_normal_image_status != "1") }
        // A log with one status "2" lands here even if its other image is "1", so it can appear in
        // both the download and the upload lists.
        val logListSignOrNormal = logList?.filter { it.e_sign_status == "2" || it.e_normal_image_status == "2" }
        // Downloads are queued before uploads; both loops start work and return without waiting
        // for it to finish.
        syncSignatureImages(logListSignatureOrNormal)
        uploadSignatureImages(logListSignOrNormal)
    }

    /**
     * Downloads parcel images that are missing on the device and uploads the pending local ones.
     */
    private fun prepareStopsParcelImages() {
        // One query feeds both lists; rows with any other image_status are neither downloaded nor
        // uploaded.
        val listRSL = database.stopsParcelImagesDao().getAllImages()
        val downloadList = listRSL?.filter { it.image_status == null || it.image_status == "1" }
        val uploadList = listRSL?.filter { it.image_status == "2" }
        // syncParcelImages then filters again on e_row_status, so a row needs both checks to be
        // downloaded.
        syncParcelImages(downloadList)
        uploadParcelImages(uploadList)
    }

    /**
     * Marks expired route requests as failed and fetches the results of the still pending ones.
     */
    private fun checkOldRouteResults() {
        // Any exception, such as a non-numeric updated_at failing toLong, is logged and ends the
        // loop, so the routes after it wait until the next run.
        try {
            val userResponse = preferences?.getSignUpResponse()
            userResponse?.v_user_id?.let { userId ->
                if (TrackingUtils.text.isEmpty()) {
                    RoutePlanner.socketManager.registerClient(userId)
                }
                val obj = database.routeDao().getUnsynced()
                if (!obj.isNullOrEmpty()) {
                    for (master in obj) {
                        // Routes without a queue id are skipped; the !! below relies on this
                        // check.
                        if (!master.v_gh_queue_id.isNullOrEmpty()) {
                            // An expired request is marked failed locally and reported to the
                            // result handler; a request still in time is looked up again over the
                            // socket instead.
                            if (DateTimeHelper.isPastTime(master.updated_at.toLong())) {
                                AppLog.logDebug("Mark as failed route request")
                                database.routeDao().markFailed(master)
                                workManager.markRouteFailed(master.v_gh_queue_id!!, null, null, true)
                            } else {
                                AppLog.logDebug("Fetching Old Route result $master")
                                RoutePlanner.socketManager.findRoute(master.v_gh_queue_id!!)
                            }
                        }
                    }
                } else {
                    AppLog.logDebug("No pending Queue for  Old Route result ")
                }

            }
        } catch (e: Exception) {
            AppLog.logException(e)
        }
    }

    /**
     * Sends new, updated and deleted routes to the backend API.
     */
    private fun syncRoutes(request: SyncTableWorkerRequest, onResultCallback: (Boolean) -> Unit) {
        // Rows are sorted by syncFlag: 1 goes as whole new rows, 2 as whole updated rows, 3 only
        // as v_row_id values under "delete". Rows with any other flag, such as 0, are not sent.
        // Example: flags 1, 2, 3, 0 give one new row, one updated row and one id.
        val arr = database.routeDao().getAll()
        val sync: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        val newItems = arr?.filter { it?.syncFlag == 1 }
        val updatedItems = arr?.filter { it?.syncFlag == 2 }
        val deletedIds = arr?.filter { it?.syncFlag == 3 }?.map { it?.v_row_id }

        // A key is added only when its list has items, so an unchanged table sends an empty map
        // and the request still pulls server changes since the timestamp.
        if(!newItems.isNullOrEmpty()) sync["new"] = newItems
        if(!updatedItems.isNullOrEmpty() ) sync["update"] = updatedItems
        if(!deletedIds.isNullOrEmpty() ) sync["delete"] = deletedIds

        request.sync = sync
        enqueueSync(request, onResultCallback = onResultCallback)
    }

    /**
     * Sends new, updated and deleted route stop logs to the backend API.
     */
    private fun syncRouteStopLog(request: SyncTableWorkerRequest, onResultCallback: (Boolean) -> Unit){
        // Same split as syncRoutes: syncFlag 1 new, 2 update, 3 delete by v_row_id; keys with
        // empty lists are left out.
        val arr = database.routeStopLogDao().getAll()
        val sync: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        val newItems = arr?.filter { it?.syncFlag == 1 }
        val updatedItems = arr?.filter { it?.syncFlag == 2 }
        val deletedIds = arr?.filter { it?.syncFlag == 3 }?.map { it?.v_row_id }

        if(!newItems.isNullOrEmpty()) sync["new"] = newItems
        if(!updatedItems.isNullOrEmpty() ) sync["update"] = updatedItems
        if(!deletedIds.isNullOrEmpty() ) sync["delete"] = deletedIds

        request.sync = sync
        enqueueSync(request, onResultCallback = onResultCallback)
    }

    /**
     * Sends new, updated and deleted route stop addresses to the backend API.
     */
    private fun syncRouteStopAddress(request: SyncTableWorkerRequest, onResultCallback: (Boolean) -> Unit){
        // Same syncFlag split as syncRoutes, applied to route stop addresses.
        val arr = database.routeStopAddressDao().getAll()
        val sync: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        val newItems = arr?.filter { it?.syncFlag == 1 }
        val updatedItems = arr?.filter { it?.syncFlag == 2 }
        val deletedIds = arr?.filter { it?.syncFlag == 3 }?.map { it?.v_row_id }

        if(!newItems.isNullOrEmpty()) sync["new"] = newItems
        if(!updatedItems.isNullOrEmpty() ) sync["update"] = updatedItems
        if(!deletedIds.isNullOrEmpty() ) sync["delete"] = deletedIds

        request.sync = sync
        enqueueSync(request, onResultCallback = onResultCallback)
    }

    /**
     * Sends new, updated and deleted users addresses to the backend API.
     */
    private fun syncUserAddress(request: SyncTableWorkerRequest, onResultCallback: (Boolean) -> Unit){
        // Same syncFlag split as syncRoutes, applied to user addresses.
        val arr = database.userAddressDao().getAll()
        val sync: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        val newItems = arr?.filter { it?.syncFlag == 1 }
        val updatedItems = arr?.filter { it?.syncFlag == 2 }
        val deletedIds = arr?.filter { it?.syncFlag == 3 }?.map { it?.v_row_id }

        if(!newItems.isNullOrEmpty()) sync["new"] = newItems
        if(!updatedItems.isNullOrEmpty() ) sync["update"] = updatedItems
        if(!deletedIds.isNullOrEmpty() ) sync["delete"] = deletedIds

        request.sync = sync
        enqueueSync(request, onResultCallback = onResultCallback)
    }

    /**
     * Sends new, updated and deleted recent addresses to the backend API.
     */
    private fun syncRecentAddress(request: SyncTableWorkerRequest, onResultCallback: (Boolean) -> Unit){
        // Same syncFlag split as syncRoutes, applied to recent addresses.
        val arr = database.getRecentAddressDao().getAll()
        val sync: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        val newItems = arr?.filter { it?.syncFlag == 1 }
        val updatedItems = arr?.filter { it?.syncFlag == 2 }
        val deletedIds = arr?.filter { it?.syncFlag == 3 }?.map { it?.v_row_id }

        if(!newItems.isNullOrEmpty()) sync["new"] = newItems
        if(!updatedItems.isNullOrEmpty() ) sync["update"] = updatedItems
        if(!deletedIds.isNullOrEmpty() ) sync["delete"] = deletedIds

        request.sync = sync
        enqueueSync(request, onResultCallback = onResultCallback)
    }

    /**
     * Sends new, updated and deleted delivery statuses to the backend API.
     */
    private fun syncDeliveryStatus(request: SyncTableWorkerRequest, onResultCallback: (Boolean) -> Unit){
        // Same syncFlag split as syncRoutes; rows inserted by insertDefaultReasons go out from
        // here on the next run if their syncFlag marks them as new.
        val arr = database.deliveryStatusDao().getAll()
        val sync: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        val newItems = arr?.filter { it?.syncFlag == 1 }
        val updatedItems = arr?.filter { it?.syncFlag == 2 }
        val deletedIds = arr?.filter { it?.syncFlag == 3 }?.map { it?.v_row_id }

        if(!newItems.isNullOrEmpty()) sync["new"] = newItems
        if(!updatedItems.isNullOrEmpty() ) sync["update"] = updatedItems
        if(!deletedIds.isNullOrEmpty() ) sync["delete"] = deletedIds

        request.sync = sync
        enqueueSync(request, onResultCallback = onResultCallback)
    }

    /**
     * Sends the ids of deleted stop parcel images to the backend API.
     */
    private fun syncStopsParcelImages(request: SyncTableWorkerRequest, onResultCallback: (Boolean) -> Unit){
        // Only deletions go through the table sync here; parcel image files and their paths are
        // sent by uploadParcelImages after the chain.
        val arr = database.stopsParcelImagesDao().getAllImages()
        val sync: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        val deletedIds = arr?.filter { it?.syncFlag == 3 }?.map { it?.v_row_id }
        if(!deletedIds.isNullOrEmpty() ) sync["delete"] = deletedIds

        request.sync = sync
        enqueueSync(request, onResultCallback = onResultCallback)
    }

    /**
     * Sends new, updated and deleted api usage records to the backend API.
     */
    private fun syncApiUsage(request: SyncTableWorkerRequest, onResultCallback: (Boolean) -> Unit){
        // Same syncFlag split as syncRoutes, applied to API usage records.
        val arr = database.apiUsageDao().getAll()
        val sync: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        val newItems = arr?.filter { it?.syncFlag == 1 }
        val updatedItems = arr?.filter { it?.syncFlag == 2 }
        val deletedIds = arr?.filter { it?.syncFlag == 3 }?.map { it?.v_row_id }

        if(!newItems.isNullOrEmpty()) sync["new"] = newItems
        if(!updatedItems.isNullOrEmpty() ) sync["update"] = updatedItems
        if(!deletedIds.isNullOrEmpty() ) sync["delete"] = deletedIds

        request.sync = sync
        enqueueSync(request, onResultCallback = onResultCallback)
    }

    /**
     * Sends one table request; the handler gets this session so it can call the private
     * handleResponse and pass its Boolean to the next step.
     */
    private fun enqueueSync(
        request: SyncTableWorkerRequest,
        onResultCallback: (Boolean) -> Unit
    ) {
        networkApi.syncTable(
            request,
            TableSyncResponseHandler(
                request,
                onResultCallback, this
            )
        )
    }


    /**
     * Sends new, updated and deleted team members to the backend API.
     */
    private fun syncTeamMembers(request: SyncTableWorkerRequest, onResultCallback: (Boolean) -> Unit){
        // Same syncFlag split as syncRoutes; this step's result alone decides whether the rest of
        // the chain runs.
        val arr = database.teamMemberDao().getAllMembers()
        val sync: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        val newItems = arr?.filter { it?.syncFlag == 1 }
        val updatedItems = arr?.filter { it?.syncFlag == 2 }
        val deletedIds = arr?.filter { it?.syncFlag == 3 }?.map { it?.v_row_id }

        if(!newItems.isNullOrEmpty()) sync["new"] = newItems
        if(!updatedItems.isNullOrEmpty() ) sync["update"] = updatedItems
        if(!deletedIds.isNullOrEmpty() ) sync["delete"] = deletedIds

        request.sync = sync
        enqueueSync(request, onResultCallback = onResultCallback)
    }

    /**
     * Records a failed upload as an analytics event when the current activity is a BaseActivity,
     * and skips it otherwise. Any image type other than "signature" is recorded as "Photo".
     */
    private fun logImageUploadFailed(stopLogId: String?, imageType: String?) {
        (RoutePlanner.getActivity() as? BaseActivity)?.addAnalyticalEvent(
            AnalyticsEventEnum.IMAGE_UPLOAD_FAILED, false,
            HashMap<String, Any?>().apply {
                put("stop_log_id", stopLogId)
                put("image_type", if (imageType == "signature") "Signature" else "Photo")
            }, false, false
        )
    }


    /**
     * Uploads route stop log images (signature and normal) for the route stops.
     * It uses multipart form data to send images and route_stop_log_id as parameters.
     * Updates the route stops with the new image paths after the upload.
     */
    private fun uploadSignatureImages(newStopLogs: List<RouteStopLogMaster>?) {
        // For each log the dialog shows its 1-based position out of the list size, then up to two
        // uploads start. An empty local path goes straight to updateImagePath with "" and false. A
        // non-empty path reports back later with the server path (marked true) or null (marked
        // false). The dialog is hidden right after the loop has started the uploads, not when they
        // return.
        newStopLogs?.let { newStopLogs ->
            newStopLogs.forEachIndexed { position, stopLog ->
                val currentPos = position+1

                (RoutePlanner.getActivity() as? MainActivity)?.showDelayedDialogLayout(
                    true,
                    true,
                    newStopLogs.size,
                    currentPos
                )

                // Upload signature image if available
                val signatureImagePath = stopLog.v_local_signature_image_path
                // v_row_id!! below assumes every log sent here has an id.
                if (!signatureImagePath.isNullOrEmpty()) {
                    uploadSignatureImage(
                        stopLog.v_row_id!!,
                        "signature",
                        stopLog.v_local_signature_image_path
                    ) { filePath ->
                        if (!filePath.isNullOrEmpty()) {
                            // Image uploaded
                            database.routeStopLogDao().updateImagePath(stopLog, filePath, "signature", true)
                        } else {
                            // Image upload failed
                            database.routeStopLogDao().updateImagePath(stopLog, filePath, "signature", false)
                        }
                    }
                }else {
                    database.routeStopLogDao().updateImagePath(stopLog, "", "signature", false)
                }

                // Upload normal image if available
                val normalImagePath = stopLog.v_local_normal_image_path
                if (!normalImagePath.isNullOrEmpty()) {
                    uploadSignatureImage(
                        stopLog.v_row_id!!,
                        "normal",
                        stopLog.v_local_normal_image_path
                    ) { filePath ->
                        if (!filePath.isNullOrEmpty()) {
                            // Image uploaded
                            database.routeStopLogDao().updateImagePath(stopLog, filePath, "normal", true)
                        } else {
                            // Image upload failed
                            database.routeStopLogDao().updateImagePath(stopLog, filePath, "normal", false)
                        }
                    }
                }else {
                    database.routeStopLogDao().updateImagePath(stopLog, "", "normal", false)
                }
            }
        }
        (RoutePlanner.getActivity() as? MainActivity)?.showDelayedDialogLayout(false, false, 0, 0)
    }

    /**
     * Uploads each parcel image whose local path is set, showing a 1-based progress count. On a
     * non-empty server path the row is read again by id and saved with syncFlag 0, image_status
     * "3" and the server path; on null or "" it is left at status "2" so the next run tries again.
     */
    private fun uploadParcelImages(newStopLogs: List<StopsParcelImages>?) {
        newStopLogs?.let { newStopLogs ->
            newStopLogs.forEachIndexed { position, stopLog ->
                val currentPos = position+1

                (RoutePlanner.getActivity() as? MainActivity)?.showDelayedDialogLayout(
                    true,
                    true,
                    newStopLogs.size,
                    currentPos
                )
                val imagePath = stopLog.local_image_path
                if (!imagePath.isNullOrEmpty()) {

                    uploadParcelImage(stopLog) { filePath ->
                        if (filePath.isNullOrEmpty()) return@uploadParcelImage
                        // The row is read again rather than reusing stopLog, so the update starts
                        // from what is stored when the reply arrives; the !! expects the row to
                        // still exist.
                        val parcelImage = database.stopsParcelImagesDao().findById(stopLog.v_row_id)
                        parcelImage?.updated_at = currentTimeMillis().toString()
                        parcelImage?.syncFlag = 0
                        parcelImage?.image_status = "3"
                        parcelImage?.v_parcel_image = filePath
                        database.stopsParcelImagesDao().update(parcelImage!!)
                    }
                }
            }
        }
        (RoutePlanner.getActivity() as? MainActivity)?.showDelayedDialogLayout(false, false, 0, 0)
    }

    /**
     * Uploads a route stop log image.
     * @param routeStopLogId The ID of the route stop log .
     * @param imageType The type of image being uploaded (normal or signature).
     * @param localImage The local path of the image to upload.
     * @param onResultCallback Returns the file path, or null when the local file is missing.
     */
    private fun uploadSignatureImage(
        routeStopLogId: String,
        imageType: String,
        localImage: String?,
        onResultCallback: (String?) -> Unit
    ) {
        // Prepare the request body parts
        val routeStopLogIdBody = routeStopLogId.toRequestBody(MultipartBody.FORM)
        // Each text field is sent as its own form part beside the file part named "v_image".
        val imageTypeBody = imageType.toRequestBody(MultipartBody.FORM)
        // Callers pass only non-empty paths; a path whose file is gone gives null at once without
        // a network call.
        val imageFile = File(localImage)
        if (imageFile.exists()) {
            val requestBody = imageFile
                .asRequestBody("image/*".toMediaTypeOrNull())
            val multipartBody =
                MultipartBody.Part.createFormData("v_image", imageFile.name, requestBody)
            networkApi.uploadStopLogImage(
                routeStopLogIdBody, imageTypeBody, multipartBody,
                ImageSyncResponseHandler(onResultCallback, this, routeStopLogId, imageType)
            )
        } else {
            onResultCallback(null)
        }
    }

    /**
     * The fields go in the order the upload call expects: row id, stop id, route id, then the file
     * as "v_parcel_image". Null ids are sent as "". An empty or missing local path gives null at
     * once.
     */
    private fun uploadParcelImage(
        masterParcel: StopsParcelImages,
        onResultCallback: (String?) -> Unit
    ) {
        // Prepare the request body parts
        val routeStopILyId = masterParcel.v_stop_id.orEmpty().toRequestBody(MultipartBody.FORM)
        val routeIdBody = masterParcel.v_route_id.orEmpty().toRequestBody(MultipartBody.FORM)
        val routePlannerLogIdBody = masterParcel.v_row_id.orEmpty().toRequestBody(MultipartBody.FORM)
        val localImage = masterParcel.local_image_path.orEmpty()
            val imageFile = File(localImage)
            if (imageFile.exists()) {
                val requestBody = imageFile
                    .asRequestBody("image/*".toMediaTypeOrNull())
                val multipartBody =
                    MultipartBody.Part.createFormData("v_parcel_image", imageFile.name, requestBody)
                networkApi.uploadParcelImage(
                    routePlannerLogIdBody,
                    routeStopILyId,
                    routeIdBody,
                    multipartBody,
                    ParcelImageResponseHandler(onResultCallback,masterParcel)
                )
            } else {
                onResultCallback(null)
            }
    }

    /**
     * Sets the status of stop log images that should exist on the device: pending upload
     * when a local path is known, otherwise missing.
     */
    private fun recoverImageStatus() {
        // Only logs whose server image exists ("2") and whose recover status is "0" change. With a
        // local path the status becomes "2" and the row is uploaded later in this run. Without one
        // it becomes "4" and the recover status "2", so the same row is not picked again.
        // Signature and normal images are checked on their own, and each change saves the whole
        // row.
        val listR = database.routeStopLogDao().getAll()
        if (!listR.isNullOrEmpty()) {
            for (master in listR) {
                try {
                    if (master?.is_signature_image_exist == "2" && master.i_signature_image_recover_status == "0") {

                        if (!master.v_local_signature_image_path.isNullOrEmpty()) {
                            master.e_sign_status = "2"
                        } else {
                            master.e_sign_status = "4"
                            master.i_signature_image_recover_status = "2"
                        }
                        database.routeStopLogDao().update(master)
                    }

                    if (master?.is_server_image_exist == "2" && master.i_server_image_recover_status == "0") {

                        if (!master.v_local_normal_image_path.isNullOrEmpty()) {
                            master.e_normal_image_status = "2"
                        } else {
                            master.e_normal_image_status = "4"
                            master.i_server_image_recover_status = "2"
                        }
                        database.routeStopLogDao().update(master)
                    }
                } catch (ex: Exception) {
                    AppLog.logError("Exception ${ex.message} ")
                }
            }
        }
    }

    /**
     * Downloads an image from the given URL into the app folder in Documents.
     * Does nothing without the storage write permission.
     * @param url The URL of the image to be downloaded.
     * @param onResultCallback Callback to return the local file path once the download is enqueued.
     */
    private fun downloadImage(url: String, onResultCallback: (String) -> Unit) {
        // Without WRITE_EXTERNAL_STORAGE the method returns before calling onResultCallback, so
        // the caller's row keeps its status and is tried on the next sync.
        val context = RoutePlanner.instance

        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) return

        var dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        // The hidden .Route_Planner folder under the public Documents directory is created if
        // missing.
        dir = File(dir, ".Route_Planner")
        if (!dir.exists()) dir.mkdirs()
        // The name uses the current millisecond and a random UUID, so names stay unique within one millisecond.
        val fileName = String.format("RP_IMAGE_%d_%s.jpg", System.currentTimeMillis(), UUID.randomUUID().toString())
        val fileNameWithPath = ".Route_Planner/$fileName"

        // DownloadManager fetches over Wi-Fi or mobile data, metered networks included but not
        // roaming, with no visible notification.
        val request = DownloadManager.Request(Uri.parse(url))
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(false)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOCUMENTS,
                fileNameWithPath
            )


        val manager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The download id is only logged; nothing follows its progress.
        val downloadId = manager.enqueue(request)
        AppLog.logDebug("$downloadId")
        // The callback runs right after enqueue, before the file exists, with a path from
        // AppSettings.getAppDirectory(".Route_Planner") and the same file name.
        onResultCallback(
            AppSettings.getAppDirectory(".Route_Planner").absolutePath + "/" + fileName
        )
    }

    /**
     * Downloads signature and normal images for route stops that don't have them locally.
     */
    private fun syncSignatureImages(newStopLogs: List<RouteStopLogMaster>?) {
        // Per log, each image whose status is null or "1" is handled: with a server URL it is
        // downloaded, showing the 1-based progress count; without one "" is saved as its local
        // path. The progress dialog is hidden after the loop.
        newStopLogs?.let {
            it.forEachIndexed { position, master ->
                val currentPos = position+1
                if (master.e_sign_status == null || master.e_sign_status == "1") {
                    if (!master.v_signature_image_path.isNullOrEmpty()) {
                        (RoutePlanner.getActivity() as? MainActivity)?.showDelayedDialogLayout(
                            true,
                            true,
                            newStopLogs.size,
                            currentPos
                        )
                        // downloadImage calls back before it returns, so the signature row update
                        // is saved before the normal image is checked on the same master object.
                        downloadImage(master.v_signature_image_path.orEmpty()) { filePath ->
                            saveDownloadedImage(master, filePath, "signature")
                        }
                    } else {
                        saveDownloadedImage(master, "", "signature")
                    }
                }

                if (master.e_normal_image_status == null || master.e_normal_image_status == "1") {
                    if (!master.v_server_image_path.isNullOrEmpty()) {
                        (RoutePlanner.getActivity() as? MainActivity)?.showDelayedDialogLayout(
                            true,
                            true,
                            newStopLogs.size,
                            currentPos
                        )
                        downloadImage(master.v_server_image_path.orEmpty()) { filePath ->
                            saveDownloadedImage(master, filePath, "normal")
                        }
                    } else {
                        saveDownloadedImage(master, "", "normal")
                    }
                }
            }
        }
        (RoutePlanner.getActivity() as? MainActivity)?.showDelayedDialogLayout(false, false, 0, 0)
    }

    /**
     * Keeps the local path of a stop log image: a downloaded one is no longer missing ("3"); no
     * server image leaves "" as the path and the status as it was.
     */
    private fun saveDownloadedImage(master: RouteStopLogMaster, filePath: String, imageType: String) {
        // The status becomes "3" only for a non-empty path; "" keeps the status, so the row is
        // picked for download again next run.
        if (imageType == "signature") {
            master.v_local_signature_image_path = filePath
            if (filePath.isNotEmpty()) master.e_sign_status = "3"
        } else {
            master.v_local_normal_image_path = filePath
            if (filePath.isNotEmpty()) master.e_normal_image_status = "3"
        }
        database.routeStopLogDao().update(master)
    }

    /**
     * Downloads each parcel image whose e_row_status is null or "1", showing a 1-based progress
     * count, and stores the local path through updateStatusByParcelId. A row without a server path
     * goes to updateLocalPath with its own v_parcel_image.
     */
    private fun syncParcelImages(newStopLogs: List<StopsParcelImages>?) {
        newStopLogs?.let {
            it.forEachIndexed { position, master ->
                val currentPos = position+1
                if (master.e_row_status == null || master.e_row_status == "1") {
                    if (!master.v_parcel_image.isNullOrEmpty()) {
                        (RoutePlanner.getActivity() as? MainActivity)?.showDelayedDialogLayout(
                            true,
                            true,
                            newStopLogs.size,
                            currentPos
                        )
                        downloadImage(master.v_parcel_image.orEmpty()) { filePath ->
                            database.stopsParcelImagesDao().updateStatusByParcelId(
                                master.v_row_id,
                                filePath
                            )
                        }
                    } else {
                        database.stopsParcelImagesDao().updateLocalPath(master.v_row_id, master.v_parcel_image)
                    }
                }
            }
        }
        (RoutePlanner.getActivity() as? MainActivity)?.showDelayedDialogLayout(false, false, 0, 0)
    }

    /**
     * Deletes data from all tables one by one.
     * @param onResultCallback Callback when the operation is completed.
     */
    fun clearAllTables(onResultCallback: (Boolean) -> Unit) {
        // Tables are cleared in this order. An exception stops at that table, keeps the deletions
        // already done and reports false. Clearing the last sync table makes every later request
        // start at timestamp 0, so insertDefaultReasons can run again.
        try {
            database.teamMemberDao().deleteAll()
            database.routeDao().deleteAll()
            database.routeStopAddressDao().deleteAll()
            database.routeStopLogDao().deleteAllRecords()
            database.userAddressDao().deleteAll()
            database.getRecentAddressDao().deleteAll()
            database.deliveryStatusDao().deleteAll()
            database.userSettingDao().deleteAll()
            database.depotDao().deleteAll()
            database.apiUsageDao().deleteAll()
            database.imageSyncDao().clearAll()
            database.lastSyncTableDao().clearAll()
            onResultCallback(true)
        } catch (ex: Exception) {
            AppLog.logException(ex)
            onResultCallback(false)
        }
    }


    /**
     * Lets callers outside the chain clear or set the running flag; startSync itself clears it at
     * each end of the chain.
     */
    fun setRunning(running: Boolean) {
        isRunning = running
    }

    /**
     * Stores the table's sync time for the current user. Nothing is saved without a user, with a
     * null or empty table name, or with a null timestamp. The row's other fields get 0 and the
     * current time twice.
     */
    private fun saveLastSync(tbl: String?, ts: Long?) {
        val user = preferences?.getSignUpResponse()
        if (user != null && !tbl.isNullOrEmpty() && ts != null) {
            database.lastSyncTableDao().save(
                LastSyncTable(
                    tbl,
                    ts,
                    user.v_user_id, 0, currentTimeMillis().toString(), currentTimeMillis().toString()
                )
            )
        }
    }

    // Response handlers of the sync chain (joined from SessionStore.kt).

    private class TableSyncResponseHandler(
        private val request: SyncTableWorkerRequest,
        private val callback: (Boolean) -> Unit,
        private val session: UserSession
    ) : (ApiResult<JsonObject>) -> Unit {
        /**
         * On success the reply's "message" is logged and the step's Boolean comes from
         * handleResponse. Any other result shows its message to the user and passes false.
         */
        override fun invoke(apiResult: ApiResult<JsonObject>) {
            when (apiResult) {
                is ApiResult.Success -> {
                    AppLog.logDebug("${request.table_name} Table Sync : " + apiResult.data?.get("message"))
                    // The "data" field becomes null when it is missing or is not a JSON object,
                    // and handleResponse decides the step's outcome from that.
                    callback(session.handleResponse(request, apiResult.data?.get("data") as? JsonObject))
                }
                else -> {
                    RoutePlanner.getAppContext().showErrorMessage(apiResult.message)
                    // Failure reports false to the next step; the chain clears the running flag at its end.
                    callback(false)
                }
            }
        }
    }

    /**
     * Passes the server's v_image path to the callback on success; a success with no data passes
     * null without logging a failure. Otherwise it shows the error, records an analytics event
     * with parcelKey and imageColumn, and passes null.
     */
    private class ImageSyncResponseHandler(
        private val callback: (String?) -> Unit,
        private val session: UserSession,
        private val parcelKey: String,
        private val imageColumn: String
    ) : (ApiResult<ImageSyncResponse>) -> Unit {
        override fun invoke(apiResult: ApiResult<ImageSyncResponse>) {
            when (apiResult) {
                is ApiResult.Success -> {
                    // A missing data object or v_image gives null, which uploadSignatureImages
                    // saves as a failed upload.
                    val imagePath = apiResult.data?.data?.v_image
                    callback(imagePath)
                }
                else -> {
                    RoutePlanner.getAppContext().showErrorMessage(apiResult.message)
                    session.logImageUploadFailed(parcelKey, imageColumn)
                    callback(null)
                }
            }
        }
    }

    /**
     * The images field is stored but not read; the callback gets the server's v_image path on
     * success.
     */
    private class ParcelImageResponseHandler(
        private val callback: (String?) -> Unit,
        private val images: StopsParcelImages
    ) : (ApiResult<ParcelImageResponse>) -> Unit {
        /**
         * As in ImageSyncResponseHandler, a failure here yields null.
         */
        override fun invoke(apiResult: ApiResult<ParcelImageResponse>) {
            when (apiResult) {
                is ApiResult.Success -> {
                    // A success with no data or no v_image also gives null, which
                    // uploadParcelImages treats like a failure.
                    callback(apiResult.data?.data?.v_image)
                }
                else -> {
                    RoutePlanner.getAppContext().showErrorMessage(apiResult.message)
                    // On failure null is returned, so the caller leaves the row pending upload.
                    callback(null)
                }
            }
        }
    }
}
