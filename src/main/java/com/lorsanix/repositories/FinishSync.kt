/*
 * Last step of the table sync chain: on true it persists routes, stops, users and API usage in
 * that order, then clears isSyncing and reports Success(true).
 */
package com.lorsanix.repositories

import com.lorsanix.base.ApiResult

internal class FinishSync(
    private val repository: SyncRepository,
    private val callback: (ApiResult<*>) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        repository.let { repo ->
            if (p1) {
                repo.persistRoutes()
                repo.persistStops()
                repo.persistUsers()
                repo.persistApiUsage()
                repo.isSyncing = false
                callback(ApiResult.Success(true))
            } else {
                // A false flag skips every persist call but still ends with Success(true).
                repo.isSyncing = false
                callback(ApiResult.Success(true))
            }
        }
    }
}
