package com.lorsanix.analytics.model

/**
 * One analytics event kept offline until the event log worker sends it.
 */
data class FeEvent(
    val event_name: String? = null,
    val event_time: Long? = null,
    val properties: Map<String, Any?>? = null
)
