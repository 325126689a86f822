package com.lorsanix.utils

import android.content.Context

/**
 * Plan names and billing periods for the sales chat screen.
 */
object SubscriptionUtils {

    fun getProductName(context: Context?, productId: String?): String = AppSettings.getPlanName(context, productId)

    fun formatPeriod(period: String?, showOne: Boolean = false): String = AppSettings.formatPeriod(period, showOne)
}
