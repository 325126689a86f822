/*
 * Gson model for a data object holding one html string, used as ManageSubscriptionResponse.data.
 */
package com.lorsanix.model.billing

import com.google.gson.annotations.SerializedName

data class ManageSubscriptionData (

  @SerializedName("html"    ) var html   : String? = null

)
