/*
 * Makes a result record passable through an Android Parcel: identifiers, credit and timing fields,
 * plus an optional Solution, optional custom fields, an optional message and optional hints.
 * writeToParcel lays the fields out in declaration order and the Parcel constructor reads them
 * back in that order, so adding, removing or reordering a field means changing both. Each nullable
 * nested object is prefixed with a 1/0 presence flag, and CREATOR delegates to the constructor.
 */
package com.lorsanix.model.graphHopper.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lorsanix.model.graphHopper.CustomFieldRequest

@Keep
data class GraphHopperDirectionResult(
    val _id: String,
    val copyrights: List<String>,
    val job_id: String,
    val packageCredits: String,
    val processing_time: Int,
    val remainingCredits: String,
    val request_id: String,
    val socketId: String,
    val solution: Solution?,
    val custom_fields: CustomFieldRequest?,
    val spentCredits: String,
    val status: String,
    val waiting_time_in_queue: Int,
    val message: String?,
    val hints: List<HintDTO?>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Solution.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CustomFieldRequest.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // Hints use two levels of flag, one for the list and one per element. So [hintA,
                // null] is written as 1, 2, 1, hintA's fields, 0, and it is rebuilt with the null
                // kept in place.
                val length = parcel.readInt()
                val hints = mutableListOf<HintDTO?>()
                repeat(length) {
                    hints.add(
                            if (parcel.readInt() == 0) null else HintDTO.CREATOR.createFromParcel(parcel)
                    )
                }
                hints
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeStringList(copyrights)
        parcel.writeString(job_id)
        parcel.writeString(packageCredits)
        parcel.writeInt(processing_time)
        parcel.writeString(remainingCredits)
        parcel.writeString(request_id)
        parcel.writeString(socketId)

        if (solution == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            solution.writeToParcel(parcel, flags)
        }


        if (custom_fields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            custom_fields.writeToParcel(parcel, flags)
        }


        parcel.writeString(spentCredits)
        parcel.writeString(status)
        parcel.writeInt(waiting_time_in_queue)
        parcel.writeString(message)

        if (hints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hints.size)
            hints.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GraphHopperDirectionResult> {
        override fun createFromParcel(parcel: Parcel): GraphHopperDirectionResult {
            return GraphHopperDirectionResult(parcel)
        }

        override fun newArray(size: Int): Array<GraphHopperDirectionResult?> {
            return arrayOfNulls(size)
        }
    }
}
