/*
 * Holds the employee, department, responsible person and inventory groups for creating a
 * requisition, mapped from JSON by Gson through the serialized names, and lets them pass through
 * an Android Parcel. CREATOR.createFromParcel must read fields in exactly the order writeToParcel
 * writes them: four strings, then the inventory group list, then two strings. The list is written
 * behind int presence flags so that a null list and null elements survive the round trip.
 * InventoryGroup follows the same pattern with its two strings.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The lint check for a missing CREATOR is silenced; the companion object named CREATOR becomes the
 * static field the framework needs.
 */
@SuppressLint("ParcelCreator")
data class RequisitionCreateData(
    @SerializedName("employee_department")
    val employeeDepartment: String? = null,
    @SerializedName("employee_department_id")
    val employeeDepartmentId: String? = null,
    @SerializedName("employee_id")
    val employeeId: String? = null,
    @SerializedName("employee_name")
    val employeeName: String? = null,
    @SerializedName("inventory_groups")
    val inventoryGroups: List<InventoryGroup?>? = null,
    @SerializedName("responsible_id")
    val responsibleId: String? = null,
    @SerializedName("responsible_name")
    val responsibleName: String? = null
) : Parcelable {
    @SuppressLint("ParcelCreator")
    data class InventoryGroup(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("name")
        val name: String? = null
    ) : Parcelable {
        companion object {
            /**
             * JvmField makes CREATOR a real static field on InventoryGroup, which is where the
             * framework looks for it when unparceling.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<InventoryGroup> {
                override fun createFromParcel(parcel: Parcel): InventoryGroup {
                    // Reads id before name, the same order writeToParcel uses; reading them the
                    // other way round would swap the two values.
                    return InventoryGroup(parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<InventoryGroup?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(name)
        }

        override fun describeContents(): Int = 0
        /**
         * Returns only the name; a null name gives the text "null", because toString on a nullable
         * String yields that.
         */
        override fun toString(): String = name.toString()
    }

    companion object CREATOR : Parcelable.Creator<RequisitionCreateData> {
        override fun createFromParcel(parcel: Parcel): RequisitionCreateData {
            return RequisitionCreateData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // List presence flag, then size, then each group behind its own presence flag
                if (parcel.readInt() == 0) null else parcel.let { p ->
                    val size = p.readInt()
                    // The capacity comes from the size just read, so the list is sized once before
                    // the elements are added.
                    ArrayList<InventoryGroup?>(size).also { list ->
                        repeat(size) {
                            // A flag of 1 hands the parcel to InventoryGroup.CREATOR, which
                            // consumes exactly two strings before the next flag is read.
                            list.add(if (p.readInt() == 0) null else InventoryGroup.CREATOR.createFromParcel(p))
                        }
                    }
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RequisitionCreateData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.employeeDepartment)
        out.writeString(this.employeeDepartmentId)
        out.writeString(this.employeeId)
        out.writeString(this.employeeName)
        // A null list is written as a single 0, so the reader gives back null rather than an empty
        // list. For example, listOf(group, null) is written as 1, 2, 1, id, name, 0.
        if (this.inventoryGroups == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.inventoryGroups.size)
            this.inventoryGroups.forEach {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    // InventoryGroup's writer puts id then name, which is the pair its CREATOR
                    // reads back.
                    it.writeToParcel(out, flags)
                }
            }
        }
        // The responsible fields come after the whole list block, matching the last two reads in
        // createFromParcel.
        out.writeString(this.responsibleId)
        out.writeString(this.responsibleName)
    }

    override fun describeContents(): Int = 0
}
