/*
 * Holds a payslip's header fields and its line items, filled by Gson from the JSON keys given in
 * SerializedName and passed between Android components as a Parcelable. Writing and reading must
 * follow the same order: three strings, the optional details block, then two more strings. Each
 * Detail is written inline by the outer writeToParcel and read back through Detail.CREATOR, so
 * adding or moving a field means changing the writer and the Parcel constructor together.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class PayslipDetails(
    @SerializedName("applicant")
    var applicant: String?,
    @SerializedName("approver")
    var approver: String?,
    @SerializedName("bank_acc")
    var bankAcc: String?,
    @SerializedName("details")
    var details: List<Detail?>?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("payment_type")
    var paymentType: String?
) : Parcelable {

    /**
     * One payslip line item; amount and total are nullable, while writeDouble only takes a plain
     * double, so each is guarded by the flag scheme below.
     */
    @SuppressLint("ParcelCreator")
    data class Detail(
        @SerializedName("amount")
        var amount: Double?,
        @SerializedName("code")
        var code: String?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("total")
        var total: Double?
    ) : Parcelable {
        // Nullable doubles are preceded by a presence flag (0 = null)
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Copying the var property into a local lets Kotlin smart-cast it to non-null for
            // writeDouble, which it cannot do on a mutable property.
            val amount = amount
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(amount)
            }
            // Code and name sit between the two flagged doubles, matching the read order: amount
            // 1500.0 with a null total writes 1, 1500.0, code, name, 0.
            parcel?.writeString(code)
            parcel?.writeString(name)
            val total = total
            if (total == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(total)
            }

        }

        /**
         * Zero means the contents hold no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer Parcel constructor calls this CREATOR directly to read each non-null entry.
         */
        companion object CREATOR : Parcelable.Creator<Detail> {
            override fun createFromParcel(parcel: Parcel): Detail {
                return Detail(parcel)
            }

            override fun newArray(size: Int): Array<Detail?> {
                return arrayOfNulls(size)
            }
        }
    }

    // The details list is written as a presence flag, its size, then each entry with its own presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size comes only after a flag of 1: two entries with the second null read as 1,
            // 2, then 1 plus that detail's fields, then 0.
            val size = parcel.readInt()
            // Capacity is preset to the known entry count.
            ArrayList<Detail?>(size).apply {
                repeat(size) {
                    add(if (parcel.readInt() == 0) null else Detail.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * This order, ending in name and paymentType, must match the Parcel constructor exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(applicant)
        parcel?.writeString(approver)
        parcel?.writeString(bankAcc)
        val details = details
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes flag 1 and size 0, so it comes back empty rather than null.
            parcel.writeInt(details.size)
            for (detail in details) {
                if (detail == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // No class name is written, because the reader always uses Detail.CREATOR for
                    // these bytes.
                    detail.writeToParcel(parcel, flags)
                }
            }
        }
        parcel?.writeString(name)
        parcel?.writeString(paymentType)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayslipDetails> {
        override fun createFromParcel(parcel: Parcel): PayslipDetails {
            return PayslipDetails(parcel)
        }

        override fun newArray(size: Int): Array<PayslipDetails?> {
            return arrayOfNulls(size)
        }
    }

}
