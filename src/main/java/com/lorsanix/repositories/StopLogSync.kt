/*
 * Runs the stop-log table step when the previous step reported true, handing UserAddressSync on as
 * the next step.
 */
package com.lorsanix.repositories

import com.lorsanix.base.ApiResult

internal class StopLogSync(
    private val repository: SyncRepository,
    private val callback: (ApiResult<*>) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            repository.syncStopLogs(repository.buildTableRequest("tbl_routes_stop_log"), UserAddressSync(repository, callback))
        } else {
            // On false: clear the syncing flag and report Success(true), ending the chain.
            repository.isSyncing = false
            callback(ApiResult.Success(true))
        }
    }
}
