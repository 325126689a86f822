package com.lorsanix.analytics.eventlog

import com.lorsanix.model.CommonBean

/**
 * Reply of the event log: syncStatus 1 when the events were taken, else data holds the error.
 */
data class SyncResult(
    val syncStatus: Int = 0,
    val data: CommonBean? = null
)
