/*
 * Pairs a type string with a value string. writeToParcel writes them as two strings in that order,
 * and CREATOR reads them back in the same order.
 */
package com.lorsanix.model.graphHopper

import android.os.Parcel

data class ObjectiveDTO constructor(var type: String? = null,
                                    var value: String? = null) : android.os.Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(value)

    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object {
        @JvmField
        final val CREATOR: android.os.Parcelable.Creator<ObjectiveDTO> =
                object : android.os.Parcelable.Creator<ObjectiveDTO> {
                    // The first read becomes type and the second becomes value. Swapping either
                    // side's order would swap the fields without any error.
                    override fun createFromParcel(parcel: Parcel): ObjectiveDTO {
                        return ObjectiveDTO(
                                parcel.readString(),
                                parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<ObjectiveDTO?> {
                        return arrayOfNulls(size)
                    }
                }


    }
}
