/*
 * Carries an import column selection between Android components as a Parcelable. The Parcel
 * constructor must read the fields in the same order that writeToParcel writes them.
 */
package com.lorsanix.model.report

import android.os.Parcel
import android.os.Parcelable

data class ImportSelectionDTO(
    var predefineColumnName: String? = null,
    var columnName: String? = null,
    var selectedValues: List<String>? = null,
    var message: String? = null
) : Parcelable {
    /**
     * Reads the four fields in write order. A null selectedValues list comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(predefineColumnName)
        parcel.writeString(columnName)
        parcel.writeStringList(selectedValues)
        parcel.writeString(message)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the name CREATOR when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ImportSelectionDTO> {
        override fun createFromParcel(parcel: Parcel): ImportSelectionDTO {
            return ImportSelectionDTO(parcel)
        }

        override fun newArray(size: Int): Array<ImportSelectionDTO?> {
            return arrayOfNulls(size)
        }
    }
}
