/*
 * Holds a location id, longitude, latitude and curbside string for GraphHopper and makes it
 * Parcelable so Android can pass it between components. writeToParcel and CREATOR.createFromParcel
 * share one fixed field order: id, lon, lat, then curbside. The two must change together, because
 * a mismatch shifts every later read. Curbside defaults to the string of
 * GraphHopperRoadSideEnum.ANY.
 */
package com.lorsanix.model.graphHopper

import android.os.Parcel

import com.lorsanix.enums.GraphHopperRoadSideEnum

data class GraphHopperAddressDTO constructor(var location_id: String? = null,
                                             var lon: Double? = null,
                                             var lat: Double? = null,
                                             var curbside: String? = GraphHopperRoadSideEnum.ANY.enumStringValue) : android.os.Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(location_id)
        // A leading 0 marks a null value, a leading 1 a present value that follows.
        if (lon == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(lon!!);
        }

        if (lat == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(lat!!);
        }

        // Curbside goes last, matching the last readString in createFromParcel.
        out.writeString(curbside)

    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0;
    }

    companion object {
        @JvmField
        final val CREATOR: android.os.Parcelable.Creator<GraphHopperAddressDTO> =
                object : android.os.Parcelable.Creator<GraphHopperAddressDTO> {
                    override fun createFromParcel(parcel: Parcel): GraphHopperAddressDTO {
                        // Arguments are evaluated left to right, so each readInt flag is read just
                        // before its double. For example, lon null and lat 2.5 are written as id,
                        // 0, 1, 2.5, curbside and read back the same way.
                        return GraphHopperAddressDTO(
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readDouble(),
                                if (parcel.readInt() == 0) null else parcel.readDouble(),
                                parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<GraphHopperAddressDTO?> {
                        return arrayOfNulls(size)
                    }
                }


    }
}
