/*
 * Uploads local tables to the server one at a time, in a fixed order, by chaining callback
 * objects. Each step class gets the Boolean outcome of the previous table. On true it builds a
 * request with createTableRequest and passes the matching sync method a new instance of the next
 * step as its callback. On false it clears the running flag and reports success.
 * TableSyncResponseHandler turns a table reply into that Boolean, and the two image handlers turn
 * image replies into a path string; the providers and type tokens supply preferences, the
 * database, sync clients and Gson list types.
 */
package com.lorsanix.repository

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lorsanix.RoutePlanner
import com.lorsanix.base.ApiResult
import com.lorsanix.db.AppDatabase
import com.lorsanix.db.databasemodel.ApiUsageMaster
import com.lorsanix.db.databasemodel.DeliveryStatusMaster
import com.lorsanix.db.databasemodel.RecentAddressMaster
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import com.lorsanix.db.databasemodel.RouteStopLogMaster
import com.lorsanix.db.databasemodel.StopsParcelImages
import com.lorsanix.db.databasemodel.TeamMemberMaster
import com.lorsanix.db.databasemodel.UserAddressMaster
import com.lorsanix.network.requestBody.ImageSyncResponse
import com.lorsanix.network.requestBody.ParcelImageResponse
import com.lorsanix.network.requestBody.SyncTableWorkerRequest
import com.lorsanix.utils.AppLog
import com.lorsanix.utils.getAppPreferences
import com.lorsanix.utils.showErrorMessage

// region Table name constants

/** Parcel image table name used in the sync chain. */
private const val TABLE_ROUTE_STOP_PARCEL_IMAGES = "tbl_route_stop_parcel_images"

// endregion

// region Providers and type tokens

/** Provider: `() -> SharedPreferences`. */
private object PreferencesProvider : () -> android.content.SharedPreferences {
    /**
     * Looks up the application context and its preferences on every invocation; this object caches
     * nothing.
     */
    override fun invoke(): android.content.SharedPreferences =
        RoutePlanner.getAppContext().getAppPreferences()
}

/** Provider: `() -> AppDatabase`. */
private object AppDatabaseProvider : () -> AppDatabase {
    /**
     * Calls AppDatabase.getInstance with the application context on every invocation, so whether
     * the same database object comes back is decided by getInstance.
     */
    override fun invoke(): AppDatabase =
        AppDatabase.getInstance(RoutePlanner.getAppContext())
}

/** Provider: `() -> SocketResultHandler`. */
private object SyncManagerProvider : () -> SocketResultHandler { override fun invoke() = SocketResultHandler.getInstance() }

/** Provider: `() -> ServerSyncClient`. */
private object SyncServiceProvider : () -> ServerSyncClient { override fun invoke() = ServerSyncClient.getInstance() }

/** Typed TypeToken for parsing a list of [StopsParcelImages]. */
private class StopsParcelImagesTypeToken : TypeToken<List<StopsParcelImages>>()
/**
 * Gson reads the generic argument from each subclass's superclass signature, so the List element
 * type survives erasure; passing the token's type to fromJson yields typed entities rather than
 * generic maps.
 */
private class RecentAddressMasterTypeToken : TypeToken<List<RecentAddressMaster>>()
private class ApiUsageMasterTypeToken : TypeToken<List<ApiUsageMaster>>()
private class DeliveryStatusMasterTypeToken : TypeToken<List<DeliveryStatusMaster>>()
private class RouteStopAddressMasterTypeToken : TypeToken<List<RouteStopAddressMaster>>()
private class RouteStopLogMasterTypeToken : TypeToken<List<RouteStopLogMaster>>()
private class RouteMasterTypeToken : TypeToken<List<RouteMaster>>()
private class TeamMemberMasterTypeToken : TypeToken<List<TeamMemberMaster>>()
private class UserAddressMasterTypeToken : TypeToken<List<UserAddressMaster>>()
//endregion

/**
 * Synchronizes local tables with the server.
 *
 * **Sync chain (sequential):**
 * 1. `tbl_routes_stop_address`
 * 2. `tbl_routes_stop_log`
 * 3. `tbl_users_address`
 * 4. `tbl_recent_address`
 * 5. `tbl_delivery_status`
 * 6. `tbl_users_api_usage`
 * 7. `tbl_route_stop_parcel_images`
 *
 * Each step only starts after the previous table's sync succeeded.
 * If a table fails, the running flag is cleared and the remaining tables are skipped;
 * the callback still receives a successful result.
 **/
class SessionStore private constructor() {

