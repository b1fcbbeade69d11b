/*
 * Holds one product of an inventory group, filled by Gson from the JSON keys in the annotations,
 * and passed between Android components as a Parcelable. writeToParcel writes the five strings in
 * declaration order, and CREATOR reads them back in that same order. Adding or moving a field
 * means changing both together.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class InventoryGroupProduct(
    @field:SerializedName("id")
    var id: String = "",
    @field:SerializedName("inventory_group")
    var inventoryGroup: String? = null,
    @field:SerializedName("inventory_group_id")
    var inventoryGroupId: String? = null,
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("price")
    var price: String? = null
) : Parcelable {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the name as text, so a null name gives the string "null".
     */
    override fun toString(): String {
        return name.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(inventoryGroup)
        dest.writeString(inventoryGroupId)
        dest.writeString(name)
        dest.writeString(price)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InventoryGroupProduct> =
            object : Parcelable.Creator<InventoryGroupProduct> {
                // The first string read is id, which is declared non-null, so writeToParcel never
                // writes null there.
                override fun createFromParcel(source: Parcel): InventoryGroupProduct = InventoryGroupProduct(
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )

                override fun newArray(size: Int): Array<InventoryGroupProduct?> = arrayOfNulls(size)
            }
    }
}
