/*
 * Holds the reply to a requisition creation, made up of the created Requisition and a status
 * string, and parcels it. The created object is written behind an int flag, 0 for null and 1 for
 * present, followed by the status. createFromParcel reads the flag, then the Requisition through
 * its CREATOR, then the status, in that order.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class RequisitionCreateResponse(
    @SerializedName("created")
    var created: Requisition? = null,
    @SerializedName("status")
    var status: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RequisitionCreateResponse> {
        override fun createFromParcel(parcel: Parcel): RequisitionCreateResponse {
            return RequisitionCreateResponse(
                if (parcel.readInt() == 0) null else Requisition.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RequisitionCreateResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.created == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Because created is a mutable property, Kotlin cannot smart-cast it after the null
            // check, so a safe call is still needed here.
            this.created?.writeToParcel(out, flags)
        }
        out.writeString(this.status)
    }

    override fun describeContents(): Int = 0
}
