package com.lorsanix.base

import com.lorsanix.enums.AnalyticsEventEnum

/**
 * BaseActivity as the bottom sheets reach it: the route-list sheet casts its activity to this type
 * for the stored preferences (BaseActivity.getSharedPreferences) and for tracking events.
 */
abstract class AbstractBaseActivity : BaseActivity() {

    /**
     * Sends the event the way BaseActivity.addAnalyticalEvent does, also while offline.
     */
    fun trackEvent(event: AnalyticsEventEnum, properties: HashMap<String, Any?>? = null) {
        addAnalyticalEvent(event, false, properties, false, false)
    }
}
