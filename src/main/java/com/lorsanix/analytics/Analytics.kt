package com.lorsanix.analytics

import com.lorsanix.enums.APIUsageEnum
import com.lorsanix.repository.ApiUsageTracker

/**
 * Counts billed map API calls (Places, geocoding, directions) into the day's usage rows, which
 * the data sync sends as tbl_users_api_usage.
 */
object Analytics {

    fun trackApiUsage(apiUsageEnum: APIUsageEnum, count: Int = 1) {
        ApiUsageTracker.factory.getInstance().trackApiUsage(apiUsageEnum, count)
    }

    fun logApiUsage(apiUsageEnum: APIUsageEnum, count: Int) = trackApiUsage(apiUsageEnum, count)

    fun recordApiUsage(apiUsageEnum: APIUsageEnum, count: Int) = trackApiUsage(apiUsageEnum, count)
}
