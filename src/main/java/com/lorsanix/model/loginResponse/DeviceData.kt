/*
 * Holds device model names and an update time, mapped from JSON keys through Gson annotations, and
 * passes through an Android Parcel or Java serialization.
 */
package com.lorsanix.model.loginResponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeviceData (
	@SerializedName("v_device_model_name") val vDeviceModelName : String? = null,
	@SerializedName("v_device_model") val vDeviceModel : String? = null,
	@SerializedName("updated_at") val updatedAt : Long? = 0L
):Parcelable, java.io.Serializable{

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(vDeviceModelName)
		parcel.writeString(vDeviceModel)
		// A leading flag tells whether the nullable timestamp follows
		if (updatedAt == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(updatedAt)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DeviceData> {
		override fun createFromParcel(parcel: Parcel): DeviceData {
			return DeviceData(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readLong())
		}

		override fun newArray(size: Int): Array<DeviceData?> {
			return arrayOfNulls(size)
		}
	}
}
