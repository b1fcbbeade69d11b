package com.draroria.smartadminapp.data.model.demo_model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable, so an instance can be built and parceled with id or name missing.
 */
@Parcelize
data class CurrentLeaveStatus(
    @b_2("id") var id: Int?,
    @b_2("name") var name: String?,
) : Parcelable
