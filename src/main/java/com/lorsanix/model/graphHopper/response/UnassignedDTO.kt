/*
 * Holds service strings and optional detail entries, and moves both through an Android Parcel;
 * each non-null detail is written by UnAssignDetailDTO's own writeToParcel and read back by its
 * CREATOR, so both sides must keep one layout.
 */
package com.lorsanix.model.graphHopper.response

import android.os.Parcel
import android.os.Parcelable

data class UnassignedDTO(

	val services: List<String>?,

	val details: List<UnAssignDetailDTO?>?
):Parcelable{

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeStringList(services)
		// Presence flag for the list, then its size, then a flag before each element
		if (details == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(details.size)
			for (detail in details) {
				if (detail == null) {
					parcel.writeInt(0)
					continue
				}
				parcel.writeInt(1)
				// The detail's fields follow its flag inline, so the reader calls the detail
				// CREATOR at this same point.
				detail.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<UnassignedDTO> {
		override fun createFromParcel(parcel: Parcel): UnassignedDTO {
			val services = parcel.createStringArrayList()
			var details: ArrayList<UnAssignDetailDTO?>? = null
			// Example: [d, null] is written as 1, 2, 1, d's fields, 0; a leading 0 restores a null
			// list rather than an empty one.
			if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				details = ArrayList(size)
				for (i in 0 until size) {
					details.add(if (parcel.readInt() == 0) null else UnAssignDetailDTO.CREATOR.createFromParcel(parcel))
				}
			}
			return UnassignedDTO(services, details)
		}

		override fun newArray(size: Int): Array<UnassignedDTO?> {
			return arrayOfNulls(size)
		}
	}
}
