/*
 * Models an HR employee record that Gson fills from the JSON keys given in @SerializedName and
 * that can be passed through an Android Parcel. The top class, PrivateInformation and
 * WorkInformation write themselves by hand. Strings are written in a fixed order, and each
 * nullable nested object is written as an int flag (0 absent, 1 present), followed by its own
 * fields only when present. Each CREATOR must read values in exactly the order its writer produced
 * them, so any added, removed or reordered field must change writeToParcel and createFromParcel
 * together. The leaf types use @Parcelize, and their generated creators are obtained through
 * parcelableCreator.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * Only id is non-null; every other field may stay null, and the nested sections carry the grouped
 * HR, private and work data.
 */
@SuppressLint("ParcelCreator")
data class HrEmployeeDetails(
    @SerializedName("employee_id")
    var employeeId: String? = null,
    @SerializedName("id")
    var id: String = "",
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @SerializedName("job_position")
    var jobPosition: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("hr_information")
    var hrInformation: HrInformation? = null,
    @SerializedName("private_information")
    var privateInformation: PrivateInformation? = null,
    @SerializedName("work_information")
    var workInformation: WorkInformation? = null
) :
    Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes six strings in declaration order, then the three sections, each guarded by a presence
     * flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(employeeId)
            writeString(id)
            writeString(image)
            writeString(imageUrl)
            writeString(jobPosition)
            writeString(name)
            // The flag lets the reader tell an absent section from a present one. Example: a null
            // hrInformation and a non-null privateInformation produce 0, then 1 followed by the
            // private fields.
            if (hrInformation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                hrInformation!!.writeToParcel(out, flags)
            }
            if (privateInformation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                privateInformation!!.writeToParcel(out, flags)
            }
            if (workInformation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                workInformation!!.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<HrEmployeeDetails> {
        /**
         * Constructor arguments are evaluated left to right, so the reads follow the writer's
         * order. The second string is forced with !!, which throws if the parcel holds null at the
         * position where id was written.
         */
        override fun createFromParcel(parcel: Parcel): HrEmployeeDetails {
            return HrEmployeeDetails(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<HrInformation>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PrivateInformation.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else WorkInformation.createFromParcel(parcel)
            )
        }

        /**
         * Supplies typed arrays for bulk unparceling; every slot starts as null.
         */
        override fun newArray(size: Int): Array<HrEmployeeDetails?> {
            return arrayOfNulls(size)
        }
    }


    @SuppressLint("ParcelCreator")
    @Parcelize
    data class HrInformation(
        @SerializedName("joining_date")
        var joiningDate: String? = null,
        @SerializedName("pin_code")
        var pinCode: String? = null,
        @SerializedName("related_user")
        var relatedUser: String? = null
    ) :
        Parcelable

    /**
     * Parcels the optional bank account first, behind a flag, and then six strings.
     */
    @SuppressLint("ParcelCreator")
    data class PrivateInformation(
        @SerializedName("bank_account_information")
        var bankAccountInformation: BankAccountInformation? = null,
        @SerializedName("birthday")
        var birthday: String? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("gender")
        var gender: String? = null,
        @SerializedName("identification_id")
        var identificationId: String? = null,
        @SerializedName("nationality")
        var nationality: String? = null,
        @SerializedName("phone")
        var phone: String? = null
    ) :
        Parcelable {
        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int = 0
        /**
         * The write order here must match the argument order in createFromParcel below.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                // Writes 0 for a missing bank account, so the reader skips straight to the six
                // strings.
                if (bankAccountInformation == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    bankAccountInformation!!.writeToParcel(out, flags)
                }
                writeString(birthday)
                writeString(email)
                writeString(gender)
                writeString(identificationId)
                writeString(nationality)
                writeString(phone)
            }
        }

        /**
         * Exposed as the static CREATOR field; the outer CREATOR calls it directly for the
         * privateInformation section.
         */
        companion object CREATOR : Parcelable.Creator<PrivateInformation> {
            /**
             * Reads the flag first; on 1, the generated creator consumes the bank fields before
             * birthday is read.
             */
            override fun createFromParcel(parcel: Parcel): PrivateInformation {
                return PrivateInformation(
                    if (parcel.readInt() == 0) null else parcelableCreator<BankAccountInformation>().createFromParcel(
                        parcel
                    ),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Supplies typed arrays for bulk unparceling; every slot starts as null.
             */
            override fun newArray(size: Int): Array<PrivateInformation?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The JSON key for bank is "Bank" with a capital B, and Gson matches it case-sensitively.
         */
        @SuppressLint("ParcelCreator")
        @Parcelize
        data class BankAccountInformation(
            @SerializedName("Bank")
            var bank: String? = null,
            @SerializedName("acc_number")
            var accNumber: String? = null
        ) :
            Parcelable
    }

    /**
     * Parcels two strings, then the flagged manager and workLocation, then two more strings.
     */
    @SuppressLint("ParcelCreator")
    data class WorkInformation(
        @SerializedName("department")
        var department: String? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("manager")
        var manager: Manager? = null,
        @SerializedName("work_location")
        var workLocation: WorkLocation? = null,
        @SerializedName("work_mobile")
        var workMobile: String? = null,
        @SerializedName("work_phone")
        var workPhone: String? = null
    ) :
        Parcelable {
        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int = 0
        /**
         * The write order here must match the argument order in createFromParcel below.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(department)
                writeString(email)
                // Each flag is followed by the nested fields only when the object exists.
                if (manager == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    manager!!.writeToParcel(out, flags)
                }
                if (workLocation == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    workLocation!!.writeToParcel(out, flags)
                }
                writeString(workMobile)
                writeString(workPhone)
            }
        }

        companion object CREATOR : Parcelable.Creator<WorkInformation> {
            /**
             * Mirrors the writer: department and email, then flag-guarded manager and
             * workLocation, then workMobile and workPhone.
             */
            override fun createFromParcel(parcel: Parcel): WorkInformation {
                return WorkInformation(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Manager>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<WorkLocation>().createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Supplies typed arrays for bulk unparceling; every slot starts as null.
             */
            override fun newArray(size: Int): Array<WorkInformation?> {
                return arrayOfNulls(size)
            }
        }

        @SuppressLint("ParcelCreator")
        @Parcelize
        data class Manager(
            @SerializedName("id")
            var id: String? = null,
            @SerializedName("name")
            var name: String? = null
        ) :
            Parcelable

        @SuppressLint("ParcelCreator")
        @Parcelize
        data class WorkLocation(
            @SerializedName("city")
            var city: String? = null,
            @SerializedName("state")
            var state: String? = null,
            @SerializedName("street")
            var street: String? = null,
            @SerializedName("zip")
            var zip: String? = null
        ) :
            Parcelable
    }
}
