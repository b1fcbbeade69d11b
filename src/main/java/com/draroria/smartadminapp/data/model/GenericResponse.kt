package com.draroria.smartadminapp.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The portal's answer to a create, send, apply or approve call: a status word ("success", or
 * "true" for payslips) and, for a new ticket, its number in data.
 */
@Parcelize
data class GenericResponse(
    @field:SerializedName("status")
    val status: String? = null,
    @field:SerializedName("data")
    val data: String? = null,
    @field:SerializedName("message")
    val message: String? = null
) : Parcelable
