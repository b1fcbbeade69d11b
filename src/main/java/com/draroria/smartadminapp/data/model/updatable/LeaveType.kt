/*
 * Holds a leave type as an id and name pair, filled by Gson and passed as a Parcelable. Both
 * strings are written and read in the same order, id then name, and toString returns only the
 * name.
 */
package com.draroria.smartadminapp.data.model.updatable

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class LeaveType(
    @SerializedName("id")
    val id :String? = null,
    @SerializedName("name")
    val name:String? = null
):Parcelable {

    /**
     * Gives the text "null" when name is missing.
     */
    override fun toString(): String {
        return name.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LeaveType> {
            override fun createFromParcel(parcel: Parcel): LeaveType {
                return LeaveType(
                    id = parcel.readString(),
                    name = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<LeaveType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
