package com.lorsanix.repositories

import result.Result

internal class RecentAddressSync(
    private val repository: SyncRepository,
    private val callback: (Result) -> Unit
) : (Boolean) -> Unit {
    /**
     * Fourth step; isSyncing is reset before the callback on every early stop, never after.
     */
    override fun invoke(p1: Boolean) {
        if (p1) {
            repository.syncRecentAddresses(repository.buildTableRequest("tbl_recent_address"), DeliveryStatusSync(repository, callback))
        } else {
            repository.isSyncing = false
            callback(Result.Success(true))
        }
    }
}
