/*
 * Holds a list of GraphHopperDirectionResult items with total, skip and limit counts. It writes
 * them to a Parcel as a count-prefixed list followed by the three ints, and the creator reads that
 * same layout back.
 */
package com.lorsanix.model.graphHopper.response

import android.os.Parcel
import android.os.Parcelable

data class OldRouteResultCallback(
    val data: List<GraphHopperDirectionResult>,
    val total: Int,
    val skip: Int,
    val limit: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(data.size)
            // Each item writes itself inline with no class name, so the reader must call
            // GraphHopperDirectionResult.CREATOR directly rather than readParcelable.
            data.forEach { it.writeToParcel(this, flags) }
            writeInt(total)
            writeInt(skip)
            writeInt(limit)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OldRouteResultCallback> =
            object : Parcelable.Creator<OldRouteResultCallback> {
                override fun createFromParcel(source: Parcel): OldRouteResultCallback {
                    val size = source.readInt()
                    val data = ArrayList<GraphHopperDirectionResult>(size)
                    for (i in 0 until size) {
                        data.add(GraphHopperDirectionResult.CREATOR.createFromParcel(source))
                    }
                    // Arguments are evaluated left to right, so the three reads yield total, skip
                    // and limit in write order; for example, a size of 2 means two items are
                    // consumed before total is read.
                    return OldRouteResultCallback(data, source.readInt(), source.readInt(), source.readInt())
                }

                override fun newArray(size: Int): Array<OldRouteResultCallback?> =
                    arrayOfNulls(size)
            }
    }
}
