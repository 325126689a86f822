/*
 * Holds nullable earliest and latest Long values and makes them Parcelable. Each value is written
 * as an int flag and then, only when present, the long itself. CREATOR reads the flag first to
 * decide whether a long follows. The field order and flag scheme must stay the same on both sides.
 */
package com.lorsanix.model.graphHopper

import android.os.Parcel

data class TimeWindowDTO constructor(var earliest: Long? = null,
                                     var latest: Long? = null) : android.os.Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0 marks a null value, a leading 1 a present value that follows.
        if (earliest == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(earliest!!)
        }


        if (latest == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(latest!!)
        }


    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object {
        @JvmField
        final val CREATOR: android.os.Parcelable.Creator<TimeWindowDTO> =
                object : android.os.Parcelable.Creator<TimeWindowDTO> {
                    override fun createFromParcel(parcel: Parcel): TimeWindowDTO {
                        // Reading is left to right: flag, optional long, flag, optional long. For
                        // example, earliest 100 and latest null are written as 1, 100, 0 and read
                        // back as earliest 100, latest null.
                        return TimeWindowDTO(
                                if (parcel.readInt() == 0) null else parcel.readLong(),
                                if (parcel.readInt() == 0) null else parcel.readLong()
                        )
                    }

                    override fun newArray(size: Int): Array<TimeWindowDTO?> {
                        return arrayOfNulls(size)
                    }
                }


    }
}
