/*
 * Holds a user profile that Gson fills from snake_case JSON keys through the aliased
 * SerializedName annotation, and that Android can pass between components as a Parcelable. The
 * nested Preferences, ResumeLine and SkillLine types each write and read their own fields, and the
 * outer writeToParcel calls them inline rather than through Parcel helpers. Each writeToParcel and
 * its CREATOR must handle the same fields in the same order, because the parcel carries no keys
 * and values are read back by position. Nullable nested objects and lists are preceded by an int
 * marker, 1 for present and 0 for null, which the reader checks before reading further.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

@SuppressLint("ParcelCreator")
data class UserProfile(

    @b_2("job_title")
    var jobTitle: String? = null,

    @b_2("name")
    var name: String? = null,

    @b_2("photo")
    var photo: String? = null,

    @b_2("picture")
    var picture: String? = null,

    @b_2("photo_url")
    var photoUrl: String? = null,

    @b_2("preferences")
    var preferences: Preferences? = null,

    @b_2("resume_lines")
    var resumeLines: List<ResumeLine?>? = null,

    @b_2("skill_lines")
    var skillLines: List<SkillLine?>? = null,

    @b_2("updated_at")
    var updatedAt: String? = null,

    @b_2("work_email")
    var workEmail: String = "",

    @b_2("work_location")
    var workLocation: String? = null,

    @b_2("work_mobile")
    var workMobile: String? = null,

    @b_2("work_phone")
    var workPhone: String? = null

) : Parcelable {
    @SuppressLint("ParcelCreator")
    data class Preferences(
        @b_2("email")
        var email: String? = null,

        @b_2("language")
        var language: String? = null,

        @b_2("signature")
        var signature: String? = null
    ) : Parcelable {
        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents() = 0
        /**
         * Writes the fields in constructor order so that createFromParcel can pass the three reads
         * straight to the constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(email)
            parcel.writeString(language)
            parcel.writeString(signature)
        }

        companion object {
            /**
             * JvmField makes CREATOR a static Java field, which is where the Android Parcelable
             * machinery looks for it.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<Preferences> {
                override fun createFromParcel(parcel: Parcel) = Preferences(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<Preferences>(size)
            }
        }
    }

    @SuppressLint("ParcelCreator")
    data class ResumeLine(
        @b_2("description")
        var description: String? = null,

        @b_2("end_date")
        var endDate: String? = null,

        @b_2("line_type")
        var lineType: String? = null,

        @b_2("name")
        var name: String? = null,

        @b_2("start_date")
        var startDate: String? = null
    ) : Parcelable {
        override fun describeContents() = 0
        /**
         * Writes in constructor order, as ResumeLine's own createFromParcel reads five strings
         * positionally.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            parcel.writeString(endDate)
            parcel.writeString(lineType)
            parcel.writeString(name)
            parcel.writeString(startDate)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ResumeLine> {
                override fun createFromParcel(parcel: Parcel) = ResumeLine(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<ResumeLine>(size)
            }
        }
    }

    @SuppressLint("ParcelCreator")
    data class SkillLine(
        @b_2("skill_level")
        var skillLevel: String? = null,

        @b_2("skill_name")
        var skillName: String? = null,

        @b_2("skill_type")
        var skillType: String? = null,

        @b_2("progress")
        var progress: Int? = 0
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(skillLevel)
            parcel.writeString(skillName)
            parcel.writeString(skillType)
            // Writes a marker before the optional int: progress 75 writes 1 then 75, and null
            // writes a lone 0. createFromParcel reads the marker first and reads a second int only
            // when the marker is nonzero.
            progress?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SkillLine> {
                override fun createFromParcel(parcel: Parcel) = SkillLine(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<SkillLine>(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProfile> {
            // Reads positionally in the same sequence writeToParcel uses: five strings, the
            // marker-guarded preferences, both marker-guarded lists, then five trailing strings.
            override fun createFromParcel(parcel: Parcel) = UserProfile(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Preferences.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ArrayList<ResumeLine?>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(if (parcel.readInt() == 0) null else ResumeLine.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ArrayList<SkillLine?>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(if (parcel.readInt() == 0) null else SkillLine.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<UserProfile>(size)
        }
    }

    override fun describeContents() = 0
    /**
     * Any change to the fields or their order here must be mirrored in CREATOR, or every later
     * read shifts onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jobTitle)
        parcel.writeString(name)
        parcel.writeString(photo)
        parcel.writeString(picture)
        parcel.writeString(photoUrl)
        // Writes the nested Preferences inline after a marker and passes the same flags through to
        // it.
        preferences?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Writes 0 alone for a null list, while an empty list writes 1 and a size of 0, so the
        // reader can tell null and empty apart.
        resumeLines?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { line ->
                line?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
        skillLines?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { line ->
                line?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
        // These five strings come after the lists, matching the last five reads in
        // createFromParcel.
        parcel.writeString(updatedAt)
        parcel.writeString(workEmail)
        parcel.writeString(workLocation)
        parcel.writeString(workMobile)
        parcel.writeString(workPhone)
    }
}
