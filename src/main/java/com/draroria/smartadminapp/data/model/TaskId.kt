/*
 * Holds a task reference as Gson-mapped id, name and project, parceled as three strings and read
 * back in the same order by CREATOR; its string form is only the name.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class TaskId(

    @SerializedName("id")
    val id: String = "",

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("project")
    val project: String? = null

) : Parcelable {

    /**
     * This order must match createFromParcel; writeString also carries null name or project.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(project)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskId> {
        override fun createFromParcel(parcel: Parcel): TaskId {
            // id is read with !!, relying on the writer always having written a non-null id.
            return TaskId(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TaskId?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null name yields the text "null", so an unnamed task displays that word.
     */
    override fun toString(): String {
        return name.toString()
    }
}
