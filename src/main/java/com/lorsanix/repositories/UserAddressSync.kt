package com.lorsanix.repositories

import result.Result

internal class UserAddressSync(
    private val repository: SyncRepository,
    private val callback: (Result) -> Unit
) : (Boolean) -> Unit {
    /**
     * Third step; a failed earlier step skips every later table yet still reports Success(true).
     */
    override fun invoke(p1: Boolean) {
        if (p1) {
            repository.syncUserAddresses(repository.buildTableRequest("tbl_users_address"), RecentAddressSync(repository, callback))
        } else {
            repository.isSyncing = false
            callback(Result.Success(true))
        }
    }
}
