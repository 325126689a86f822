/*
 * Flattens a nullable message and details pair into an Android Parcel and rebuilds it from one, so
 * the value can pass between components.
 */
package com.lorsanix.model.graphHopper.response

import android.os.Parcel
import android.os.Parcelable

data class HintDTO (
    val message: String?,
    val details: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(details)
    }

    companion object CREATOR : Parcelable.Creator<HintDTO> {
        override fun createFromParcel(parcel: Parcel): HintDTO {
            // Reads message and then details, the same order writeToParcel writes them, so
            // swapping either side would exchange the two fields.
            return HintDTO(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HintDTO?> {
            return arrayOfNulls(size)
        }
    }
}
