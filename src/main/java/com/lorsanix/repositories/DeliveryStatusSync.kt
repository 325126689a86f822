package com.lorsanix.repositories

import result.Result

internal class DeliveryStatusSync(
    private val repository: SyncRepository,
    private val callback: (Result) -> Unit
) : (Boolean) -> Unit {
    /**
     * Fifth step; the chain order fixes the sequence, so api usage is requested next.
     */
    override fun invoke(p1: Boolean) {
        if (p1) {
            repository.syncDeliveryStatuses(repository.buildTableRequest("tbl_delivery_status"), ApiUsageSync(repository, callback))
        } else {
            repository.isSyncing = false
            callback(Result.Success(true))
        }
    }
}
