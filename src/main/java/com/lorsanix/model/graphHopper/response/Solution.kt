/*
 * Holds the summary totals of a solution together with its Route list and an UnassignedDTO, and
 * flattens them into a Parcel. The writer emits thirteen fields in a fixed sequence, nesting each
 * route and the unassigned record inline, and the creator reads that sequence back, so both
 * methods must change together.
 */
package com.lorsanix.model.graphHopper.response

import android.os.Parcel
import android.os.Parcelable

data class Solution(
    val completion_time: Int,
    val costs: Int,
    val distance: Int,
    val max_operation_time: Int,
    val no_unassigned: Int,
    val no_vehicles: Int,
    val preparation_time: Int,
    val routes: List<Route>,
    val service_duration: Int,
    val time: Int,
    val transport_time: Int,
    val unassigned: UnassignedDTO,
    val waiting_time: Int
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(completion_time)
        parcel.writeInt(costs)
        parcel.writeInt(distance)
        parcel.writeInt(max_operation_time)
        parcel.writeInt(no_unassigned)
        parcel.writeInt(no_vehicles)
        parcel.writeInt(preparation_time)
        // Routes are written as a count followed by each Route inline, with no class name, which
        // matches the loop that calls Route.CREATOR.
        parcel.writeInt(routes.size)
        routes.forEach {it.writeToParcel(parcel,flags)}
        parcel.writeInt(service_duration)
        parcel.writeInt(time)
        parcel.writeInt(transport_time)
        // The unassigned record sits inline between transport_time and waiting_time, and
        // UnassignedDTO.CREATOR reads it back at that same point.
        unassigned.writeToParcel(parcel,flags)
        parcel.writeInt(waiting_time)

    }

    companion object CREATOR : Parcelable.Creator<Solution> {
        override fun createFromParcel(parcel: Parcel): Solution {
            // The first seven fields and the routes are read into locals, and the rest are read as
            // constructor arguments evaluated left to right. For example, after two routes the
            // next three ints become service_duration, time and transport_time.
            val completionTime = parcel.readInt()
            val costs = parcel.readInt()
            val distance = parcel.readInt()
            val maxOperationTime = parcel.readInt()
            val noUnassigned = parcel.readInt()
            val noVehicles = parcel.readInt()
            val preparationTime = parcel.readInt()
            val size = parcel.readInt()
            val routes = ArrayList<Route>(size)
            for (i in 0 until size) {
                routes.add(Route.CREATOR.createFromParcel(parcel))
            }
            return Solution(
                completionTime,
                costs,
                distance,
                maxOperationTime,
                noUnassigned,
                noVehicles,
                preparationTime,
                routes,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                UnassignedDTO.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Solution?> {
            return arrayOfNulls(size)
        }
    }


}
