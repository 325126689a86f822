/*
 * Holds one user's subscription record as mutable nullable fields and lets it be passed between
 * Android components as a Parcelable. The parcel constructor and writeToParcel are a matched pair
 * that read and write every field in one fixed order, which differs from the declaration order.
 * CREATOR is what Android calls to rebuild an instance from a parcel. The remaining methods only
 * read fields, turning raw platform, plan type, status and trial codes into display strings.
 */
package com.lorsanix.model.billing

import android.os.Parcel
import android.os.Parcelable
import com.lorsanix.enums.PlanTypeEnum

class UserSubscriptionDTO() : Parcelable {
    var v_product_id: String? = ""
    var is_trial_period: Int? = 0
    var is_in_intro_offer_period: Int? = 0

    var transaction_id: String? = "0"
    var original_transaction_id: String? = "0"
    var subscription_status: Int? = 0
    var purchase_date: Long? = 0
    var original_purchase_date: Long? = 0
    /**
     * Starts at 0 rather than null, so newGetSubscriptionStatusLabel treats a freshly built object
     * as having an expiry date.
     */
    var expires_date: Long? = 0
    var cancel_date: Long? = 0
    var receipt_data: String? = ""
    /**
     * The default "2" makes getPlatformLable return "android" for a freshly built object.
     */
    var platform: String? = "2"
    var priceAsPerLocale: String? = ""
    var is_new_purchase: String? = "1"
    var e_subscription_plan_type: String? = ""
    var currency: String? = ""
    var price: String? = ""
    var language: String? = ""
    var addOn: String? = ""
    var e_original_subscription_status: String? = ""
    var free_trial_purchase_date: Long? = 0
    var free_trial_expires_date: Long? = 0
    var first_subscription_purchase_date: Long? = 0
    var first_subscription_expires_date: Long? = 0
    var e_row_status: Int? = 0
    var tiisPlanActive: Int? = 0
    var tiIsAutoRenewing: Int? = 0
    var e_environment: String? = ""
    var created_at: Long? = 0
    var updated_at: Long? = 0
    var v_order_id : String? = null
    var v_api_version : String? = null

