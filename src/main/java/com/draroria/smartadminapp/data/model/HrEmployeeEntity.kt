package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One subordinate as GET /subordinates lists it, cached in table hr_employee_entities keyed by id.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class HrEmployeeEntity(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("employee_id")
    var employee_id: String? = null,
    @SerializedName("job_position")
    var job_position: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("image_url")
    var image_url: String? = null
) : Parcelable
