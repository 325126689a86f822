/*
 * Response wrapper with a required code, an optional UserSubscriptionDTO payload and an optional
 * message.
 */
package com.lorsanix.model.billing

data class SubscriptionResponseBean(
    val code: Int,
    val data: UserSubscriptionDTO? = null,
    val message: String? = null
)
