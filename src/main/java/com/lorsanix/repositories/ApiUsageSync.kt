package com.lorsanix.repositories

import result.Result

internal class ApiUsageSync(
    private val repository: SyncRepository,
    private val callback: (Result) -> Unit
) : (Boolean) -> Unit {
    /**
     * Sixth step; parcel images are requested only after every earlier table succeeded.
     */
    override fun invoke(p1: Boolean) {
        if (p1) {
            repository.syncApiUsage(repository.buildTableRequest("tbl_users_api_usage"), ParcelImageSync(repository, callback))
        } else {
            repository.isSyncing = false
            callback(Result.Success(true))
        }
    }
}
