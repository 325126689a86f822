package com.lorsanix.repositories

import com.lorsanix.base.ApiResult

// First step of the table sync chain; each step starts the next one on success.
internal class StopAddressSync(
    private val repository: SyncRepository,
    private val callback: (ApiResult<*>) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            repository.syncStopAddresses(repository.buildTableRequest("tbl_routes_stop_address"), StopLogSync(repository, callback))
        } else {
            // A false flag ends the whole chain here; isSyncing clears and the caller still
            // receives Success(true).
            repository.isSyncing = false
            callback(ApiResult.Success(true))
        }
    }
}
