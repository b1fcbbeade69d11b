/*
 * Carries one support ticket's details as Gson-mapped JSON fields and lets it pass between Android
 * components as a Parcelable, with a nested Attachment type that is parceled inline in the same
 * stream. writeToParcel and CREATOR.createFromParcel form a pair. The reader consumes values in
 * exactly the order the writer emits them, so any added, removed or reordered field must change
 * both sides together. Nullable non-string values get an int presence flag before the value, while
 * strings rely on Parcel's own null handling.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

@SuppressLint("ParcelCreator")
data class SupportTicketDetails(

    @b_2("attachment_count")
    val attachmentCount: String? = null,

    @b_2("attachments")
    val attachments: List<Attachment?>? = null,

    @b_2("company")
    val company: String? = null,

    @b_2("create_date")
    val createDate: String? = null,

    @b_2("customer_id")
    val customerId: String? = null,

    @b_2("customer_name")
    val customerName: String? = null,

    @b_2("description")
    val description: String? = null,

    @b_2("email")
    val email: String? = null,

    @b_2("id")
    val id: String = "",

    @b_2("name")
    val name: String? = null,

    @b_2("priority")
    val priority: String? = null,

    @b_2("responsible")
    val responsible: Boolean? = null,

    @b_2("sequence")
    val sequence: String? = null,

    @b_2("stage")
    val stage: String? = null,

    @b_2("stage_name")
    val stageName: String? = null,

    @b_2("support_team_id")
    val supportTeamId: String? = null,

    @b_2("support_team_name")
    val supportTeamName: String? = null,

    @b_2("team_leader_id")
    val teamLeaderId: String? = null,

    @b_2("team_leader_name")
    val teamLeaderName: String? = null
) : Parcelable {

    /**
     * Field order here is the wire format, and createFromParcel reads by position, so a mismatch
     * shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attachmentCount)
        // Nullable values are preceded by a 0/1 presence flag
        if (attachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the elements so the reader can preallocate and knows how many
            // element flags to read; for [null, a] the stream is 1, 2, 0, 1, then a's fields.
            parcel.writeInt(attachments.size)
            for (attachment in attachments) {
                if (attachment == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    attachment.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(company)
        parcel.writeString(createDate)
        parcel.writeString(customerId)
        parcel.writeString(customerName)
        parcel.writeString(description)
        parcel.writeString(email)
        // id is non-null and the reader asserts that with !!, so it must stay written as a string
        // here.
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(priority)
        if (responsible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is encoded as an int: false becomes the pair 1, 0, and null becomes a
            // lone 0.
            parcel.writeInt(if (responsible) 1 else 0)
        }
        parcel.writeString(sequence)
        parcel.writeString(stage)
        parcel.writeString(stageName)
        parcel.writeString(supportTeamId)
        parcel.writeString(supportTeamName)
        parcel.writeString(teamLeaderId)
        parcel.writeString(teamLeaderName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupportTicketDetails> {
        override fun createFromParcel(parcel: Parcel): SupportTicketDetails {
            val attachmentCount = parcel.readString()
            // A 0 flag restores a null list, which stays distinct from an empty list, written as
            // 1, 0.
            val attachments = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Attachment?>(size)
                for (i in 0 until size) {
                    // Each element's own flag chooses between null and Attachment's creator, which
                    // reads its fields from the current parcel position.
                    list.add(if (parcel.readInt() == 0) null else Attachment.createFromParcel(parcel))
                }
                list
            }
            // Arguments follow constructor order, which matches write order: company through
            // priority, then the flagged responsible, then sequence through teamLeaderName.
            return SupportTicketDetails(
                attachmentCount,
                attachments,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Every slot of the returned array starts null.
         */
        override fun newArray(size: Int): Array<SupportTicketDetails?> {
            return arrayOfNulls(size)
        }
    }

    @SuppressLint("ParcelCreator")
    data class Attachment(

        @b_2("id")
        val id: Int? = null,

        @b_2("name")
        val name: String? = null,

        @b_2("url")
        val url: String? = null
    ) : Parcelable {

        /**
         * The id needs a flag because writeInt has no null form, and the reader checks that flag
         * before reading the value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(name)
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Attachment> {
            override fun createFromParcel(parcel: Parcel): Attachment {
                // Reads the id flag and value first, then name and url, mirroring writeToParcel.
                return Attachment(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Attachment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
