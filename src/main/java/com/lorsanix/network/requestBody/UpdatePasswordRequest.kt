/*
 * Holds the current and new password, which Gson names password and v_new_password, and implements
 * Parcelable by hand.
 */
package com.lorsanix.network.requestBody

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UpdatePasswordRequest(

    @SerializedName("password")
    var password: String? = null,
    @SerializedName("v_new_password")
    var newPassword: String? = null,
) : Parcelable {
    /**
     * Reads both strings in the same order writeToParcel writes them; if either order changed, the
     * two passwords would be swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(password)
        parcel.writeString(newPassword)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android needs this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UpdatePasswordRequest> {
        override fun createFromParcel(parcel: Parcel): UpdatePasswordRequest {
            return UpdatePasswordRequest(parcel)
        }

        override fun newArray(size: Int): Array<UpdatePasswordRequest?> {
            return arrayOfNulls(size)
        }
    }
}
