/*
 * Holds one leave request filled by Gson from JSON and passed as a Parcelable. The nullable day
 * count is parcelled with an int presence flag, and CREATOR must read fields in the order
 * writeToParcel writes them. convertedState turns the raw state code into a readable label.
 */
package com.draroria.smartadminapp.data.model.updatable

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class PreviousLeaves(
    @SerializedName("id")
    val id : String = "",
    @SerializedName("description")
    val description:String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("number_of_days")
    val numberOfDays:Double? = null,
    @SerializedName("request_date_from")
    val requestDateFrom:String? = null,
    @SerializedName("request_date_to")
    val requestDateTo:String? = null,
    @SerializedName("state")
    val state: String? = null
):Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreviousLeaves> {
            override fun createFromParcel(parcel: Parcel): PreviousLeaves {
                // numberOfDays is read as a flag and then a double only when the flag is non-zero,
                // mirroring writeToParcel.
                return PreviousLeaves(
                    id = parcel.readString()!!,
                    description = parcel.readString(),
                    name = parcel.readString(),
                    numberOfDays = parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                    requestDateFrom = parcel.readString(),
                    requestDateTo = parcel.readString(),
                    state = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PreviousLeaves?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Any code not listed, including null, maps to "N/A"; for example, "validate1" gives "Second
     * Approval".
     */
    fun convertedState(): String {
        return when (state) {
            "draft" -> "To Submit"
            "confirm" -> "To Approve"
            "validate" -> "Approved"
            "validate1" -> "Second Approval"
            "refuse" -> "Refused"
            "cancel" -> "Cancelled"
            else -> "N/A"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(name)
        // For 2.5 days this writes int 1 then double 2.5; for null it writes only int 0.
        if (numberOfDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // numberOfDays is a val, so the null check above smart-casts it to Double here.
            parcel.writeDouble(numberOfDays)
        }
        parcel.writeString(requestDateFrom)
        parcel.writeString(requestDateTo)
        parcel.writeString(state)
    }
}
