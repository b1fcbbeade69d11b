/*
 * Holds a unit of measurement's id and name, read from JSON through Gson, and passes it between
 * Android components in a Parcel. writeToParcel and createFromParcel handle the two strings in the
 * same order.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class UnitOfMeasurement(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String?
) : Parcelable {
    constructor() : this("", null)

    /**
     * Returns only the name, so a unit whose name is null prints as the text "null".
     */
    override fun toString(): String {
        return "$name"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<UnitOfMeasurement> {
        override fun createFromParcel(parcel: Parcel): UnitOfMeasurement {
            return UnitOfMeasurement(
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UnitOfMeasurement?> {
            return arrayOfNulls(size)
        }
    }
}
