/*
 * Models a project with its tasks: Gson fills it from JSON keys named in SerializedName, and it
 * travels between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, with an int presence flag before the nullable Boolean and before the task list. CREATOR
 * reads them back in exactly that order, so the two must change together or later fields will be
 * misread. Tasks are written inline through Task.writeToParcel and rebuilt through
 * Task.createFromParcel, not through writeParcelable.
 */
package com.draroria.smartadminapp.data.model.projects_and_tasks

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class ProjectsWithTasksItem(
    @SerializedName("id")
    var id:String = "",
    @SerializedName("number_of_task")
    var numberOfTasks:String? = null,
    @SerializedName("name")
    var name:String? = null,
    @SerializedName("is_favorite")
    var is_favorite:Boolean? = false,
    @SerializedName("manager")
    var manager:String? = null,
    @SerializedName("tasks")
    var tasks:List<Task>? = null
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(numberOfTasks)
        parcel.writeString(name)
        // A null is_favorite writes only 0; true writes 1 then 1; false writes 1 then 0.
        if (is_favorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_favorite!!) 1 else 0)
        }
        parcel.writeString(manager)
        if (tasks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count follows the presence flag so the reader knows how many Task reads to
            // repeat; for example, two tasks write 1, then 2, then eight strings.
            parcel.writeInt(tasks!!.size)
            tasks!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProjectsWithTasksItem> {
            override fun createFromParcel(parcel: Parcel): ProjectsWithTasksItem {
                // id is declared non-null and writeToParcel always writes it, so the `!!` on the
                // first readString holds for parcels made by this class.
                return ProjectsWithTasksItem(
                    id = parcel.readString()!!,
                    numberOfTasks = parcel.readString(),
                    name = parcel.readString(),
                    is_favorite = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                    manager = parcel.readString(),
                    tasks = parcel.readInt().let{ if (it == 0) null else mutableListOf<Task>().apply {
                        repeat(parcel.readInt()) {
                            add(Task.createFromParcel(parcel))
                        }
                    }}
                )
            }

            override fun newArray(size: Int): Array<ProjectsWithTasksItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    @SuppressLint("ParcelCreator")
    data class Task(
        @SerializedName("id")
        var id:String? = null,
        @SerializedName("name")
        var name:String? = null,
        @SerializedName("stage")
        var stage:String? = null,
        @SerializedName("progress")
        var progress:String? = null
    ):Parcelable{

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(stage)
            parcel.writeString(progress)
        }

        /**
         * Naming the companion CREATOR gives Task a static CREATOR field and lets the outer class
         * call Task.createFromParcel directly.
         */
        companion object CREATOR : Parcelable.Creator<Task> {
            override fun createFromParcel(parcel: Parcel): Task {
                return Task(
                    id = parcel.readString(),
                    name = parcel.readString(),
                    stage = parcel.readString(),
                    progress = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Task?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A task with no name shows as the text "null".
         */
        override fun toString(): String {
            return name.toString()
        }
    }

    /**
     * name.toString() yields "null" when name is null, not an empty string.
     */
    override fun toString(): String {
        return name.toString()
    }
}
