/*
 * Turns one table sync API result into the Boolean that drives the sync chain: on success,
 * parseTableResult's answer for the "data" object; on failure, false.
 */
package com.lorsanix.repositories

import com.google.gson.JsonObject
import com.lorsanix.RoutePlanner
import com.lorsanix.network.requestBody.SyncTableWorkerRequest
import com.lorsanix.base.ApiResult
import utils.Logger
import com.lorsanix.utils.showErrorMessage

internal class TableSyncResponseHandler(
    private val request: SyncTableWorkerRequest,
    private val callback: (Boolean) -> Unit,
    private val repository: SyncRepository
) : (ApiResult<*>) -> Unit {
    override fun invoke(p1: ApiResult<*>) {
        p1.let { resp ->
            if (resp is ApiResult.Success) {
                (resp.data as JsonObject?).let { resultMain ->
                    AppLog.logDebug("${request.table_name} Table Sync : ${resultMain?.get("message")}")
                    // A missing "data" field, or one that is not a JSON object, reaches
                    // parseTableResult as null through the safe cast.
                    resultMain?.get("data").let { data ->
                        callback(repository.parseTableResult(request, data as? JsonObject))
                    }
                }
            } else {
                RoutePlanner.context.showErrorMessage(resp.message)
                // isSyncing is cleared before callback(false), so the flag is already down when
                // the next step runs.
                repository.isSyncing = false
                callback(false)
            }
        }
    }
}
