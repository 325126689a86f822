package com.lorsanix.apiusage

import com.lorsanix.analytics.Analytics
import com.lorsanix.enums.APIUsageEnum

/**
 * The usage count, as the address screen calls it.
 */
object ApiUsageTracker {

    fun trackApiUsage(apiUsageEnum: APIUsageEnum) = Analytics.trackApiUsage(apiUsageEnum)
}
