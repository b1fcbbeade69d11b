/*
 * Holds an attendance record's id and status string so it can travel between Android components as
 * a Parcelable. writeToParcel writes id and then status, and CREATOR reads them back in that same
 * order, so both sides must change together.
 */
package com.draroria.smartadminapp.data.model

import android.os.Parcel
import android.os.Parcelable

data class AttendanceState(
    var id: String = "once",
    var status: String?
) : Parcelable {

    /**
     * No-argument form for callers that build the object empty; status starts out null.
     */
    constructor() : this("", null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "AttendanceState(id='$id', status=$status)"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AttendanceState> {
            override fun createFromParcel(parcel: Parcel): AttendanceState {
                return AttendanceState(
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AttendanceState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
