/*
 * Carries an id, an optional numeric code and a reason, and copies them through an Android Parcel
 * field by field, reading back in the order they were written.
 */
package com.lorsanix.model.graphHopper.response

import android.os.Parcel
import android.os.Parcelable

data class UnAssignDetailDTO(

	val id: String?,

	val code: Int?,

	val reason: String?
):Parcelable{

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		// A leading flag tells whether the nullable code follows
		if (code == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(code)
		}
		parcel.writeString(reason)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<UnAssignDetailDTO> {
		override fun createFromParcel(parcel: Parcel): UnAssignDetailDTO {
			return UnAssignDetailDTO(
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString())
		}

		override fun newArray(size: Int): Array<UnAssignDetailDTO?> {
			return arrayOfNulls(size)
		}
	}
}
