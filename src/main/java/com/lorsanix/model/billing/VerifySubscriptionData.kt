package com.lorsanix.model.billing

/**
 * The subscription as verify-subscription returns it; saved like the other subscription
 * records. Empty when no plan was verified.
 */
class VerifySubscriptionData {
    var v_product_id: String? = null
    var e_subscription_plan_type: String? = null
    var subscription_status: Int? = null
    var is_trial_period: Int? = null
    var purchase_date: Long? = null
    var expires_date: Long? = null
    var transaction_id: String? = null
    var original_transaction_id: String? = null
    var platform: String? = null
    var addOn: String? = null
    var tiIsAutoRenewing: Int? = null
}
