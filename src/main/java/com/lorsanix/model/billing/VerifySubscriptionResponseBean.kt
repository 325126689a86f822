/*
 * Carries a verification reply: a status code, data that defaults to an empty
 * VerifySubscriptionData, an EngageClass value and an optional message.
 */
package com.lorsanix.model.billing

import com.lorsanix.model.EngageClass
import com.lorsanix.model.billing.VerifySubscriptionData

data class VerifySubscriptionResponseBean(
    val code: Int,
    val data: VerifySubscriptionData = VerifySubscriptionData(),
    val engageResponse: EngageClass,
    val message: String? = null
)
