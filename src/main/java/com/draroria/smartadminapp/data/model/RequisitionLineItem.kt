/*
 * Describes one line of a requisition: a product, its quantity and unit, a description and the id
 * of the parent requisition. Gson fills it through the serialized names. It is parcelled as seven
 * strings in one fixed order. Only id is non-null, defaulting to an empty string.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class RequisitionLineItem(
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("id")
    var id: String = "",
    @SerializedName("product_id")
    var productId: String? = null,
    @SerializedName("product_name")
    var productName: String? = null,
    @SerializedName("quantity")
    var quantity: String? = null,
    @SerializedName("requisition_id")
    var requisitionId: String? = null,
    @SerializedName("uom")
    var uom: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RequisitionLineItem> {
        override fun createFromParcel(parcel: Parcel): RequisitionLineItem {
            // The second read is asserted non-null because writeToParcel always writes id, which
            // is a non-null String. A parcel holding null in that slot makes this throw
            // NullPointerException.
            return RequisitionLineItem(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RequisitionLineItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.description)
        // id goes second, which is the slot createFromParcel asserts is non-null.
        out.writeString(this.id)
        out.writeString(this.productId)
        out.writeString(this.productName)
        // quantity is kept as text, so it is parcelled as a string with no number conversion.
        out.writeString(this.quantity)
        out.writeString(this.requisitionId)
        out.writeString(this.uom)
    }

    override fun describeContents(): Int = 0
}
