/*
 * Pairs a project's id with its display name, filled by Gson and passed between components as a
 * Parcelable, with id written before name and read back in the same order.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class ProjectId(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String? = null,

) : Parcelable {

    /**
     * The non-null assertion matches writeToParcel, which always writes id as a non-null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(id)
        parcel?.writeString(name)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProjectId> {
        override fun createFromParcel(parcel: Parcel): ProjectId {
            return ProjectId(parcel)
        }

        override fun newArray(size: Int): Array<ProjectId?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Shows only the name; a null name gives the text "null".
     */
    override fun toString(): String {
        return this.name.toString()
    }
}
