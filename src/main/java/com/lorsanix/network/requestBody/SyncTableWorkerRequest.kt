package com.lorsanix.network.requestBody

/**
 * Body of POST sync: the table, the timestamp of its last sync (0 for the first) and the changed
 * rows grouped as "new", "update" and "delete" (row ids).
 */
class SyncTableWorkerRequest {
    var table_name: String? = null
    var timestamp: Long = 0L
    var sync: Map<String?, Any?>? = null
}
