/*
 * Holds a project summary mapped by Gson from JSON and carried across Android components as a
 * Parcelable. Parcel has no nullable int write, so each nullable Int is sent as a presence flag
 * followed by the value, while the two strings are written directly. createFromParcel must read
 * flags, values and strings in exactly the order writeToParcel emits them.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class MyProject(
    @field:SerializedName("id")
    var id: Int?,
    @field:SerializedName("name")
    var name: String?,
    @field:SerializedName("manager")
    var manager: String?,
    @field:SerializedName("number_of_task")
    var numberOfTask: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: id 7 writes 1 then 7, while a null id writes only 0, so no value follows.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        dest.writeString(name)
        dest.writeString(manager)
        if (numberOfTask == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(numberOfTask!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyProject> = object : Parcelable.Creator<MyProject> {
            override fun createFromParcel(source: Parcel): MyProject {
                return MyProject(
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readString(),
                    source.readString(),
                    source.readInt().let { if (it == 0) null else source.readInt() }
                )
            }

            override fun newArray(size: Int): Array<MyProject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
