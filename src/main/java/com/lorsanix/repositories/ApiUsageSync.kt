/*
 * Runs the API-usage table step of the sync chain when the previous step reported true, handing
 * ParcelImageSync on as the step after it.
 */
package com.lorsanix.repositories

import com.lorsanix.base.ApiResult

internal class ApiUsageSync(
    private val repository: SyncRepository,
    private val callback: (ApiResult<*>) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            repository.syncApiUsage(repository.buildTableRequest("tbl_users_api_usage"), ParcelImageSync(repository, callback))
        } else {
            // On false the chain stops here: the syncing flag is cleared and the callback still
            // gets Success(true).
            repository.isSyncing = false
            callback(ApiResult.Success(true))
        }
    }
}
