/*
 * Holds three Gson-mapped flags for a subscription section. Each flag is false when its JSON key
 * is absent.
 */
package com.lorsanix.model.remoteConfig

import com.google.gson.annotations.SerializedName

data class SubscriptionSectionModel(
    @SerializedName("show_manage_subscription")
    var showManageSubscription: Boolean = false,

    @SerializedName("show_cancel_subscription")
    var showCancelSubscription: Boolean = false,

    @SerializedName("show_subscription_info")
    var showSubscriptionInfo: Boolean = false
)
