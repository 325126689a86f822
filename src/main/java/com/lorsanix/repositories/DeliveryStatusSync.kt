/*
 * Runs the delivery-status table step when the previous step reported true, then hands
 * ApiUsageSync on as the next step.
 */
package com.lorsanix.repositories

import com.lorsanix.base.ApiResult

internal class DeliveryStatusSync(
    private val repository: SyncRepository,
    private val callback: (ApiResult<*>) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            repository.syncDeliveryStatuses(repository.buildTableRequest("tbl_delivery_status"), ApiUsageSync(repository, callback))
        } else {
            // On false: clear the syncing flag and report Success(true), ending the chain.
            repository.isSyncing = false
            callback(ApiResult.Success(true))
        }
    }
}
