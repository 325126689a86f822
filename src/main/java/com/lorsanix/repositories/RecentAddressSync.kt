/*
 * Runs the recent-address table step when the previous step reported true, handing
 * DeliveryStatusSync on as the next step.
 */
package com.lorsanix.repositories

import com.lorsanix.base.ApiResult

internal class RecentAddressSync(
    private val repository: SyncRepository,
    private val callback: (ApiResult<*>) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            repository.syncRecentAddresses(repository.buildTableRequest("tbl_recent_address"), DeliveryStatusSync(repository, callback))
        } else {
            // On false: clear the syncing flag and report Success(true), so the chain stops here.
            repository.isSyncing = false
            callback(ApiResult.Success(true))
        }
    }
}