    //region Handler

    private class TableSyncResponseHandler(
        private val request: SyncTableWorkerRequest,
        private val callback: (Boolean) -> Unit,
        private val session: SessionStore
    ) : (ApiResult<JsonObject>) -> Unit {
        /**
         * Converts a table sync reply into the Boolean that the next chain step receives as its
         * found flag.
         */
        override fun invoke(apiResult: ApiResult<JsonObject>) {
            when (apiResult) {
                is ApiResult.Success -> {
                    // JsonObject.get returns a JsonElement, so a string message is logged with its
                    // JSON quotes, and a missing message or data object logs as null.
                    AppLog.logDebug("${request.table_name} Table Sync : " + apiResult.data?.get("message"))
                    // The safe cast yields null when "data" is absent, JSON null or not an object,
                    // and applyTableSyncData still decides the Boolean passed on.
                    callback(session.applyTableSyncData(request, apiResult.data?.get("data") as? JsonObject))
                }
                else -> {
                    // Example: if tbl_users_address fails, the error is shown, the flag is cleared
                    // and false reaches SyncRecentAddressStep, which clears the flag again and
                    // reports Success(true); tables four to seven are never requested.
                    RoutePlanner.getAppContext().showErrorMessage(apiResult.message)
                    session.setRunning(false)
                    callback(false)
                }
            }
        }
    }

    /**
     * Maps an image upload reply to a path: the server's v_image on success, null on failure, so a
     * caller cannot tell a failure from a successful reply that carried no path.
     */
    private class ImageSyncResponseHandler(
        private val callback: (String?) -> Unit,
        private val session: SessionStore,
        private val parcelKey: String,
        private val imageColumn: String
    ) : (ApiResult<ImageSyncResponse>) -> Unit {
        override fun invoke(apiResult: ApiResult<ImageSyncResponse>) {
            when (apiResult) {
                is ApiResult.Success -> {
                    // Each safe call turns a missing data wrapper or missing image into null
                    // instead of throwing.
                    val imagePath = apiResult.data?.data?.v_image
                    callback(imagePath)
                }
                else -> {
                    RoutePlanner.getAppContext().showErrorMessage(apiResult.message)
                    // Resets the stored image column for this parcel before null is delivered, so
                    // the callback sees the reset row.
                    session.resetParcelImage(parcelKey, imageColumn)
                    callback(null)
                }
            }
        }
    }

    /**
     * Unlike ImageSyncResponseHandler, a failure here leaves nothing reset and returns the
     * parcel's existing v_parcel_image, so the caller keeps its current path.
     */
    private class ParcelImageResponseHandler(
        private val callback: (String?) -> Unit,
        private val images: StopsParcelImages
    ) : (ApiResult<ParcelImageResponse>) -> Unit {
        override fun invoke(apiResult: ApiResult<ParcelImageResponse>) {
            when (apiResult) {
                is ApiResult.Success -> {
                    // A success whose body has no data or no image still delivers null, replacing
                    // any existing path the caller holds.
                    callback(apiResult.data?.data?.v_image)
                }
                else -> {
                    RoutePlanner.getAppContext().showErrorMessage(apiResult.message)
                    callback(images.v_parcel_image)
                }
            }
        }
    }

    //endregion

    companion object {

        /**
         * Singleton instance of SessionStore.
         * Thread-safe lazy initialization.
         */
        @JvmStatic
        val instance: SessionStore by lazy { SessionStore() }
    }

    // region Sync chain steps

    private class SyncRouteStopAddressStep(
        private val session: SessionStore,
        private val callback: (ApiResult<Boolean>) -> Unit
    ) : (Boolean) -> Unit {
        /**
         * The found value for this first step comes from whoever starts the chain; every later
         * step's value comes from the previous table's sync call.
         */
        override fun invoke(found: Boolean) {
            if (found) {
                // Each step creates the next one with the same outer callback, so one run carries
                // a single callback through all seven tables and invokes it once at the end.
                session.syncRouteStopAddresses(session.createTableRequest("tbl_routes_stop_address"), SyncRouteStopLogStep(session, callback))
            } else { session.setRunning(false); callback(ApiResult.Success(true)) }
        }
    }

    private class SyncRouteStopLogStep(
        private val session: SessionStore,
        private val callback: (ApiResult<Boolean>) -> Unit
    ) : (Boolean) -> Unit {
        override fun invoke(found: Boolean) {
            if (found) {
                session.syncRouteStopLogs(session.createTableRequest("tbl_routes_stop_log"), SyncUsersAddressStep(session, callback))
            } else { session.setRunning(false); callback(ApiResult.Success(true)) }
        }
    }

