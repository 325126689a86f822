/*
 * Holds a vehicle type id and a profile string. writeToParcel writes them as two strings in that
 * order, and CREATOR reads them back in the same order.
 */
package com.lorsanix.model.graphHopper

import android.os.Parcel

data class VehicleTypeDTO constructor(var type_id: String? = null,
                                      var profile: String? = null) : android.os.Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type_id)
        out.writeString(profile)

    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object {
        @JvmField
        final val CREATOR: android.os.Parcelable.Creator<VehicleTypeDTO> =
                object : android.os.Parcelable.Creator<VehicleTypeDTO> {
                    // The first read becomes type_id and the second becomes profile. Both may be
                    // null, which writeString and readString carry through.
                    override fun createFromParcel(parcel: Parcel): VehicleTypeDTO {
                        return VehicleTypeDTO(
                                parcel.readString(),
                                parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<VehicleTypeDTO?> {
                        return arrayOfNulls(size)
                    }
                }


    }
}
