/*
 * Carries ten nullable strings: ids, country, app version, environment, platform, user email and
 * user name. It makes them Parcelable by writing and reading them in constructor order. Since
 * every field is a string, nothing checks that createFromParcel reads in the same order
 * writeToParcel writes. Swapping two lines silently swaps the values, so both lists must change
 * together. user_name has no default, so any constructor call must supply it.
 */
package com.lorsanix.model.graphHopper

import android.os.Parcel

data class GraphHopperClient constructor(var id: String? = null,
                                         var user_id: String? = null,
                                         var route_id: String? = null,
                                         var app_id: String? = null,
                                         var country: String? = null,
                                         var app_version: String? = null,
                                         var environment: String? = null,
                                         var app_platform: String? = null,
                                         var user_email: String? = null,
                                         var user_name: String?) : android.os.Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so null fields need no flag here, unlike the numeric
        // DTOs.
        out.writeString(id)
        out.writeString(user_id)
        out.writeString(route_id)
        out.writeString(app_id)
        out.writeString(country)
        out.writeString(app_version)
        out.writeString(environment)
        out.writeString(app_platform)
        out.writeString(user_email)
        out.writeString(user_name)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0;
    }

    companion object {
        @JvmField
        final val CREATOR: android.os.Parcelable.Creator<GraphHopperClient> =
                object : android.os.Parcelable.Creator<GraphHopperClient> {
                    override fun createFromParcel(parcel: Parcel): GraphHopperClient {
                        // Each readString fills the next constructor parameter by position, so the
                        // tenth read becomes user_name.
                        return GraphHopperClient(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                        )
                    }

                    // The framework fills the array returned here with instances it unparcels.
                    override fun newArray(size: Int): Array<GraphHopperClient?> {
                        return arrayOfNulls(size)
                    }
                }


    }
}
