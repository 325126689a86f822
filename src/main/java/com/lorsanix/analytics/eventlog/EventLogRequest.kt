package com.lorsanix.analytics.eventlog

import com.lorsanix.analytics.model.FeEvent

/**
 * Body of the event log call: the offline events to deliver.
 */
data class EventLogRequest(
    val data: List<FeEvent>? = null
)
