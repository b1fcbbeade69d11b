/*
 * Describes a discussion channel by type, id and name, with Gson mappings for JSON keys and a
 * Parcelable form. All three fields are nullable strings written and read in the same order, so no
 * presence flags are needed.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class DiscussChannel(
    @field:SerializedName("channel_type") val channelType: String?,
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("name") val name: String?
): Parcelable {

    constructor() : this(null, null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelType)
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiscussChannel> {
            override fun createFromParcel(parcel: Parcel): DiscussChannel {
                // The arguments are read in constructor order, channelType, id and then name,
                // matching writeToParcel.
                return DiscussChannel(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<DiscussChannel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
