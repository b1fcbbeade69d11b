/*
 * Represents one attendance record with a check-in time, optional check-out, check-in type and
 * worked hours, and parcels it so that lists of records can be passed between components.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AttendanceHistory (
    var check_in: String = "",
    var check_in_type: String? = null,
    var check_out: String? = null,
    var worked_hours: Double? = null): Parcelable {

    /**
     * Unlike the string a data class generates by default, this one quotes check_in.
     */
    override fun toString(): String {
        return "AttendanceHistory(check_in='$check_in', check_in_type=$check_in_type, check_out=$check_out, worked_hours=$worked_hours)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(check_in)
        out.writeString(check_in_type)
        out.writeString(check_out)
        // A nullable Double has no direct Parcel form, so a flag int comes first: null writes only
        // 0, while 7.5 writes 1 then 7.5. createFromParcel reads the flag to decide whether a
        // double follows.
        if (worked_hours == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(worked_hours!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AttendanceHistory> {
            override fun createFromParcel(parcel: Parcel): AttendanceHistory {
                return AttendanceHistory(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<AttendanceHistory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
