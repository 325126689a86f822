/*
 * Makes an activity record, with its nested Address, its timing values and two load lists,
 * passable through an Android Parcel. Parcel data carries no field names, so writeToParcel and the
 * Parcel constructor must handle the fields in exactly the same order and encoding. CREATOR is
 * what Android calls to rebuild the object, and it simply delegates to that constructor.
 */
package com.lorsanix.model.graphHopper.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Activity(
    val address: Address,
    val arr_time: Int?,
    val distance: Int?,
    val driving_time: Int?,
    val end_time: Int?,
    val id: String,
    val load_after: List<Int>,
    val load_before: List<Int>,
    val location_id: String,
    val preparation_time: Int,
    val type: String,
    val waiting_time: Int
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
            Address.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!,
            parcel.createIntArray()!!.toList(),
            parcel.createIntArray()!!.toList(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The address is written inline with no presence flag, so it must be non-null. It is read
        // back first, by calling Address.CREATOR directly.
        address.writeToParcel(parcel, flags)
        if (arr_time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(arr_time)
        }

        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distance)
        }

        if (driving_time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(driving_time)
        }

        if (end_time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(end_time)
        }
        parcel.writeString(id)
        // The size is written before the elements, which is the layout createIntArray expects. So
        // [3, 5] is written as 2, 3, 5 and reads back as the same two-element list, and an empty
        // list writes just 0.
        parcel.writeInt(load_after.size)
        load_after.forEach { parcel.writeInt(it) }
        parcel.writeInt(load_before.size)
        load_before.forEach { parcel.writeInt(it) }
        parcel.writeString(location_id)
        parcel.writeInt(preparation_time)
        parcel.writeString(type)
        parcel.writeInt(waiting_time)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Activity> {
        override fun createFromParcel(parcel: Parcel): Activity {
            return Activity(parcel)
        }

        override fun newArray(size: Int): Array<Activity?> {
            return arrayOfNulls(size)
        }
    }
}
