/*
 * Holds one person's attendance totals, with Gson field mappings for JSON and a Parcelable form
 * for passing between components. The totals are absent and present counts, worked hours, working
 * days and working hours. writeToParcel emits fields in declaration order, writing strings
 * directly and nullable numbers as an int presence flag plus the value. CREATOR mirrors that
 * order. The two Int fields use writeInt after the flag and the three Double fields use
 * writeDouble, so the reader must use the matching readInt or readDouble at each position.
 */
package com.draroria.smartadminapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AttendanceSummaryPersonal(
    @field:SerializedName("absent") var absent: Int?,
    @field:SerializedName("id") var id: String,
    @field:SerializedName("name") var name: String?,
    @field:SerializedName("present")  var present: Int?,
    @field:SerializedName("total_worked_hours")  var totalWorkedHours: Double?,
    @field:SerializedName("total_working_days")  var totalWorkingDays: Double?,
    @field:SerializedName("total_working_hour")  var totalWorkingHour: Double?) : Parcelable {

    /**
     * Gives callers a no-argument instance in which every nullable total starts out null.
     */
    constructor() : this(null, "", null, null, null, null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        absent.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(id)
        parcel.writeString(name)
        present.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // The presence flag is still written as an int even though the value that follows is a
        // Double.
        totalWorkedHours.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        totalWorkingDays.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        totalWorkingHour.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AttendanceSummaryPersonal> {
            override fun createFromParcel(parcel: Parcel): AttendanceSummaryPersonal {
                // The id is read with !! because writeToParcel always writes the non-null id
                // string in that position.
                return AttendanceSummaryPersonal(
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                    parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                    parcel.readInt().let { if (it == 0) null else parcel.readDouble() }
                )
            }

            override fun newArray(size: Int): Array<AttendanceSummaryPersonal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
