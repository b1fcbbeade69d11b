/*
 * Holds one announcement parsed from JSON by Gson under the SerializedName keys, and lets it
 * travel in a Parcel between Android components. writeToParcel and CREATOR must stay in step field
 * by field.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Announcement (
    @field:SerializedName("date_end")
    var dateEnd: String? = null,

    @field:SerializedName("date_start")
    var dateStart: String? = null,

    @field:SerializedName("id")
    var id: String = "",

    @field:SerializedName("letter")
    var letter: String? = null,

    @field:SerializedName("name")
    var name: String? = null,

    @field:SerializedName("reason")
    var reason: String? = null,

    @field:SerializedName("state")
    var state: String? = null,

): Parcelable {

    /**
     * Writes the seven strings in constructor order, and createFromParcel reads them back by
     * position, so reordering or adding a field here needs the same change there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dateEnd)
        out.writeString(dateStart)
        out.writeString(id)
        out.writeString(letter)
        out.writeString(name)
        out.writeString(reason)
        out.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Announcement> {
            override fun createFromParcel(parcel: Parcel): Announcement {
                // The third value fills id, which is non-null; writeToParcel always writes a
                // non-null id, so the assertion holds for parcels made by this class.
                return Announcement(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Announcement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
