/*
 * Carries the customer and support-team choices used to create a ticket, with JSON keys mapped
 * through the aliased SerializedName annotation b_2. It nests three levels: the outer object,
 * SupportTicketTeam groups, and their Team entries. Each level implements Parcelable by hand. The
 * outer and middle levels encode nullable non-string values and list elements with a leading 0/1
 * int, and write lists as their size followed by one record per element. Each CREATOR reads back
 * in exactly that order and hands nested elements to the inner type's createFromParcel.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

@SuppressLint("ParcelCreator")
data class SupportTicketCreateData(
    @b_2("customer_id")
    val customerId: Int? = null,
    @b_2("customer_mail")
    val customerMail: String? = null,
    @b_2("customer_name")
    val customerName: String? = null,
    @b_2("support_ticket_teams")
    val supportTicketTeams: List<SupportTicketTeam?>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        if (customerId == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // This line is reached only when customerId is not null, so the smart cast lets it be
            // written as a plain Int.
            out.writeInt(customerId)
        }
        out.writeString(customerMail)
        out.writeString(customerName)
        // The size follows the flag, so the reader knows how many element records come next. For
        // example, [teamA, null] writes 1, 2, 1, teamA's own fields, 0.
        if (supportTicketTeams == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(supportTicketTeams.size)
            for (i in supportTicketTeams) {
                if (i == null)
                    out.writeInt(0)
                else {
                    out.writeInt(1)
                    // The element writes its fields inline into the same parcel, and
                    // SupportTicketTeam.createFromParcel must consume them at the matching point
                    // during reading.
                    i.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SupportTicketCreateData> {
        override fun createFromParcel(parcel: Parcel): SupportTicketCreateData {
            // Arguments are evaluated left to right, so the inline readInt flag checks consume the
            // parcel in write order. If the arguments were reordered, every later read would be
            // misaligned.
            return SupportTicketCreateData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<SupportTicketTeam?>().apply {
                    // The count is read once when the range is built. Each pass then reads one
                    // presence flag, plus the element's fields when the flag is 1. A count of 0
                    // yields an empty list, which differs from a null list (flag 0).
                    for (i in 0 until parcel.readInt()) {
                        add(if (parcel.readInt() == 0) null else SupportTicketTeam.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SupportTicketCreateData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One group in the creation data, with its own nullable list of teams that uses the same
     * flag-and-size encoding as the outer list.
     */
    @SuppressLint("ParcelCreator")
    data class SupportTicketTeam(
        @b_2("id")
        val id: String? = null,
        @b_2("name")
        val name: String? = null,
        @b_2("teams")
        val teams: List<Team?>? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * name.toString() on a nullable String returns the text null when name is null, so this
         * never throws.
         */
        override fun toString(): String {
            return name.toString()
        }

        /**
         * id and name rely on writeString's own null handling. Only the list gets an explicit
         * presence flag.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(name)
            if (teams == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(teams.size)
                for (i in teams) {
                    if (i == null)
                        out.writeInt(0)
                    else {
                        out.writeInt(1)
                        i.writeToParcel(out, flags)
                    }
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<SupportTicketTeam> {
            override fun createFromParcel(parcel: Parcel): SupportTicketTeam {
                return SupportTicketTeam(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ArrayList<Team?>().apply {
                        // The loop reads the same count and per-element flags as the outer loop,
                        // then delegates each present element to Team.createFromParcel.
                        for (i in 0 until parcel.readInt()) {
                            add(if (parcel.readInt() == 0) null else Team.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<SupportTicketTeam?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * This is the leaf level, with no nested lists, so its parcel form is just its four
         * strings in declaration order.
         */
        @SuppressLint("ParcelCreator")
        data class Team(
            @b_2("id")
            val id: String? = null,
            @b_2("leader_id")
            val leaderId: String? = null,
            @b_2("leader_name")
            val leaderName: String? = null,
            @b_2("name")
            val name: String? = null
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun toString(): String {
                return name.toString()
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(id)
                out.writeString(leaderId)
                out.writeString(leaderName)
                out.writeString(name)
            }

            companion object CREATOR : Parcelable.Creator<Team> {
                override fun createFromParcel(parcel: Parcel): Team {
                    // The strings are read in the same order writeToParcel wrote them: id,
                    // leaderId, leaderName, then name.
                    return Team(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Team?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
