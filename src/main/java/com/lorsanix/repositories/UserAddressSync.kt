/*
 * Runs the user-address table step when the previous step reported true, handing RecentAddressSync
 * on as the next step.
 */
package com.lorsanix.repositories

import com.lorsanix.base.ApiResult

internal class UserAddressSync(
    private val repository: SyncRepository,
    private val callback: (ApiResult<*>) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            repository.syncUserAddresses(repository.buildTableRequest("tbl_users_address"), RecentAddressSync(repository, callback))
        } else {
            // On false: clear the syncing flag and report Success(true), ending the chain.
            repository.isSyncing = false
            callback(ApiResult.Success(true))
        }
    }
}