    /**
     * Parcel stores no field names, so each read here must sit at the same position as its write
     * in writeToParcel; one swapped or missing read shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        e_environment = parcel.readString()
        v_product_id = parcel.readString()
        // readValue returns the boxed value that writeValue stored, null included; the safe cast
        // leaves the field null if that value is not an Int.
        is_trial_period = parcel.readValue(Int::class.java.classLoader) as? Int
        is_in_intro_offer_period = parcel.readValue(Int::class.java.classLoader) as? Int
        transaction_id = parcel.readString()
        original_transaction_id = parcel.readString()
        v_order_id = parcel.readString()
        subscription_status = parcel.readValue(Int::class.java.classLoader) as? Int
        purchase_date = parcel.readValue(Long::class.java.classLoader) as? Long
        original_purchase_date = parcel.readValue(Long::class.java.classLoader) as? Long
        expires_date = parcel.readValue(Long::class.java.classLoader) as? Long
        cancel_date = parcel.readValue(Long::class.java.classLoader) as? Long
        receipt_data = parcel.readString()
        platform = parcel.readString()
        priceAsPerLocale = parcel.readString()
        is_new_purchase = parcel.readString()
        e_subscription_plan_type = parcel.readString()
        currency = parcel.readString()
        price = parcel.readString()
        language = parcel.readString()
        addOn = parcel.readString()
        e_original_subscription_status = parcel.readString()
        free_trial_purchase_date = parcel.readValue(Long::class.java.classLoader) as? Long
        free_trial_expires_date = parcel.readValue(Long::class.java.classLoader) as? Long
        first_subscription_purchase_date = parcel.readValue(Long::class.java.classLoader) as? Long
        first_subscription_expires_date = parcel.readValue(Long::class.java.classLoader) as? Long
        v_api_version = parcel.readString()
        e_row_status = parcel.readValue(Int::class.java.classLoader) as Int
        tiisPlanActive = parcel.readValue(Int::class.java.classLoader) as Int
        tiIsAutoRenewing = parcel.readValue(Int::class.java.classLoader) as Int
        created_at = parcel.readValue(Long::class.java.classLoader) as? Long
        updated_at = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    /**
     * Nullable numbers go through writeValue so that null survives the round trip, and writeString
     * also carries null. A new field must be added at the matching position here and in the parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(e_environment)
        parcel.writeString(v_product_id)
        parcel.writeValue(is_trial_period)
        parcel.writeValue(is_in_intro_offer_period)
        parcel.writeString(transaction_id)
        parcel.writeString(original_transaction_id)
        parcel.writeString(v_order_id)
        parcel.writeValue(subscription_status)
        parcel.writeValue(purchase_date)
        parcel.writeValue(original_purchase_date)
        parcel.writeValue(expires_date)
        parcel.writeValue(cancel_date)
        parcel.writeString(receipt_data)
        parcel.writeString(platform)
        parcel.writeString(priceAsPerLocale)
        parcel.writeString(is_new_purchase)
        parcel.writeString(e_subscription_plan_type)
        parcel.writeString(currency)
        parcel.writeString(price)
        parcel.writeString(language)
        parcel.writeString(addOn)
        parcel.writeString(e_original_subscription_status)
        parcel.writeValue(free_trial_purchase_date)
        parcel.writeValue(free_trial_expires_date)
        parcel.writeValue(first_subscription_purchase_date)
        parcel.writeValue(first_subscription_expires_date)
        parcel.writeString(v_api_version)
        parcel.writeValue(e_row_status)
        parcel.writeValue(tiisPlanActive)
        parcel.writeValue(tiIsAutoRenewing)
        parcel.writeValue(created_at)
        parcel.writeValue(updated_at)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR when unparceling; newArray returns a
     * null-filled array for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<UserSubscriptionDTO> {
        override fun createFromParcel(parcel: Parcel): UserSubscriptionDTO {
            return UserSubscriptionDTO(parcel)
        }

        override fun newArray(size: Int): Array<UserSubscriptionDTO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Falls back to an empty string when the lookup by the raw plan type returns null.
     */
    fun getPlanType(): String {
        return PlanTypeEnum.getNameByType(e_subscription_plan_type) ?: ""
    }


    /**
     * Maps "1" to "ios" and "2" to "android"; any other value, null or empty included, gives
     * "web".
     */
    fun getPlatformLable() : String {
        return if (platform == "1")
            "ios"
        else if (platform == "2")
            "android"
        else
            return "web"
    }

    /**
     * Status 1 with trial 1 gives "Free Trial", and status 1 with trial 0 gives "Subscribed";
     * status 0 gives "UnSubscribed" whatever the trial flag. Anything else, such as status 1 with
     * a null trial flag, falls through to "Not Started".
     */
    fun getSubscriptionStatusLable() : String {
        if (subscription_status == 1 && is_trial_period == 1 ) {
            return "Free Trial"
        }else if(subscription_status == 1 && is_trial_period == 0){
            return "Subscribed"
        }else if(subscription_status == 0 ){
            return "UnSubscribed"
        }
        return "Not Started"
    }

    /**
     * Starts from "Unsubscribed" and changes the label only when subscription_status is 1. Trial 1
     * with a non-null expires_date gives "Free Trail Cancel", trial 1 with a null expires_date
     * gives "Free Trial", and trial 0 gives "Subscribed". Example: a new object set to status 1
     * and trial 1 keeps its default expires_date of 0, so the result is "Free Trail Cancel".
     */
    fun newGetSubscriptionStatusLabel() : String{

        var subscrption_STatus = "Unsubscribed"
        if (subscription_status == 1){
            if (subscription_status == 1 && is_trial_period == 1 && expires_date != null ) {
                subscrption_STatus = "Free Trail Cancel"
            } else if (subscription_status == 1 && is_trial_period == 1 ) {
                subscrption_STatus = "Free Trial"
            } else if(subscription_status == 1 && is_trial_period == 0){
                subscrption_STatus = "Subscribed"
            } else if(subscription_status == 0  && expires_date == null ){
                subscrption_STatus = "No Charge To CC"
            }else if(subscription_status == 0 ){
                subscrption_STatus = "Unsubscribed"
            }
        }
        return subscrption_STatus
    }

}