    private class SyncUsersAddressStep(
        private val session: SessionStore,
        private val callback: (ApiResult<Boolean>) -> Unit
    ) : (Boolean) -> Unit {
        override fun invoke(found: Boolean) {
            if (found) {
                session.syncUsersAddresses(session.createTableRequest("tbl_users_address"), SyncRecentAddressStep(session, callback))
            } else { session.setRunning(false); callback(ApiResult.Success(true)) }
        }
    }

    private class SyncRecentAddressStep(
        private val session: SessionStore,
        private val callback: (ApiResult<Boolean>) -> Unit
    ) : (Boolean) -> Unit {
        override fun invoke(found: Boolean) {
            if (found) {
                session.syncRecentAddresses(session.createTableRequest("tbl_recent_address"), SyncDeliveryStatusStep(session, callback))
            } else { session.setRunning(false); callback(ApiResult.Success(true)) }
        }
    }

    private class SyncDeliveryStatusStep(
        private val session: SessionStore,
        private val callback: (ApiResult<Boolean>) -> Unit
    ) : (Boolean) -> Unit {
        override fun invoke(found: Boolean) {
            if (found) {
                session.syncDeliveryStatuses(session.createTableRequest("tbl_delivery_status"), SyncUsersApiUsageStep(session, callback))
            } else { session.setRunning(false); callback(ApiResult.Success(true)) }
        }
    }

    private class SyncUsersApiUsageStep(
        private val session: SessionStore,
        private val callback: (ApiResult<Boolean>) -> Unit
    ) : (Boolean) -> Unit {
        override fun invoke(found: Boolean) {
            if (found) {
                session.syncUsersApiUsage(session.createTableRequest("tbl_users_api_usage"), SyncParcelImagesStep(session, callback))
            } else { session.setRunning(false); callback(ApiResult.Success(true)) }
        }
    }

    private class SyncParcelImagesStep(
        private val session: SessionStore,
        private val callback: (ApiResult<Boolean>) -> Unit
    ) : (Boolean) -> Unit {
        override fun invoke(found: Boolean) {
            if (found) {
                // This is the only step that uses a named constant for its table, and its callback
                // is the completion object rather than another sync step.
                session.syncParcelImages(session.createTableRequest(TABLE_ROUTE_STOP_PARCEL_IMAGES), SyncCompletionCallback(session, callback))
            } else { session.setRunning(false); callback(ApiResult.Success(true)) }
        }
    }

    private class SyncCompletionCallback(
        private val session: SessionStore,
        private val callback: (ApiResult<Boolean>) -> Unit
    ) : (Boolean) -> Unit {
        /**
         * found here is the result of the parcel image sync, the last table in the chain.
         */
        override fun invoke(found: Boolean) {
            if (found) {
                // The four table groups are cleared before the running flag drops, so anything
                // that waits for the flag to clear sees the tables already empty.
                session.clearRouteTables()
                session.clearStopTables()
                session.clearUserTables()
                session.clearImageTables()
                session.setRunning(false)
            } else {
                session.setRunning(false)
            }
            // Success(true) is sent whether or not the tables were cleared, so the result does not
            // show which branch ran.
            callback.invoke(ApiResult.Success(true))
        }
    }

    // endregion

    // region Boolean result forwarders

    /** Passes a Boolean result unchanged to the wrapped callback. */
    private class BooleanResultForwarder(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
        /**
         * Calls the wrapped callback on the same thread and in the same call, with no buffering.
         */
        override fun invoke(result: Boolean) { callback(result) }
    }
    /**
     * Has the same behavior as BooleanResultForwarder: the value reaches the wrapped callback
     * unchanged.
     */
    private class BooleanResultRelay(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) { callback(result) }
    }
    private class BooleanResultPassThrough(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) { callback(result) }
    }
    private class BooleanResultDelegate(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) { callback(result) }
    }
    /**
     * Like the forwarders above, it adds no logic and keeps no state apart from the wrapped
     * callback.
     */
    private class BooleanResultBridge(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) { callback(result) }
    }
    private class BooleanResultProxy(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) { callback(result) }
    }
    private class BooleanResultAdapter(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) { callback(result) }
    }
    private class BooleanResultHandoff(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) { callback(result) }
    }
    /**
     * Like every forwarder in this region, it calls the callback exactly once for each invocation.
     */
    private class BooleanResultRedirect(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) { callback(result) }
    }

    // endregion
}
