/*
 * Holds a card's active flag, balances, messages, status, error text and an optional list of
 * transactions, with JSON key names given through Gson's SerializedName, and lets the record be
 * passed as an Android Parcelable. writeToParcel writes the fields in a fixed order and
 * CREATOR.createFromParcel reads them back in that same order, so any change to one must be copied
 * to the other. The outer writer adds a presence marker and a count for the list, then hands each
 * item to Transaction.writeToParcel; the reader rebuilds each item through Transaction.CREATOR.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * CREATOR is written by hand in the companion object below, and this annotation turns off the lint
 * check for it.
 */
@SuppressLint("ParcelCreator")
data class OneCardInfo(
    val virtualPrimaryKey: Int = 1,
    @JsonKey("is_card_active")
    val isCardActive: String? = null,
    @JsonKey("main_message")
    val mainMessage: String? = null,
    @JsonKey("main_balance")
    val mainBalance: String? = null,
    @JsonKey("printer_balance")
    val printerBalance: String? = null,
    @JsonKey("status")
    val status: String? = null,
    @JsonKey("transaction_message")
    val transactionMessage: String? = null,
    @JsonKey("transaction_status")
    val transactionStatus: String? = null,
    @JsonKey("error")
    val error: String? = null,

    @JsonKey("transactions")
    val transactions: List<Transaction>? = null,
) : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * Field order here must match the argument order in createFromParcel; for example, swapping
     * the status and error writes would swap those two values after a round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(virtualPrimaryKey)
        out.writeString(isCardActive)
        out.writeString(mainMessage)
        out.writeString(mainBalance)
        out.writeString(printerBalance)
        out.writeString(status)
        out.writeString(transactionMessage)
        out.writeString(transactionStatus)
        out.writeString(error)

        // A leading 0/1 marks whether the list is present
        if (transactions == null) {
            // A null list writes only this 0, so the reader reads no count.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A list of two items writes 1 and 2, then twelve strings; an empty list writes 1 and
            // 0 and reads back as an empty list, not null.
            out.writeInt(transactions.size)
            transactions.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    @SuppressLint("ParcelCreator")
    data class Transaction(
        @JsonKey("amount")
        val amount: String? = null,
        @JsonKey("dateTime")
        val dateTime: String? = null,
        @JsonKey("kiosk")
        val kiosk: String? = null,
        @JsonKey("location")
        val location: String? = null,
        @JsonKey("service")
        val service: String? = null,
        @JsonKey("type")
        val type: String? = null,
    ) : Parcelable {

        override fun describeContents(): Int = 0
        /**
         * Only the six strings, with no marker or count, so this is readable only where the reader
         * already expects a Transaction at this position.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(amount)
            out.writeString(dateTime)
            out.writeString(kiosk)
            out.writeString(location)
            out.writeString(service)
            out.writeString(type)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Transaction> {
                override fun createFromParcel(`in`: Parcel): Transaction {
                    // Named arguments are evaluated in the order written, so the reads line up
                    // with the write order.
                    return Transaction(
                        amount = `in`.readString(),
                        dateTime = `in`.readString(),
                        kiosk = `in`.readString(),
                        location = `in`.readString(),
                        service = `in`.readString(),
                        type = `in`.readString()
                    )
                }

                override fun newArray(size: Int): kotlin.Array<Transaction?>? {
                    return kotlin.arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OneCardInfo> {
            override fun createFromParcel(`in`: Parcel): OneCardInfo {
                return OneCardInfo(
                    virtualPrimaryKey = `in`.readInt(),
                    isCardActive = `in`.readString(),
                    mainMessage = `in`.readString(),
                    mainBalance = `in`.readString(),
                    printerBalance = `in`.readString(),
                    status = `in`.readString(),
                    transactionMessage = `in`.readString(),
                    transactionStatus = `in`.readString(),
                    error = `in`.readString(),
                    transactions = if (`in`.readInt() == 0) null else arrayListOf<Transaction>().apply {
                        // Reads the count written after the marker; a count of 0 gives an empty
                        // list.
                        repeat(`in`.readInt()) { add(Transaction.CREATOR.createFromParcel(`in`)) }
                    }
                )
            }

            // Gives a sized array of nulls for the platform to fill when it reads arrays of this
            // type.
            override fun newArray(size: Int): kotlin.Array<OneCardInfo?>? {
                return kotlin.arrayOfNulls(size)
            }
        }
    }
}
