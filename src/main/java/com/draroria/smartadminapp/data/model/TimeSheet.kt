/*
 * Holds one timesheet entry read from JSON through Gson: its date, description, planned and actual
 * hours, achievement, and the project and task it belongs to. It can also travel inside Android
 * Parcels. A Parcel stores no field names, so writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class TimeSheet(
    @SerializedName("id")
    var id: String,
    @SerializedName("achievement")
    var achievement: Double?,
    @SerializedName("actual")
    var actual_hr: Double?,
    @SerializedName("date")
    var date: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("planned")
    var planned_hr: Double?,
    @SerializedName("project_id")
    var projectId: String?,
    @SerializedName("project_name")
    var projectName: String?,
    @SerializedName("task_id")
    var taskId: String?,
    @SerializedName("task_name")
    var taskName: String?,
    @SerializedName("general")
    var taskType: String?
): Parcelable {
    /**
     * Builds an entry with an empty id and every other field null, for callers that set the fields
     * afterwards.
     */
    constructor(): this(
        "", null, null,
        null, null, null, null,
        null, null, null, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Leaves out projectId, taskId and taskType, so two entries that differ only in those
        // fields print the same.
        return "TimeSheet(id=$id, achievement=$achievement, actual_hr=$actual_hr, date=$date, description=$description, planned_hr=$planned_hr, projectName=$projectName, taskName=$taskName)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Each nullable Double is written as a presence flag, then the value if present:
        // achievement 0.75 writes 1 followed by 0.75, while null writes only 0.
        achievement?.let {
            out.writeInt(1)
            out.writeDouble(achievement!!)
        }?: kotlin.run {
            out.writeInt(0)
        }
        actual_hr?.let {
            out.writeInt(1)
            out.writeDouble(actual_hr!!)
        }?: kotlin.run {
            out.writeInt(0)
        }
        // Nullable strings need no flag because writeString accepts null.
        out.writeString(date)
        out.writeString(description)
        planned_hr?.let {
            out.writeInt(1)
            out.writeDouble(planned_hr!!)
        }?: kotlin.run {
            out.writeInt(0)
        }
        out.writeString(projectId)
        out.writeString(projectName)
        out.writeString(taskId)
        out.writeString(taskName)
        out.writeString(taskType)
    }

    companion object CREATOR : Parcelable.Creator<TimeSheet> {
        override fun createFromParcel(parcel: Parcel): TimeSheet {
            // Reads the fields in write order: id, the flag-guarded achievement and actual hours,
            // date, description, the flag-guarded planned hours, then the five trailing strings.
            return TimeSheet(
                parcel.readString()!!,
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),parcel.readString(),
                parcel.readString(),parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<TimeSheet?> {
            return arrayOfNulls(size)
        }
    }
}
