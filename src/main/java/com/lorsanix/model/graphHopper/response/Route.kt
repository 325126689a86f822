/*
 * Describes one route: its activities, timing and distance figures, encoded points, an optional
 * list of PolyLinePointDTO points, and the shift and vehicle ids. writeToParcel and
 * createFromParcel share one fixed field order, so any added field must be written and read at the
 * same position.
 */
package com.lorsanix.model.graphHopper.response

import android.os.Parcel
import android.os.Parcelable

data class Route(
    val activities: List<Activity>,
    val completion_time: Int,
    val distance: Int,
    val points: String,
    val points_arr: List<PolyLinePointDTO>?,
    val preparation_time: Int,
    val service_duration: Int,
    val shift_id: String,
    val transport_time: Int,
    val vehicle_id: String,
    val waiting_time: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Activities are written as a count followed by each record inline, and are read back
        // through Activity.CREATOR.
        parcel.writeInt(activities.size)
        activities.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(completion_time)
        parcel.writeInt(distance)
        parcel.writeString(points)
        // A 0/1 flag keeps null distinct from an empty list: null writes only 0, while an empty
        // list writes 1 and then a size of 0.
        if ((points_arr == null)) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(points_arr.size)
            // writeParcelable stores the class name with each point, which is why the reader
            // passes a class loader to readParcelable.
            points_arr.forEach { parcel.writeParcelable(it, flags) }
        }
        parcel.writeInt(preparation_time)
        parcel.writeInt(service_duration)
        parcel.writeString(shift_id)
        parcel.writeInt(transport_time)
        parcel.writeString(vehicle_id)
        parcel.writeInt(waiting_time)
    }

    companion object CREATOR : Parcelable.Creator<Route> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Route {
            val activitiesSize = parcel.readInt()
            val activities = ArrayList<Activity>(activitiesSize)
            for (i in 0 until activitiesSize) {
                activities.add(Activity.CREATOR.createFromParcel(parcel))
            }
            // Each !! read throws NullPointerException if points, shift_id or vehicle_id comes
            // back null. The remaining fields are read left to right in write order.
            return Route(
                activities,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val pointsArr = ArrayList<PolyLinePointDTO?>(size)
                    for (i in 0 until size) {
                        pointsArr.add(parcel.readParcelable(Route::class.java.classLoader))
                    }
                    // The list is built with a nullable element type because readParcelable
                    // returns a nullable value, then cast unchecked to List<PolyLinePointDTO>,
                    // which the Suppress annotation covers.
                    pointsArr as List<PolyLinePointDTO>
                } else null,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Route?> {
            return arrayOfNulls(size)
        }
    }
}
