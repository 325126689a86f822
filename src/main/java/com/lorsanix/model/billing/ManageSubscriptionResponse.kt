/*
 * Gson model for a response carrying a code, a message and a data object; data defaults to an
 * empty ManageSubscriptionData, not null, when built without arguments.
 */
package com.lorsanix.model.billing

import com.google.gson.annotations.SerializedName

data class ManageSubscriptionResponse (

  @SerializedName("code"    ) var code    : Int?                    = null,
  @SerializedName("message" ) var message : String?                 = null,
  @SerializedName("data"    ) var data    : ManageSubscriptionData? = ManageSubscriptionData()

)
