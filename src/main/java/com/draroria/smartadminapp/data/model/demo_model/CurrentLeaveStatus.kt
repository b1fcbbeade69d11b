/*
 * Holds a leave status id and name, both nullable, which Gson fills from the JSON keys "id" and
 * "name".
 */
package com.draroria.smartadminapp.data.model.demo_model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrentLeaveStatus(
    @SerializedName("id") var id: Int?,
    @SerializedName("name") var name: String?,
) : Parcelable
