/*
 * Holds one support ticket as Gson parses it from snake_case JSON keys, and lets it pass through
 * Android Parcels. writeToParcel writes all eleven string fields in declaration order, and
 * createFromParcel reads them back by position into the constructor. Because of this, the write
 * and read sequences must stay aligned. Adding, removing or reordering a field on one side only
 * shifts every later value into the wrong property.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class SupportTicket(
    @SerializedName("create_date")
    val createDate: String? = null,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("partner_id")
    val partnerId: String? = null,
    @SerializedName("partner_name")
    val partnerName: String? = null,
    @SerializedName("priority")
    val priority: String? = null,
    @SerializedName("priority_info")
    val priorityInfo: String? = null,
    @SerializedName("responsible")
    val responsible: String? = null,
    @SerializedName("sequence")
    val sequence: String? = null,
    @SerializedName("stage_id")
    val stageId: String? = null,
    @SerializedName("stage_name")
    val stageName: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null and readString gives it back, so the nullable fields here need no
     * separate presence flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(createDate)
        out.writeString(id)
        out.writeString(name)
        out.writeString(partnerId)
        out.writeString(partnerName)
        out.writeString(priority)
        out.writeString(priorityInfo)
        out.writeString(responsible)
        out.writeString(sequence)
        out.writeString(stageId)
        out.writeString(stageName)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on SupportTicket,
     * which is where the Parcelable framework looks for the creator.
     */
    companion object CREATOR : Parcelable.Creator<SupportTicket> {
        override fun createFromParcel(parcel: Parcel): SupportTicket {
            // Constructor arguments are evaluated left to right, so each readString consumes the
            // next value in write order. The second read fills id. writeToParcel always writes id
            // from a non-null String, so the !! assertion holds for parcels this class wrote.
            return SupportTicket(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SupportTicket?> {
            return arrayOfNulls(size)
        }
    }
}
