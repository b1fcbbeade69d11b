/*
 * Carries attendance counts for check-ins, check-outs and employees, keyed by an id, in a
 * Parcelable form. Each nullable count is written as an int presence flag, followed by the value
 * only when one is present. CREATOR reads the flag to decide whether a second int follows. The
 * field order in writeToParcel and createFromParcel must match exactly, or every later field is
 * read from the wrong position.
 */
package com.draroria.smartadminapp.data.model

import android.os.Parcel
import android.os.Parcelable

data class AttendanceSummary(
    var id: String = "once",
    var total_check_in: Int?,
    var total_check_out: Int?,
    var total_employee: Int?
): Parcelable {

    constructor() : this("", null, null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
        total_check_in.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        total_check_out.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        total_employee.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AttendanceSummary> {
            override fun createFromParcel(parcel: Parcel): AttendanceSummary {
                // Reads the id first, then each flag in turn; a 0 flag yields null without
                // consuming a value. For example, the ints 1,5,0,1,12 after the id give check-in
                // 5, check-out null and employee 12.
                return AttendanceSummary(
                    parcel.readString()!!,
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() }
                )
            }

            override fun newArray(size: Int): Array<AttendanceSummary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
