/*
 * Describes a requisition by its dates, reason, inventory group, responsible person, sequence and
 * stage, filled by Gson from the JSON keys given in SerializedName and passed between components
 * as a Parcelable. All nine fields are strings, so writeToParcel writes them one after another and
 * the Parcel constructor reads them back by position alone, with no flags or counts. Dates stay as
 * strings here with no parsing.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; id is
 * non-null and defaults to an empty string.
 */
@SuppressLint("ParcelCreator")
data class Requisition(
    @SerializedName("deadline_date")
    var deadlineDate: String? = null,
    @SerializedName("id")
    var id: String = "",
    @SerializedName("reason")
    var reason: String? = null,
    @SerializedName("inventory_group_id")
    var inventoryGroupId: String? = null,
    @SerializedName("inventory_group_name")
    var inventoryGroupName: String? = null,
    @SerializedName("requisition_date")
    var requisitionDate: String? = null,
    @SerializedName("responsible")
    var responsible: String? = null,
    @SerializedName("sequence")
    var sequence: String? = null,
    @SerializedName("stage")
    var stage: String? = null
) : Parcelable {
    /**
     * Values are taken by position, so id must be the second read; moving a field on one side only
     * would shift every later value, for example reading reason into id.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes in the same order the Parcel constructor reads, from deadlineDate first to stage
     * last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deadlineDate)
        parcel.writeString(id)
        parcel.writeString(reason)
        parcel.writeString(inventoryGroupId)
        parcel.writeString(inventoryGroupName)
        parcel.writeString(requisitionDate)
        parcel.writeString(responsible)
        parcel.writeString(sequence)
        parcel.writeString(stage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this to rebuild a Requisition from a Parcel; newArray returns an array of
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<Requisition> {
        override fun createFromParcel(parcel: Parcel): Requisition {
            return Requisition(parcel)
        }

        override fun newArray(size: Int): Array<Requisition?> {
            return arrayOfNulls(size)
        }
    }
}
