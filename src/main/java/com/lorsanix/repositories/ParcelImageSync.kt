/*
 * Runs the parcel-images table step when the previous step reported true, with FinishSync as the
 * step that follows it.
 */
package com.lorsanix.repositories

import com.lorsanix.base.ApiResult

internal class ParcelImageSync(
    private val repository: SyncRepository,
    private val callback: (ApiResult<*>) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            repository.syncParcelImages(repository.buildTableRequest("tbl_route_stop_parcel_images"), FinishSync(repository, callback))
        } else {
            // On false the chain ends early: the syncing flag is cleared and the callback gets
            // Success(true).
            repository.isSyncing = false
            callback(ApiResult.Success(true))
        }
    }
}
