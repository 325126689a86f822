/*
 * Holds a status code, a message and optional sync data: a table name, a timestamp and an untyped
 * list.
 */
package com.lorsanix.network.requestBody

data class SyncTableWorkerResponse(
    val code: Int,
    val message: String,
    val data: SyncParameters?
) {
    inner class SyncParameters(
    ) {
        var table_name: String? = null
        var timestamp: Long? = null

        var list: List<Any?>? = null
    }
}
