/*
 * Wraps a nullable list of AttendanceHistory records for parceling, writing each record's own
 * parcel layout inline.
 */
package com.draroria.smartadminapp.data.model

import android.os.Parcel
import android.os.Parcelable

data class AttendanceHistoryList (var historyList: MutableList<AttendanceHistory>?): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The layout is a presence flag, then a count, then each record. Two records give 1, 2,
        // the first record and the second record; an empty list gives 1, 0 and stays distinct from
        // null, which gives only 0.
        if (historyList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(historyList!!.size)
            for (history in historyList!!) history.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AttendanceHistoryList> {
            override fun createFromParcel(parcel: Parcel): AttendanceHistoryList {
                return AttendanceHistoryList(
                    if (parcel.readInt() == 0) null else {
                        // Reads exactly len records in sequence, each one taking its own fields
                        // from the shared Parcel position.
                        val len = parcel.readInt()
                        val history: MutableList<AttendanceHistory> = ArrayList<AttendanceHistory>(len)
                        for (i in 0 until len) {
                            history.add(AttendanceHistory.CREATOR.createFromParcel(parcel))
                        }
                        history
                    }
                )
            }

            override fun newArray(size: Int): Array<AttendanceHistoryList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
